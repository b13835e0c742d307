/*
 * Collects the two names, two zodiac signs and the engaged and married boxes for a couple, and
 * keeps them in static fields that outlive the activity and that Result reads. Sign buttons open
 * ZodiacSignChoser after setting its static gender, name buttons open a NameDialog, and
 * fathernameSet or mothernameSet store a name and mark its button. Calculate checks that all four
 * texts are set, shows a spinner and starts a ProgressThread, which waits and then posts one
 * message to handler. handler closes the spinner and moves on to Result, either at once or through
 * an interstitial that ends in adClosed. onResume repaints the buttons from the statics and checks
 * billing.
 */
package com.att.relationshipAnalyzer.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.billing.GoProActivity;
import com.att.relationshipAnalyzer.util.ATTGender;
import com.att.relationshipAnalyzer.util.Gender;
import com.att.relationshipAnalyzer.util.NameDialog;
import com.att.relationshipAnalyzer.util.RatingDialog;

public class RelationshipAnalyzerActivity extends InterStitialActivity 
{		
	/**
	 * Static, so the chosen values survive this activity being recreated and are read by Result
	 * for its title and cache key; an empty string means not chosen yet, and every check in this
	 * class compares against it.
	 */
	public static String maleZodiacSignset="";
	private Button but_ZS_Boy;
	public static String femaleZodiacSignset="";
	private Button but_ZS_Girl;
	public static String boyName="";
	private Button but_name_Boy;
	public static String girlName="";
	private Button but_name_Girl;
	/**
	 * Copied from the two check boxes only when the Calculate check passes, so Result sees the
	 * boxes as they were at that click.
	 */
	public static boolean married=false,engaged=false;	
	private RatingDialog ratingDialog;
	/**
	 * The Result intent, prepared when the calculation starts and used by goToResult.
	 */
	private Intent nextIntent;
	private ProgressDialog progDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_main);
                
		// for intertitial
        loadInterstitial();
		
		/***
		 * ADMOB BANNER PREPARE
		 */
		prePareAdMobBanner();
		
		CheckBox cb_eng = (CheckBox) findViewById(R.id.checkBox_engaged);
		cb_eng.setShadowLayer(0.9F, 0.9F, 0.9F, Color.WHITE);
		
		CheckBox cb_mar = (CheckBox) findViewById(R.id.checkBox_married);
		cb_mar.setShadowLayer(0.9F, 0.9F, 0.9F, Color.WHITE);
		
		TextView mainHeading= (TextView) findViewById(R.id.mainHeading);
		mainHeading.setShadowLayer(0.9F, 0.9F, 0.9F, Color.RED);
		
        TextView maleTxt= (TextView) findViewById(R.id.maleTxt);
        maleTxt.setShadowLayer(0.9F, 0.9F, 0.9F, Color.BLUE);
        
        TextView femaleTxt= (TextView) findViewById(R.id.femaleTxt);
        femaleTxt.setShadowLayer(0.9F, 0.9F, 0.9F, Color.parseColor("#ef007c"));
        
        
        Button but= (Button) findViewById(R.id.but_Calc);
        
        but.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
                                // Each empty field adds one line to the error text; for example,
                                // with the boy's sign and the girl's name unset, the dialog shows
                                // two lines and no calculation starts.
                                if(dataMissing())
				{					
					String whatsmissing="";
					if(RelationshipAnalyzerActivity.maleZodiacSignset.equals(""))
                    				whatsmissing+=getString(R.string.zodiacSign) + " (" + getString(R.string.boy) + ") " + getString(R.string.isMissing) + "\n";
					if(RelationshipAnalyzerActivity.femaleZodiacSignset.equals(""))
						whatsmissing+=getString(R.string.zodiacSign) + " (" + getString(R.string.girl) + ") " + getString(R.string.isMissing) + "\n";
					if(RelationshipAnalyzerActivity.boyName.equals(""))
						whatsmissing+=getString(R.string.name) + " (" + getString(R.string.boy) + ") " + getString(R.string.isMissing) + "\n";
					if(RelationshipAnalyzerActivity.girlName.equals(""))
						whatsmissing+=getString(R.string.name) + " (" + getString(R.string.girl) + ") " + getString(R.string.isMissing) + "\n";
            				
					showDialog(getString(R.string.error), whatsmissing, R.drawable.error);
            			} 
                            else
                            {
				// The boxes are read at the moment of the click and stored in the statics before
				// the Result intent is built.
				CheckBox cb_eng = (CheckBox) findViewById(R.id.checkBox_engaged);
				RelationshipAnalyzerActivity.engaged = cb_eng.isChecked();
				
				CheckBox cb_mar = (CheckBox) findViewById(R.id.checkBox_married);
                RelationshipAnalyzerActivity.married = cb_mar.isChecked();
                            
						nextIntent = new Intent(RelationshipAnalyzerActivity.this, Result.class);
					
                               		    	// The spinner stays up until handler gets the thread's
                               		    	// message, and handler then dismisses it and clears
                               		    	// the field.
                               		    	progDialog = new ProgressDialog(RelationshipAnalyzerActivity.this);
                               		    	progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                               		    	progDialog.setMessage(getString(R.string.Calculating));
                               		    	progDialog.show();
			            				
			            		 		// The thread only sleeps and sends one message; handler
			            		 		// was created with the activity on the main thread, so the
			            		 		// finishing work runs there and may touch views.
			            		 		progThread = new ProgressThread(handler);
			            		 		progThread.start();	
				}
                
}
		});
		
                
		
            //MALE
            but_ZS_Boy = (Button) findViewById(R.id.but_SignMale);
		// Restores the green frame when a sign is already stored, such as after a rotation;
		// onResume repeats this and also sets the sign text.
		if(!maleZodiacSignset.equals(""))
			but_ZS_Boy.setBackgroundResource(R.layout.button_greenframe_male);
		but_ZS_Boy.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// ZodiacSignChoser's static gender is set before the chooser starts, since the
				// intent carries no extra.
				ZodiacSignChoser.gender = ATTGender.MALE;
				Intent in = new Intent(RelationshipAnalyzerActivity.this, ZodiacSignChoser.class);
				startActivity(in);
				overridePendingTransition(R.anim.rightin, R.anim.leftout);
			}
		});
		
		
	        //FEMALE
		but_ZS_Girl = (Button) findViewById(R.id.but_SignFemale);
		if(!femaleZodiacSignset.equals(""))
			but_ZS_Girl.setBackgroundResource(R.layout.button_greenframe_female);
		but_ZS_Girl.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ZodiacSignChoser.gender = ATTGender.FEMALE;
				Intent in = new Intent(RelationshipAnalyzerActivity.this, ZodiacSignChoser.class);
				startActivity(in);
				overridePendingTransition(R.anim.rightin, R.anim.leftout);
			}
		});
		
		
        //NAME MALE
		 but_name_Boy = (Button) findViewById(R.id.but_NameMale);
		// A stored name is put back on its button here, because onResume only repaints the frame
		// for names.
		if(!boyName.equals(""))
                {
			but_name_Boy.setText(boyName);
                        but_name_Boy.setBackgroundResource(R.layout.button_greenframe_male);
                }
			
		but_name_Boy.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getNameDialog(Gender.MALE);	
			}
		});
		
		//NAME FEMALE
		but_name_Girl = (Button) findViewById(R.id.but_NameFemale);
		if(!girlName.equals(""))
                {
                        but_name_Girl.setText(girlName);
                        but_name_Girl.setBackgroundResource(R.layout.button_greenframe_female);
                }

		but_name_Girl.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getNameDialog(Gender.FEMALE);	
			}
		});
		
		
		// Runs on every onCreate, so a rotation also counts as one use.
		increaseUsage();
		
		Button butGoPro = (Button) findViewById(R.id.but_GoProMain);
        	butGoPro.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {							
				Intent intent = new Intent(RelationshipAnalyzerActivity.this, GoProActivity.class);
				startActivity(intent);								
			}
		});
	}
	/**
	 * Reached either straight from handler or from adClosed after the interstitial; nextIntent
	 * must already have been built by the Calculate click.
	 */
	private void goToResult()
	{
		startActivity(nextIntent);
		overridePendingTransition(R.anim.rightin, R.anim.leftout);
	}
        
        /**
         * Counts uses in the default shared preferences until the user has chosen not to be asked
         * again. A missing count reads as -1 and becomes 1, otherwise it goes up by one. Once it
         * reaches RatingDialog.TIMESTOSHOWRATING, the dialog is shown on this and every later
         * creation while the flag stays false.
         */
        private void increaseUsage() {
		boolean rated = getBooleanPref(RatingDialog.DONTSHOWRATINGAGAIN);
		if(!rated) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			int timesUsed = prefs.getInt(RatingDialog.TIMESUSEDKEY, -1);
			if(timesUsed == -1)
				timesUsed = 1;
			else
				timesUsed++;
			putToPrefs(RatingDialog.TIMESUSEDKEY, timesUsed);
		
			if(timesUsed >= RatingDialog.TIMESTOSHOWRATING) {
				ratingDialog = new RatingDialog(this);
				ratingDialog.show();
			}
		}
	}
	
	/**
	 * Stores the boy's name in the static and marks the button; but_name_Boy must have been set by
	 * onCreate before this is called.
	 */
	public void fathernameSet(String boyname)
        {
            boyName=boyname;
            but_name_Boy.setText(boyName);
            but_name_Boy.setBackgroundResource(R.layout.button_greenframe_male);
        }

	/**
	 * Same as fathernameSet, for the girl's name and button.
	 */
	public void mothernameSet(String name)
        {
            girlName=name;
            but_name_Girl.setText(girlName);
            but_name_Girl.setBackgroundResource(R.layout.button_greenframe_female);
        }
	
	/**
	 * The dialog is built with this activity and the gender, and no reference to it is kept here.
	 */
	private void getNameDialog(Gender gen)
	{
		new NameDialog(this,gen);
	}
     	protected ProgressThread progThread;
   	 
   	/**
   	 * Only a message whose total is zero or less ends the wait; ProgressThread always sends 0, so
   	 * its one message closes the spinner, marks the thread DONE and moves on to Result.
   	 */
   	public final Handler handler = new Handler() 
   	{
   	     @Override
   	     public void handleMessage(Message msg) 
   		 {
   			int total = msg.getData().getInt("total");
   	        progDialog.setProgress(total);
   	        if (total <= 0)
   	        {
   	           progDialog.dismiss();
   	           progDialog = null;
   	           progThread.setState(ProgressThread.DONE);	           
   	           
   	           // When an interstitial is ready, the move to Result waits for adClosed; otherwise
   	           // Result starts at once.
   	           if(interstitialRdy)
   	        	   showInterstitial();
   	           else
   	        	   goToResult();
   	        }
   	     }
   	};
 
        /** Nested class that simulates the calculation time */
   	public class ProgressThread extends Thread 
   	{
            Handler mHandler;
   			
           // Class constants defining state of the thread
            final static int DONE = 0;
            final static int RUNNING = 1;
   	 
   	        // Set the initial state of the thread
   	        int mState;
   			
   	        //counter for progess bar
   	        int total;
   	 
   	        
   	        // Constructor with an argument that specifies Handler on main thread
            // to which messages will be sent by this thread.
   	        ProgressThread(Handler h) 
   	        {
                    mHandler = h;
            }
   	 
   	        // Waits a random time on this thread, then sends a message to the
   	        // Handler on the main UI thread to finish the progress.
   	        @Override
   	        public void run() 
   	        {
   	    	
                    mState = RUNNING; 
                //assume we have calculated some and show the progress
                int calctime = (int) (Math.random()*5000);
                // The cast of Math.random()*5000 gives 0 to 4999, and anything under 1000 becomes
                // 1500, so the wait is 1500 ms or 1000 to 4999 ms; for example, 0.1 gives 500 and
                // then 1500, while 0.5 gives 2500.
                if( calctime<1000 )
                        calctime = 1500;
   	    	
   	    	// An interruption only ends the sleep early; the message is still sent afterwards.
   	    	try {
                        //total max 5 seconds calculating
                        Thread.sleep(calctime);
                } 
                catch (InterruptedException e) {}
   	    	
                mState = DONE;
            
                // The message carries total 0, which meets handler's total <= 0 test.
                Message msg = mHandler.obtainMessage();
                Bundle b = new Bundle();
                b.putInt("total", 0); 
                msg.setData(b);
                mHandler.sendMessage(msg);
   	       }	             
   	        
           // Set current state of thread (use state=ProgressThread.DONE to stop thread)
   	        public void setState(int state) 
   	        {
                    mState = state;
            }
    }
   	
	@Override
	protected void onResume()
	{
                // Runs on each return from ZodiacSignChoser, so a sign stored there shows on its
                // button with the green frame; names get only the frame, since their text is set
                // in onCreate and the name setters.
                if(!maleZodiacSignset.equals(""))
                {	                    
                        but_ZS_Boy.setBackgroundResource(R.layout.button_greenframe_male);
                        but_ZS_Boy.setText(maleZodiacSignset);
                }
                if(!femaleZodiacSignset.equals(""))
                {
                        but_ZS_Girl.setBackgroundResource(R.layout.button_greenframe_female);
                        but_ZS_Girl.setText(femaleZodiacSignset);
                }
                if(!boyName.equals(""))
                        but_name_Boy.setBackgroundResource(R.layout.button_greenframe_male);
                if(!girlName.equals(""))
                        but_name_Girl.setBackgroundResource(R.layout.button_greenframe_female);
		super.onResume();
		// A null premium state means billing has not answered yet, so the helper is started;
		// otherwise the known state is applied at once.
		if(isPremium() == null){
			// for billing
			initInAppHelper(true);
		}else{
			updateUiAfterPremiumCheck(false);
		}
        }
        
        private boolean dataMissing()
        {
            // True when any of the four texts is empty; the engaged and married boxes are
            // optional.
            return  maleZodiacSignset.equals("") || femaleZodiacSignset.equals("") || boyName.equals("") || girlName.equals("");
        }
        
  
    
    
            //options menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater mi = getMenuInflater();
        mi.inflate(R.menu.main_menu, menu);
        return true;
    }
    
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId()) {              

            case R.id.menuMain_About:
            	Intent intent = new Intent(this, About.class);
				this.startActivity(intent);
				
                break; 
                
            // Clears all four statics and puts every button and box back to its default look, so
            // Calculate reports missing data until new values are entered.
            case R.id.menuMain_resetData:	
              boyName="";
              girlName="";
              
              maleZodiacSignset="";
              femaleZodiacSignset="";
              
              but_ZS_Boy.setBackgroundResource(R.layout.button_male);
			  but_ZS_Boy.setText(getString(R.string.zodiacSign));
			  
			  but_ZS_Girl.setBackgroundResource(R.layout.button_female);
			  but_ZS_Girl.setText(getString(R.string.zodiacSign));
			  
			  but_name_Boy.setBackgroundResource(R.layout.button_male);
			  but_name_Boy.setText(R.string.name);
			  
			  but_name_Girl.setBackgroundResource(R.layout.button_female);
			  but_name_Girl.setText(R.string.name);
			  
			  CheckBox cb_eng = (CheckBox) findViewById(R.id.checkBox_engaged);
              cb_eng.setChecked(false);
			  
			  CheckBox cb_mar = (CheckBox) findViewById(R.id.checkBox_married);
			  cb_mar.setChecked(false);
			  married=false;engaged=false;
			  break;
        }
        // Returns true for every item, handled or not.
        return true;
    }
        
        
    @Override
	public void updateUiAfterPremiumCheck(boolean failure) {
		// Only a known true premium state hides the Go Pro button and the ads; null or false
		// leaves both in place.
		Boolean prem = isPremium();
		if(prem != null && prem){
			Button butGoPro = (Button) findViewById(R.id.but_GoProMain);
			if(butGoPro != null){
				butGoPro.setVisibility(View.GONE);
			}
			dontShowAds();
		}
		
	}

	/**
	 * Called when the interstitial shown by handler closes, which completes the move to Result.
	 */
	@Override
	public void adClosed() {
		goToResult();		
	}
}
