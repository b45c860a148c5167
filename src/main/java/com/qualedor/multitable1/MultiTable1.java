/*
 * Runs a multiplication quiz loop. fillTables picks two factors, puts the product and two wrong
 * answers on three buttons in random order, and updates the score labels. btnclick1 disables the
 * buttons, shows the right answer and plays a sound. The sound's completion listener calls
 * fillTables and re-enables the buttons, so the next question appears only after the sound ends.
 * The fields tbl1, tbl2 and correctPos carry the current question from fillTables to btnclick1,
 * and the counters last for the life of the activity.
 */
package com.qualedor.multitable1;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

/**
 * Quiz screen that shows tbl1 × tbl2 with three choices. Only the button at correctPos holds the
 * product, and correct and wrong answers are counted.
 */
public class MultiTable1 extends Activity {

	/**
	 * "0" draws a new first factor for every question, and any other number fixes tbl1 to that
	 * number.
	 */
	public String tblid;
	private int tbl1;
	private int tbl2;
	/**
	 * Holds 1 to 3, matched against the digit after "Choose" in the tapped button's resource name.
	 */
	private int correctPos;

	/**
	 * Holds the player for the last answer's sound, and is null before the first answer.
	 */
	private	MediaPlayer mp;

	private int totalqt=0;
	private int totalCorrect=0;
	private int totalWrong=0;

	private TextView txtCorrect;
	private TextView txtWrong;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 

		setContentView(R.layout.activity_multi_table1);
		AdView mAdView = (AdView) findViewById(R.id.adView1);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		txtCorrect=(TextView)findViewById(R.id.txtQt);
		txtWrong=(TextView)findViewById(R.id.txtQt1);

