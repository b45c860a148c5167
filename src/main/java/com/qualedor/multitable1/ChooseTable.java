/*
 * Shows buttons labelled with the table numbers 2 to 10 in the form given by
 * ArabicNum.GetArabicNumber, and opens a table screen for the tapped number. The "state" extra
 * read in onCreate decides which screen btnclick1 starts, and the tapped label goes along as the
 * "tblid" extra.
 */
package com.qualedor.multitable1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ChooseTable extends Activity {
	public int stateid=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 

		setContentView(R.layout.activity_choose_table);
		AdView mAdView = (AdView) findViewById(R.id.adView1);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		Bundle extras=getIntent().getExtras();
		// A value of 1 makes btnclick1 open MultiTable, and any other value opens MultiTable1.
		stateid=extras.getInt("state");

		// Looks up the buttons textView2 to textView10 by resource name and converts the number
		// each one gets from the layout.
		for( int i=2; i < 11; i++) {
			Integer resID = getResources().getIdentifier("textView" + Integer.toString(i), "id", getPackageName());
			Button btn=(Button)findViewById(resID);
			String strbtn=btn.getText().toString();
			String arabicText=ArabicNum.GetArabicNumber(strbtn);
			btn.setText(arabicText);	
		}
	}

	public  void btnclick1(View vw){
		Button btn=(Button)findViewById(vw.getId());
		Intent i;
		if (stateid==1){
			i =new Intent(getApplicationContext(), com.qualedor.multitable1.MultiTable.class);
		}else
		{
			 i = new Intent(getApplicationContext(), com.qualedor.multitable1.MultiTable1.class);
		}

		// The label is converted back with GetEnglishNumber because both target screens run
		// Integer.parseInt on "tblid".
		i.putExtra("tblid", ArabicNum.GetEnglishNumber(btn.getText().toString()));
		startActivity(i);			
	}
}
