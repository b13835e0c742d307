/*
 * Shows the about screen through ATTAboutUtils with a background, credits, a build version and a
 * premium-status text taken from the billing state of InAppBillActivity. onCreate builds the
 * screen. onResume starts a new billing check when the premium status is unknown, and otherwise
 * redraws the status. updateUiAfterPremiumCheck rewrites the status text once about exists.
 */
package com.att.relationshipAnalyzer.activities;

import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.att.aboutscreen.ATTAboutUtils;
import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.billing.InAppBillActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;

public class About extends InAppBillActivity {

	private ATTAboutUtils about;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);

		about = new ATTAboutUtils(this);
		about.setBackGround(R.drawable.about_bg);
		about.setAppVersion(appStatus());
		about.setFBDisclaimer(getString(R.string.fb_disclaimer));

		about.setIconCredit(creditsIcons);
		about.setImageCredit(imageCredits, " / FreeDigitalPhotos.net");

		about.setFontWhite();

		String version = getBuildVersion();
		if(version!=null){
			about.setAppBuildVersion(version);
		}


	}

	/**
	 * Any failure in the package info lookup returns null, and onCreate then skips the build
	 * version line.
	 */
	public String getBuildVersion() {
		String version=null;
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			version = pInfo.versionName;
		} catch (Exception e) {
			//do nothing as this means no version name found
		}
		return version;
	}

	public final String creditsIcons = "http://icon-artist.example/art/Developpers-Icons"
			+"\nZodiac Signs Icon Set by Iconspedia.com"
			+"\nWebAppers.com";

	/**
	 * Static, so it is filled once when the class loads and shared by every instance.
	 */
	static Collection<String> imageCredits = new ArrayList<String>();
	static {		
		imageCredits.add("Image Author 1");
		imageCredits.add("Image Author 2");
		imageCredits.add("Image Author 3");
		imageCredits.add("Image Author 4");
		imageCredits.add("Image Author 5");
		imageCredits.add("Image Author 6");
		imageCredits.add("Image Author 7");
		imageCredits.add("Image Author 8");
		imageCredits.add("Image Author 9");
		imageCredits.add("Image Author 10");
		imageCredits.add("Image Author 11");
	}	

	

	private String appStatus() {
		String proversion = "";
		// Has three states. null means no purchase data yet and yields a lone newline, false
		// yields the inactive text, and true yields the active text plus date and order-id lines.
		Boolean prem = isPremium();

		if(prem==null){
			proversion=	"\n";
		}
		else{
			if(prem==true){
				//pro versja
				String date = "";
				// Each extra line is dropped if its value is null or building it fails. With
				// neither present, the result is the active text followed by two newlines.
				if(getPurchaseDate() != null){
					try{
						// Formats the purchase date in the device's current locale.
						DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, getResources().getConfiguration().locale);
						date = getString(R.string.purchaseDate) + " " + df.format(getPurchaseDate());
					}
					catch(Exception e){
						//nie dodaj textu z data
					}
				}
				
				String orderId = "";
				if(getPurchaseId() != null){
					try{
						orderId = getString(R.string.purchaseId) + " " + getPurchaseId() ;
					}
					catch(Exception e){
						//nie dodaj textu z numerem zakupu
					}
				}
				
				proversion = getString(R.string.proVersionActive) + "\n" + date + "\n" + orderId;
					
				
			}
			else{
				proversion = getString(R.string.proVersionInActive);
			}
		}
		return proversion;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(isPremium()==null){
			//nie ma danych, odśwież
			initInAppHelper(true);			
		}
		else{
			//są dane, tylko odśwież widok
			updateUiAfterPremiumCheck(false);
		}
	}
	@Override
	public void updateUiAfterPremiumCheck(boolean premiumInCheckingProcess) {
		// about is assigned in onCreate, so a callback that arrives earlier only calls appStatus
		// and discards its text.
		if(about!=null){
			about.setAppVersion(appStatus());
		}
		else{
			//nie istnieje widok aktywny jeszcze, tylko aktualizowac dane purchase
			appStatus();
		}
		
	}
	
	
	
}
