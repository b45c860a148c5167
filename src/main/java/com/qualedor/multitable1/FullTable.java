/*
 * Fills a grid of products for the factors 2 to 10 and highlights one product when it is tapped.
 * onCreate converts the header buttons Cell2–Cell10 and Row2–Row10 and writes i*j into each
 * product button R_i_j, finding every view by its resource name. btnclick1 first undoes the
 * earlier highlight through initBtns. It then reads the row and column from the tapped button's
 * resource name, colours that product and its two headers, and writes the equation into the text
 * views. The class has no fields, so all state lives in the views.
 */
package com.qualedor.multitable1;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FullTable extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 

		setContentView(R.layout.activity_full_table);
		AdView mAdView = (AdView) findViewById(R.id.adView1);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		filltable();
	}
	/**
	 * The headers keep the numbers set in the layout and are only converted. Each product is
	 * computed here, so R_3_7 gets 21 in converted form.
	 */
	private void filltable(){
		for (int i=2; i<11;i++){
			Integer resID = getResources().getIdentifier("Cell" + Integer.toString(i), "id", getPackageName());
			Button bcell=(Button)findViewById(resID);
			String strbtn=bcell.getText().toString();
			String arabicText=ArabicNum.GetArabicNumber(strbtn);
			bcell.setText(arabicText);	
			resID = getResources().getIdentifier("Row" + Integer.toString(i), "id", getPackageName());
			Button brow=(Button)findViewById(resID);
			strbtn=brow.getText().toString();
			arabicText=ArabicNum.GetArabicNumber(strbtn);
			brow.setText(arabicText);	

			for(int j=2; j<11; j++){
				resID = getResources().getIdentifier("R_" + Integer.toString(i) +"_"+Integer.toString(j), "id", getPackageName());
				Button bResult=(Button)findViewById(resID);
				String strResult =ArabicNum.GetArabicNumber(Integer.toString(i*j));
				bResult.setText(strResult);	

			}

		}
	}

	/**
	 * getResourceName returns the full name, so splitting on "R_" leaves, for example, "3_7". That
	 * gives row 3, column 7 and the result 21.
	 */
	public  void btnclick1(View vw){

		initBtns();
		String btnname=getResources().getResourceName(vw.getId());

		// resource names have the form "R_<row>_<column>"
		btnname=btnname.split("R_")[1];
		String arabnum=ArabicNum.GetArabicNumber(btnname.split("_")[0]);
		String arabnum1=ArabicNum.GetArabicNumber(btnname.split("_")[1]);

		// The product is recomputed from the name, not read from the button text, because that
		// text is in converted digits.
		Integer result=Integer.parseInt(btnname.split("_")[0])*Integer.parseInt(btnname.split("_")[1]);
		String arabnum2=ArabicNum.GetArabicNumber(Integer.toString(result));

		// Rebuilding the id from the same two parts finds the tapped button itself.
		int resID = getResources().getIdentifier("R_" + btnname.split("_")[0] + "_" + btnname.split("_")[1]  , "id", getPackageName());
		Button bResult=(Button)findViewById(resID);
		bResult.setTextColor(Color.YELLOW);
		bResult.setBackgroundResource(R.drawable.btnrow);

		// The column index picks the Cell header and the row index picks the Row header.
		resID = getResources().getIdentifier("Cell" + btnname.split("_")[1], "id", getPackageName());
		Button bcell=(Button)findViewById(resID);
		bcell.setTextColor(Color.YELLOW);
		resID = getResources().getIdentifier("Row" + btnname.split("_")[0], "id", getPackageName());
		Button brow=(Button)findViewById(resID);
		brow.setTextColor(Color.YELLOW);

		TextView txt1 =(TextView)findViewById(R.id.txttbl1);
		TextView txt2 =(TextView)findViewById(R.id.txttbl2);
		TextView Rslt1 =(TextView)findViewById(R.id.Rslt1);
		TextView txtmulti =(TextView)findViewById(R.id.txtmulti);
		TextView txtequl =(TextView)findViewById(R.id.txtequl);

		txt1.setText(arabnum);
		txt2.setText(arabnum1);
		Rslt1.setText(arabnum2);
		// These operator views are set on each tap, so before the first tap they show only what
		// the layout defines.
		txtmulti.setText("X");
		txtequl.setText("=");
	}
	/**
	 * Restores white header text, plus black text and the btnrow1 background, on all 81 product
	 * buttons. Only txttbl1 is cleared, because btnclick1 overwrites txttbl2 and Rslt1 right after
	 * this call.
	 */
	private void initBtns(){
		TextView txt1 =(TextView)findViewById(R.id.txttbl1);
		txt1.setText("");

		for (int i=2; i < 11 ; i++) {
			Integer resID = getResources().getIdentifier("Cell" + Integer.toString(i), "id", getPackageName());
			Button bcell=(Button)findViewById(resID);
			bcell.setTextColor(Color.WHITE);



			resID = getResources().getIdentifier("Row" + Integer.toString(i), "id", getPackageName());
			Button brow=(Button)findViewById(resID);
			brow.setTextColor(Color.WHITE);




			for ( int j=2; j < 11; j++) {
				resID = getResources().getIdentifier("R_" + Integer.toString(i) +"_"+Integer.toString(j), "id", getPackageName());
				Button bResult=(Button)findViewById(resID);
				bResult.setTextColor(Color.BLACK);
				bResult.setBackgroundResource(R.drawable.btnrow1);

			}
		}
	}
}