		Bundle extras=getIntent().getExtras();
		tblid=extras.getString("tblid");
		fillTables();
	}
	/**
	 * Exceptions from releaseMP are only printed, so a question is still built on the first call,
	 * when mp has not been set yet.
	 */
	void fillTables(){

		try {
			releaseMP();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}


		mp = null;
		ImageView img = (ImageView)findViewById(R.id.imageView1);
		img.setVisibility(View.INVISIBLE);

		totalqt++;
		setScoreLabels();
		// table id 0 means a random table
		if (Integer.parseInt(tblid)==0)
		{
			// nextInt(11) gives 0 to 10, and 0 and 1 are raised to 2, so tbl1 falls in 2 to 10 and
			// 2 comes up 3 times in 11.
			Random rnd=new Random();
			tbl1=rnd.nextInt(11);
			if (tbl1>10){
				tbl1=10;
			}else if (tbl1<2){
				tbl1=2;
			}
		}else
		{
			tbl1=Integer.parseInt(tblid);
		}


		TextView txtvw=(TextView)findViewById(R.id.txttbl1);
		txtvw.setText(ArabicNum.GetArabicNumber(Integer.toString(tbl1)));

		Random rnd=new Random();
		// 0 becomes 2 and 1 to 10 stay as they are, so tbl2 falls in 1 to 10.
		tbl2=rnd.nextInt(11);
		if (tbl2>10){
			tbl2=10;
		}else if (tbl2<1){
			tbl2=2;
		}

		TextView txtvw1=(TextView)findViewById(R.id.txttbl2);
		txtvw1.setText(ArabicNum.GetArabicNumber(Integer.toString(tbl2)));


		TextView Rslt1 =(TextView)findViewById(R.id.Rslt1);
		Rslt1.setText("-");
		int result=tbl1*tbl2;

		Random rnd1=new Random();
		// nextInt(3)+1 gives 1 to 3.
		correctPos=rnd1.nextInt(3)+1;
		if (correctPos>3){
			correctPos=3;
		}
		rnd1=new Random();
		// choose1 is the product minus 2 to 10, floored at 1, and choose2 is the product plus 2 to
		// 10. For 7×4=28, offsets 5 and 3 give 23 and 31. The product is at least 2, so all three
		// choices always differ.
		int choose1=rnd1.nextInt(9)+2;
		choose1=result-choose1;
		if (choose1<1){
			choose1=1;
		}
		rnd1=new Random();
		int choose2=rnd1.nextInt(9)+2;
		choose2=choose2+result;

		Button txtchoose1=(Button)findViewById(R.id.Choose1);
		Button txtchoose2=(Button)findViewById(R.id.Choose2);
		Button txtchoose3=(Button)findViewById(R.id.Choose3);


		// Clears the colours that btnclick1 set for the previous answer.
		txtchoose1.setTextColor(Color.BLACK);
		txtchoose2.setTextColor(Color.BLACK);
		txtchoose3.setTextColor(Color.BLACK);

		txtchoose1.setBackgroundResource(R.drawable.menubtn);
		txtchoose2.setBackgroundResource(R.drawable.menubtn);
		txtchoose3.setBackgroundResource(R.drawable.menubtn);
		if (correctPos==1){
			txtchoose1.setText(ArabicNum.GetArabicNumber(Integer.toString(result)));
			txtchoose2.setText(ArabicNum.GetArabicNumber(Integer.toString(choose1)));
			txtchoose3.setText(ArabicNum.GetArabicNumber(Integer.toString(choose2)));
		}else if (correctPos==2){
			txtchoose1.setText(ArabicNum.GetArabicNumber(Integer.toString(choose1)));
			txtchoose2.setText(ArabicNum.GetArabicNumber(Integer.toString(result)));
			txtchoose3.setText(ArabicNum.GetArabicNumber(Integer.toString(choose2)));
		}else if (correctPos==3){
			txtchoose1.setText(ArabicNum.GetArabicNumber(Integer.toString(choose1)));
			txtchoose2.setText(ArabicNum.GetArabicNumber(Integer.toString(choose2)));
			txtchoose3.setText(ArabicNum.GetArabicNumber(Integer.toString(result)));
		}
	}
	public void btnclick1(View vw){
		Button btn=(Button)findViewById(vw.getId());
		String btnname=getResources().getResourceName(vw.getId());
		// The resource name ends in Choose1 to Choose3, and that suffix is compared with
		// correctPos.
		btnname=btnname.split("Choose")[1];


		ImageView img = (ImageView)findViewById(R.id.imageView1);
		img.setVisibility(View.VISIBLE);

		// With the buttons disabled, a second tap can't be counted or start another player while
		// the sound plays.
		enableChoices(false);

		TextView txtResult=(TextView)findViewById(R.id.Rslt1);
		// The real product is shown whichever button was tapped.
		txtResult.setText(ArabicNum.GetArabicNumber(Integer.toString(tbl1*tbl2)));
		if (Integer.parseInt(btnname)==correctPos){
			img.setImageResource(R.drawable.correct);
			btn.setTextColor(Color.WHITE);    
			btn.setBackgroundResource(R.drawable.menubtn1);
			totalCorrect++;
			setScoreLabels();
			// When the sound ends, fillTables calls releaseMP, which finds this player stopped and
			// releases it.
			mp = MediaPlayer.create(this, R.raw.correct);
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					fillTables();
					enableChoices(true);
				}
			});
			mp.start();

		}else
		{
			img.setImageResource(R.drawable.incorrect);
			totalWrong++;
			setScoreLabels();
			btn.setTextColor(Color.RED); 
			// On a wrong answer, the right button is found by the name "Choose" plus correctPos
			// and highlighted as well.
			int resID = getResources().getIdentifier("Choose" +  Integer.toString(correctPos), "id", getPackageName());
			Button btncorrect=(Button)findViewById(resID);
			btncorrect.setTextColor(Color.WHITE);
			btncorrect.setBackgroundResource(R.drawable.menubtn1);
			mp = MediaPlayer.create(this, R.raw.incorrect);
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					fillTables();
					enableChoices(true);
				}
			});
			mp.start();
		}
	}

	/**
	 * Stops the player if it is still playing and otherwise releases it. In both cases the
	 * reference is dropped.
	 */
	private void releaseMP() throws IllegalArgumentException,
	SecurityException, IllegalStateException, Exception {
		if (mp.isPlaying()) {
			mp.stop();
		} else {
			mp.release();
		}
		mp = null;
	}


	/**
	 * Enables or disables the three answer buttons together.
	 */
	void enableChoices(Boolean enabled){
		Button txtchoose1=(Button)findViewById(R.id.Choose1);
		Button txtchoose2=(Button)findViewById(R.id.Choose2);
		Button txtchoose3=(Button)findViewById(R.id.Choose3);

		txtchoose1.setEnabled(enabled);
		txtchoose2.setEnabled(enabled);
		txtchoose3.setEnabled(enabled);
	}
	/**
	 * Shows only the right and wrong counts, and totalqt is not displayed.
	 */
	void setScoreLabels(){
		txtCorrect.setText(ArabicNum.GetArabicNumber(Integer.toString(totalCorrect)));
		txtWrong.setText(ArabicNum.GetArabicNumber(Integer.toString(totalWrong)));
	}
}
