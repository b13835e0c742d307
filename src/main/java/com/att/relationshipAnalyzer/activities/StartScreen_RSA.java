/*
 * Shows the start screen, with the title and greeting styled in code, and a start button that
 * opens RelationshipAnalyzerActivity. The button also finishes this screen, so Back from the main
 * screen does not return here. onResume either starts the billing helper, while the premium state
 * is still unknown, or applies the known state, and a premium user gets no ads.
 */
package com.att.relationshipAnalyzer.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.billing.InAppBillActivity;

public class StartScreen_RSA  extends InAppBillActivity
{
        @Override
	protected void onCreate(Bundle savedInstanceState) 
	{
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.layout_start_screen_rsa);	         
    	
    	/***
		 * ADMOB BANNER PREPARE
		 */
		prePareAdMobBanner();	
	         
    	Button but = (Button) findViewById(R.id.startAppButton);
    	but.setText(this.getString(R.string.startApp));
    	but.setTextSize(20f);
    	but.setTextColor(Color.WHITE);
	         
    	but.setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			Intent in = new Intent(StartScreen_RSA.this,RelationshipAnalyzerActivity.class);
    			startActivity(in);
    			// Finishing here keeps the start screen off the back stack; the transition
    			// override follows both startActivity and finish.
    			finish();
    			overridePendingTransition(R.anim.rightin, R.anim.leftout);
    		}
    	});	         
    	
    	
		         
    	TextView tw = (TextView) findViewById(R.id.title_start);
    	tw.setText(this.getString(R.string.app_name));
    	tw.setBackgroundColor(Color.TRANSPARENT);
    	tw.setTextColor(Color.WHITE);
    	tw.setShadowLayer(2.5F, 2.5F, 2.5F, Color.BLUE);
    	tw.setTextSize(30f);
	         
    	TextView tw1 = (TextView) findViewById(R.id.explanation);	         
    	tw1.setText(this.getString(R.string.hello));
    	tw1.setBackgroundColor(Color.TRANSPARENT);
    	tw1.setTextColor(Color.BLACK);
    	tw1.setShadowLayer(0.5F, 0.5F, 0.5F, Color.WHITE);
    	tw1.setTextSize(22f);
        }
        
        @Override
        protected void onResume() {
        	super.onResume();
        	
        	// A null premium state means billing has not answered yet; otherwise the state already
        	// known is applied at once.
        	if(isPremium() == null){
    			// for billing
    			initInAppHelper(true);
    		}else{
    			updateUiAfterPremiumCheck(false);
    		}
        }

		@Override
		public void updateUiAfterPremiumCheck(boolean failure) {
			Boolean prem = isPremium();
			// Only a known true premium state hides the ads; null or false leaves the banner in
			// place.
			if(prem != null && prem){
				// hide the ads
				dontShowAds();
			}			
		}
}
