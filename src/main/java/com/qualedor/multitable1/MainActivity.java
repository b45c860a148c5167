package com.qualedor.multitable1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The launcher: a menu that opens learning a table, a quiz on a chosen table, a random quiz and
 * the full table.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 

		setContentView(R.layout.activity_main);
		AdView mAdView = (AdView) findViewById(R.id.adView1);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	public  void btnclick1(View vw){
		Intent i;
		if (vw.getId()==R.id.btnFull){
			i = new Intent(getApplicationContext(), com.qualedor.multitable1.FullTable.class);
		}else if (vw.getId()==R.id.btnRandom){
			// table id 0 means a random table
			i = new Intent(getApplicationContext(), com.qualedor.multitable1.MultiTable1.class);
			i.putExtra("tblid", "0");
		}else
		{
			// state 1 opens the table to learn, any other the quiz
			i = new Intent(getApplicationContext(), com.qualedor.multitable1.ChooseTable.class);
			i.putExtra("state", vw.getId()==R.id.btnLearn ? 1 : 2);
		}
		startActivity(i);
	}
}
