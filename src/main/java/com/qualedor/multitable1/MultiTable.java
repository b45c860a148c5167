/*
 * Shows the multiplication table of one number as ten rows. Row i uses the views txttbl1_i,
 * txttbl2_i and resualti, which get the number, i and their product, each converted by
 * ArabicNum.GetArabicNumber.
 */
package com.qualedor.multitable1;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MultiTable extends Activity {
	public String tblid;	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 

		setContentView(R.layout.activity_multi_table);
		AdView mAdView = (AdView) findViewById(R.id.adView1);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		Bundle extras=getIntent().getExtras();
		// "tblid" must be a decimal string in English digits, because fillTables parses it.
		tblid=extras.getString("tblid");
		fillTables();
	}
	/**
	 * With tblid "7", row 4 shows 7, 4 and 28. The views are found by building their resource
	 * names from i.
	 */
	void fillTables(){
		for (int i=1; i <11 ;i++){			
		Integer resID = getResources().getIdentifier("txttbl1" +"_"+ Integer.toString(i), "id", getPackageName());
		TextView txt1 =(TextView)findViewById(resID);

		resID = getResources().getIdentifier("txttbl2" + "_" + Integer.toString(i), "id", getPackageName());
		TextView txt2 =(TextView)findViewById(resID);

		resID = getResources().getIdentifier("resualt" + Integer.toString(i), "id", getPackageName());
		TextView txt3 =(TextView)findViewById(resID);
		
		String arabnum=ArabicNum.GetArabicNumber(tblid);		
		String arabnum1=ArabicNum.GetArabicNumber(Integer.toString(i));			
		Integer result=Integer.parseInt(tblid)*i;
		String arabnum2=ArabicNum.GetArabicNumber(Integer.toString(result));
		
		txt1.setText(arabnum);
		txt2.setText(arabnum1);
		txt3.setText(arabnum2);
		}
	}
}
