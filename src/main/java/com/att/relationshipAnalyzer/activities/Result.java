package com.att.relationshipAnalyzer.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.action.CalculateRelation;
import com.att.relationshipAnalyzer.billing.InAppBillActivity;
import com.att.relationshipAnalyzer.facebook.ShareOnFacebook;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;
import com.att.relationshipAnalyzer.util.ShowEventsHandler;

import java.util.HashMap;
import java.util.LinkedList;

public class Result extends InAppBillActivity
{	
	private ShowEventsHandler eventsHandler;
	private int counter = 0;
	/**
	 * Results are cached across Result instances for the whole process, keyed by both names, both
	 * signs and the engaged and married boxes.
	 */
	private static HashMap<String, CalculateRelation> alrdyCalced;
	private LinearLayout resultLinearLayout;
	private LinkedList<MonthOfRelationShip> resultList;
	private Thread animThread;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_result);
		eventsHandler = new ShowEventsHandler(this);
		
		String fname =RelationshipAnalyzerActivity.boyName;
		String mname =RelationshipAnalyzerActivity.girlName;
		
		/***
		 * ADMOB BANNER PREPARE
		 */
		prePareAdMobBanner();	
		   
		TextView title = (TextView) findViewById(R.id.titleTextView);
		title.setText(getString(R.string.result) + " "+fname+" + "+mname);
		title.setShadowLayer(0.5F, 0.5F, 0.5F, Color.parseColor("#ef007c"));
				
		/**
		 * centered explanation
		 */
		TextView TV = (TextView) findViewById(R.id.explanationTextView);		
		TV.setShadowLayer(0.5F, 0.5F, 0.5F, Color.BLACK);
		
		String s=getString(R.string.explanation);
		s=s.replace("$fname", fname);
		s=s.replace("$mname", mname);
		
		//create a spannable
        Spannable WordtoSpan = new SpannableString(s);
        //find the start and end integers of the word to span
        int mstart = s.indexOf(mname);
        int mend = mstart+mname.length();
        int fstart = s.indexOf(fname);
        int fend = fstart+fname.length();
        
        //set it to span
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), fstart, fend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#ef007c")), mstart,mend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        
        //give it the new spannable
        TV.setText(WordtoSpan);
		

		// The parts are joined with line breaks, which the single-line name field takes no key
		// for, so two couples don't share a key. For example, "Tom", "Ann", "Leo" and "Aries",
		// neither box ticked, give "Tom\nAnn\nLeo\nAries\nfalse\nfalse".
		String key = fname+"\n"+mname+"\n"+RelationshipAnalyzerActivity.maleZodiacSignset+"\n"+RelationshipAnalyzerActivity.femaleZodiacSignset
				+"\n"+RelationshipAnalyzerActivity.engaged+"\n"+RelationshipAnalyzerActivity.married;
		CalculateRelation cr;
		if(alrdyCalced == null) {		
			alrdyCalced = new HashMap<String, CalculateRelation>();
			cr = new CalculateRelation(RelationshipAnalyzerActivity.engaged, RelationshipAnalyzerActivity.married);
			cr.calc(fname, mname, this);
			//add it
			alrdyCalced.put(key, cr);			
		}
		else {
			//see if we've done this one already
			cr = alrdyCalced.get(key);
			// On a miss, the relation is computed and stored. On a hit, the cached months get this
			// activity set again as their context.
			if(cr == null) {
				cr = new CalculateRelation(RelationshipAnalyzerActivity.engaged, RelationshipAnalyzerActivity.married);
    			cr.calc(fname, mname, this);
    			//add it
    			alrdyCalced.put(key, cr);
			}
			else {
				//we need to set the context for everything again
				cr.resetContextForAllMonths(Result.this);
			}			
		}
		resultList = cr.getCalculated();
		                          
		resultLinearLayout = (LinearLayout) findViewById(R.id.ll_relationTimeLine);
                // One timed message is sent per entry, so the entries appear one by one.
                startAnimProcess(resultList.size());
	}	
	
	
	/**
	 * creates the String for the fb wall entry with user entered
	 * boy- and girl-name
	 */
	private String getFacebookString(LinkedList<MonthOfRelationShip> list)
	{
		String s = getString(R.string.fb_heading) + "\n";
		s = s.replace("name1", RelationshipAnalyzerActivity.boyName);
		s = s.replace("name2", RelationshipAnalyzerActivity.girlName);
                                
		for( int i=0; i<list.size(); i++ )
		{
			MonthOfRelationShip current = list.get(i);
			String text = current.getText();
			// Months with null or empty text are left out of the shared text.
			if( text!=null && text.length()!=0 )
				s += current.getMonthStr() + ": " + text + "\n";
		}      	
		return s;
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();
		// This ensures the cache exists before it is used again.
		if( alrdyCalced == null )
			alrdyCalced = new HashMap<String, CalculateRelation>();
		
		if(isPremium() == null){
			// for billing
			initInAppHelper(true);
		}else{
			updateUiAfterPremiumCheck(false);
		}
	}
	
	private void removeViewsFromLL()
	{
		LinearLayout ll = (LinearLayout) findViewById(R.id.ll_relationTimeLine);
		ll.removeAllViews();
	}

	@Override
	public void onDestroy()
	{
		// The thread is stopped before its last messages are dropped, and the cached month views
		// are detached, so the next Result, after a rotation too, can add them again.
		animThread.interrupt();
		try {
			animThread.join();
		} catch (InterruptedException e) {
		}
		eventsHandler.removeCallbacksAndMessages(null);
		removeViewsFromLL();
		super.onDestroy();
	}
	
        @Override
        public void onBackPressed()
        {
            // The month views are cached and reused by the next Result. A View can have only one
            // parent, so they are detached here before a later addView.
            removeViewsFromLL();
            super.onBackPressed();
	        overridePendingTransition(R.anim.leftin, R.anim.rightout);
        }
        
        /**
         * adds the next event to the linear
         * layout, one after another
         */
        public void showNextEvent()
        {
        	// This is checked before counter++. For example, with 3 entries, calls 1 and 2 find
        	// more entries, and call 3 adds the last one and sets up the Facebook button.
        	boolean moreMsgs = (counter<resultList.size()-1);
        	
        	resultLinearLayout.addView(resultList.get(counter));
        	
            counter++;
        	
	        if( !moreMsgs )
	        	this.prepareFacebook();
        }
        
        private void prepareFacebook()
        {
        	Button but = (Button) findViewById(R.id.Startfb);
	         
        	// The text is built once, after all entries are shown, and captured for the click
        	// handler.
        	final String text = getFacebookString(resultList);
	         
        	but.setOnClickListener(new OnClickListener() {
        		
	        	@Override
	        	public void onClick(View v) 
	        	{
        			String msg = getString(R.string.fb_presents)+":\n"; 
	        		msg += text;
				
        			Intent postOnFacebookWallIntent = new Intent( Result.this, ShareOnFacebook.class );
	        		postOnFacebookWallIntent.putExtra("facebookMessage",msg);
	                startActivity( postOnFacebookWallIntent );	
				}
			});	 
        	but.setVisibility(Button.VISIBLE);   	
        }

		@Override
		public void updateUiAfterPremiumCheck(boolean failure) {
			Boolean prem = isPremium();
			if(prem != null && prem){
				dontShowAds();
				// Once ads are off, the scroll view's bottom margin is set to 0.
				ScrollView rl = (ScrollView) findViewById(R.id.scrollViewResult);
				ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)rl.getLayoutParams();
				params.bottomMargin = 0;
				rl.setLayoutParams(params);
			}
			
		}
		
		private void startAnimProcess(final int ergCount) {
			//start the animation process in a new thread
			final Runnable runnable = new Runnable() {
				
				@Override
				public void run() {
					// The 200 ms sleep comes before each message. With 12 entries, the last one
					// arrives after about 2.4 s.
					for(int i=0;i<ergCount;i++){
						try {
							Thread.sleep(200); //wait for the view to load
						} catch (InterruptedException e) {
							return; // onDestroy stops the animation
						}
						Message msg = eventsHandler.obtainMessage();
						msg.arg1 = 1;
						eventsHandler.sendMessage(msg);								
					}					
				}
			};
			// run the above
			animThread = new Thread(runnable);
			animThread.start();			
		}	
}
