/*
 * Shows a dialog for entering the boy's or the girl's name. Recently used names appear as buttons
 * in the left column, and once two characters are typed, lookup matches appear in the right
 * column. Recent names are kept in one default SharedPreferences string per gender, joined by a
 * delimiter and capped at five. A static flag tells the text watcher to skip one lookup when a
 * suggestion button fills the field. Confirming a non-empty name passes it to the calling
 * activity's fathernameSet or mothernameSet, records it as a recent name and closes the dialog.
 */
package com.att.relationshipAnalyzer.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.activities.RelationshipAnalyzerActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class NameDialog {

 	/**
 	 * Joins the stored names into one preference string; split treats it as a regular expression,
 	 * and it contains no special regex characters.
 	 */
 	private final String delimiter = ":::x_y_z:::";
	
	/**
	 * Preference keys for the recent-name lists: the MALE list uses the father key and the FEMALE
	 * list uses the mother key.
	 */
	private final String PREFS_MOTHER = "BP_MOTHERNAMES";
	private final String PREFS_FATHER = "BP_FATHERNAMES";
	
	private RelationshipAnalyzerActivity caller;
		
	/**
	 * Static, so every NameDialog shares it; a suggestion click sets it to false to suppress one
	 * lookup, and afterTextChanged sets it back to true.
	 */
	private static boolean LOOKFORNAMES = true;

	private Dialog dialog;

	private Gender gen;
	
	public NameDialog(final RelationshipAnalyzerActivity caller, final Gender gen) { 
		this.caller  = caller;
		this.gen  = gen;
		
    	// Reset for each new dialog, so a false value left over from an earlier dialog cannot
    	// suppress the first keystroke here.
    	LOOKFORNAMES = true;
    	
        dialog = new Dialog(caller);
        
        // The window feature has to be requested before setContentView is called.
        dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        dialog.setContentView(R.layout.dialog_nameinput);
                 
        // Also sets the title and the message text; the returned icon id is applied after the
        // dialog is shown, at the end of the constructor.
        int drawable = setTitleAndText();
                        
        LinearLayout.LayoutParams matchParent = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        
        final EditText input = (EditText) dialog.findViewById(R.id.nameinput_edittext);
        input.setSingleLine();      
        // The saved name is filled in before the text watcher is attached, so prefilling the field
        // does not start a lookup.
        if (gen == Gender.MALE){
			if (RelationshipAnalyzerActivity.boyName != null  && !"".equals(RelationshipAnalyzerActivity.boyName)){
				input.setText(RelationshipAnalyzerActivity.boyName);
			}
		} else {
			if (RelationshipAnalyzerActivity.girlName != null && !"".equals(RelationshipAnalyzerActivity.girlName)){
				input.setText(RelationshipAnalyzerActivity.girlName);
			}
		}    
        
        ScrollView scrollView = (ScrollView) dialog.findViewById(R.id.nameinput_container);
    	
    	LinearLayout superContainer = new LinearLayout(caller);
        superContainer.setLayoutParams(matchParent);
        superContainer.setOrientation(LinearLayout.HORIZONTAL);
    	
    	LinearLayout llLeft = new LinearLayout(caller);
        // Width 0 with weight 0.5 gives each column half of the row; the right column reuses this
        // same params object.
        LinearLayout.LayoutParams leftHalf = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.5f);
        llLeft.setLayoutParams(leftHalf);
        llLeft.setOrientation(LinearLayout.VERTICAL);
    	    
	    	// Recent names come back oldest first, in the order they were stored.
	    	String[] names = getRecentNames(caller, gen);	    	
	    	if (names.length > 0){
		        TextView tv = new TextView(caller);
		        tv.setLayoutParams(matchParent);
		        tv.setTextSize(16.0f);
		        tv.setTextColor(Color.WHITE);
		        tv.setText(caller.getString(R.string.recentNames) + ":");
		        llLeft.addView(tv);
	    	}
	    	for (int i = 0; i < names.length; i++) {
	    		llLeft.addView(getButtonForRecentlyUsedName(caller, names[i], input));
	    	}
    	
    	final LinearLayout rlLeft = new LinearLayout(caller);
        rlLeft.setLayoutParams(leftHalf);
        rlLeft.setOrientation(LinearLayout.VERTICAL);	        

	          
        input.addTextChangedListener(new TextWatcher() {
        	public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {}			            	
    	    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}			            	
    	    // Every edit rebuilds the right column unless a suggestion button caused the edit; the
    	    // flag is then set back to true for the next edit.
    	    public void afterTextChanged(final Editable s) {
    	    	if (LOOKFORNAMES) {	            		
    	    		foundNames(caller, rlLeft, input, gen); 
    	    	}
    	    	
    	    	LOOKFORNAMES = true;
    	    }
    	});
	     
	        
	        
    	superContainer.addView(llLeft);
	    superContainer.addView(rlLeft);
	        
	    scrollView.addView(superContainer);
	        
            // After the field is styled, the soft keyboard is forced open, but only when there are
            // fewer than two recent names.
            input.setBackgroundResource(R.layout.edit_layout);
         // show keyboard
            if (names.length < 2) ((InputMethodManager) caller.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
             // end show keyboard
             int layoutButton = R.layout.button_female;
             // Both the OK button and the cancel button get the male or the female background.
             if (gen == Gender.MALE) layoutButton = R.layout.button_male;
             Button but = (Button) dialog.findViewById(R.id.nameinput_ok);
             but.setBackgroundResource(layoutButton);
             but.setOnClickListener(new OnClickListener() {
                     public void onClick(final View v) {
                             ((InputMethodManager) caller.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                             input.getWindowToken(),
                                             0
                             ); 
                             
                             // An empty field only shows an error alert and keeps the dialog open;
                             // text made only of spaces counts as non-empty.
                             if (!input.getText().toString().equals("")) {
                                 if (gen == Gender.MALE) caller.fathernameSet(input.getText().toString());
                                 else caller.mothernameSet(input.getText().toString());
                                 
                                 putNewNameToPrefs(caller, gen, input.getText().toString());
                                 
                                 dialog.dismiss();
                             } else {
                            	 new AlertDialog.Builder(caller)
                            	 .setTitle(caller.getString(R.string.error))
                            	 .setMessage(caller.getString(R.string.didntEnterAnything))
                            	 .setIcon(caller.getResources().getDrawable(android.R.drawable.ic_dialog_alert))
                            	 .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                            		 public void onClick(DialogInterface dialog, int which) {		/* do nothing */	
                            		 }
                            	 }).show();
                             }
                     }
             });
             Button but1 = (Button) dialog.findViewById(R.id.nameinput_cancel);
             but1.setBackgroundResource(layoutButton);
             but1.setOnClickListener(new OnClickListener() {
                     public void onClick(View v) {
                             ((InputMethodManager) caller.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                             input.getWindowToken(),
                                             0
                             ); 
                             // Cancelling leaves the stored names and the activity's name
                             // unchanged.
                             dialog.dismiss();
                     }
             });
             
             dialog.show();
             // The icon from setTitleAndText is applied only now, after show.
             dialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, drawable);
     }

	/**
	 * Starts with the boy's title, message and icon and switches all three when the gender is
	 * FEMALE; the icon id is returned because the caller sets it after showing the dialog.
	 */
	private int setTitleAndText() {
		String title = caller.getString(R.string.name) + " - " + caller.getString(R.string.boy);
		String msg = caller.getString(R.string.enterBoysName);
		
		TextView message = (TextView) dialog.findViewById(R.id.nameinput_Text);
        message.setTextColor(Color.WHITE);
        
		int drawable = R.drawable.male_small_trans;
		 if (gen == Gender.FEMALE){
			  title =  caller.getString(R.string.name) + " - " + caller.getString(R.string.girl);
			  msg = caller.getString(R.string.enterGirlsName);
			  drawable = R.drawable.female_small_trans;
		  }
		 
		 dialog.setTitle(title);
		 message.setText(msg);
		 
		 return drawable;
	}

	private void foundNames(Activity caller, LinearLayout rlLeft, EditText input, Gender gen) {
    	// The right column is cleared first, so results from earlier keystrokes do not pile up.
    	rlLeft.removeAllViews();
    	    	
    	int foundNames = putFoundNames(caller, rlLeft, input, gen);
    	
    	LinearLayout.LayoutParams matchParent = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    	
    	if (foundNames > 0){
    		TextView tv = new TextView(caller);
	        tv.setLayoutParams(matchParent);
	        tv.setTextSize(16.0f);
	        tv.setTextColor(Color.WHITE);
	        tv.setText(caller.getString(R.string.foundNames) + ":");
	        // Index 0 puts the header above the buttons that putFoundNames has already added.
	        rlLeft.addView(tv, 0);
    	}
	}
	
	private int putFoundNames(Activity caller, LinearLayout rl, EditText input, Gender gen){
    	
    	String s = input.getText().toString();
    	
    	int count = 0;
    	// No lookup runs below two characters, so a single letter or an empty field leaves the
    	// column empty and returns 0.
    	if (s != null && s.length() >= 2){
    		String[] foundnames;
    		if (gen == Gender.MALE) foundnames = Names.get5Boynames(s); 
    		else foundnames = Names.get5Girlnames(s);
    		
    		for (int i = 0; i < foundnames.length; i++) {
    			// Null entries in the lookup result are skipped and not counted, so the count can
    			// be smaller than the array length.
    			if (foundnames[i] != null){
    				rl.addView(getButtonForRecentlyUsedName(caller, foundnames[i], input));
    				count++;
    			}
			}
    	}
    	
    	return count;
    }
	
    private String getPrefKey(Gender gen){
    	if(gen == Gender.MALE){
    		return PREFS_FATHER;
    	} else {
    		return PREFS_MOTHER;
    	}    	
    }
    
    private void putToPrefs(Activity caller, Gender gen, String newValue) {
    	SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(caller);
    	
    	SharedPreferences.Editor editor = sharedPrefs.edit();
    	
    	editor.putString(getPrefKey(gen), newValue);
    	
    	// commit writes synchronously, so the new list is saved before this method returns.
    	editor.commit();
    }
    
    /**
     * Exact, case-sensitive match: "anna" and "Anna" count as different names.
     */
    private boolean checkIfNameExists(String[] names, String newName){
    	
    	Set<String> set = new HashSet<String>();
    	set.addAll(Arrays.asList(names));
    	
    	return set.contains(newName);
    	
    }

    private void putNewNameToPrefs(Activity caller, Gender gen, String newName){

    	SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(caller);
    	
    	String x = sharedPrefs.getString(getPrefKey(gen), null);
    	
    	String newValue = "";
    	
    	// First name for this gender: it is stored with a trailing delimiter, for example "Anna"
    	// followed by the delimiter.
    	if (x == null) {
    		putToPrefs(caller, gen, newName + delimiter);
    	} else {
    		// split drops the trailing empty string, so a stored A, B and C, each followed by the
    		// delimiter, gives three names.
    		String[] split = x.split(delimiter);
    		
    		// A name that is already in the list is not added again and keeps its old position.
    		if (!checkIfNameExists(split, newName)){
    		
	    		// Full list: the oldest entry at index 0 is dropped and the new name is added at
	    		// the end, so A,B,C,D,E plus F becomes B,C,D,E,F and the list stays at five names.
	    		if (split.length >= 5){
	    			for (int i = 1; i < split.length; i++) {
	    				newValue += split[i] + delimiter;
	    			}
	    			
	    			newValue += newName;
	    			
	    			putToPrefs(caller, gen, newValue);
	    		} else {
	    			// Fewer than five names: the new name and a delimiter are appended to the
	    			// stored string.
	    			putToPrefs(caller, gen, x + newName + delimiter);
	    		}
    		}
    	}
    }
    
    /**
     * Used for both the recent-name list and the lookup results; the 70 is a height in pixels.
     */
    private Button getButtonForRecentlyUsedName(final Activity caller, final String caption, final EditText input){
    	Button b = new Button(caller);
    	b.setText(caption);
    	
    	b.setTextColor(Color.WHITE);
    	b.setTextSize(14.0f);
    	
    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 70);
    	
    	b.setLayoutParams(params);
    	b.setBackgroundResource(R.layout.button_nameinput_rsa);
    	
    	b.setOnClickListener(new OnClickListener() {
    		public void onClick(final View arg0) {
    			// Set to false before setText, so the text watcher skips the lookup that this
    			// change in code would trigger and the current suggestions stay on screen.
    			LOOKFORNAMES = false;
    			input.setText(caption);
    			((InputMethodManager) caller.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
    			  input.getWindowToken(),0); 
			}
		});
    	
    	return b;
    }

    private String[] getRecentNames(Activity caller, Gender gen){
    	SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(caller);
    	
    	String x = sharedPrefs.getString(getPrefKey(gen), null);
    	
    	// When nothing is stored yet, an empty array is returned, so the dialog shows no header
    	// and no buttons.
    	if (x == null) return new String[0];
    	
    	return x.split(delimiter);
    }    
}
