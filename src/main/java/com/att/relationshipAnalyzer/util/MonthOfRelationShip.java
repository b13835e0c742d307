/*
 * Builds one horizontal row with a month label, a boy image, an action icon and a girl image, and
 * opens a dialog with the row's text when the user taps the action icon. The constructor stores
 * the row data in fields, and putToView creates the child views from that data. saveNewContext
 * rebuilds the same views against another Activity. The two image codes are resolved through
 * ImageLines. showDialog keeps its Dialog in a field so that the OK button's listener can dismiss
 * it.
 */
package com.att.relationshipAnalyzer.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.att.relationshipAnalyzer.R;

public class MonthOfRelationShip extends LinearLayout {
    
	/**
	 * saveNewContext replaces this value, and every child view and the action dialog are created
	 * from the current one.
	 */
	private Activity context;
	private String boyLine;
	private String girlLine;
	private String text;
	private ImageView action;
	private String monthStr;
	private TextView month;
	/**
	 * Drawable id for the action icon, or null for a row with no action, which gets a blank icon
	 * and no click handler.
	 */
	private Integer actionDrawable;
	private ImageView boy;
	private ImageView girl;
	
	private Dialog dialog; 
	

	public MonthOfRelationShip(Activity con, String boyL, String girlL, Integer actionD, String monthS, String textS) {
		super(con);
		this.setOrientation(LinearLayout.HORIZONTAL);
		
		this.context = con;
		this.actionDrawable = actionD;
		this.monthStr = monthS;
		this.boyLine = boyL;
		this.girlLine = girlL;
		this.text = textS;
		
		putToView();
	}
	
	public void saveNewContext(Activity con){
		this.context = con;
		
		// The old children were built with the previous Activity, so they are removed before
		// putToView adds new ones; without this step the row would hold two sets of views.
		this.removeAllViews();
		
		putToView();
	}
	
	private void putToView(){
		month = new TextView(context);
		month.setText(monthStr);
		
		month.setTextColor(Color.WHITE);
		
		month.setShadowLayer(0.5f, 0.5f, 0.5f, Color.BLACK);
		
		// Fixed width of 80 pixels, the same for every row this class builds.
		month.setWidth(80);
		
		boy = new ImageView(context);
		girl = new ImageView(context);
		
		
		
		action = new ImageView(context);
		action.setPadding(3, 0, 3, 0);
		
		boy.setImageResource(ImageLines.getBoyRessource(boyLine));
		girl.setImageResource(ImageLines.getGirlRessource(girlLine));
		if (this.actionDrawable != null){
			action.setImageResource(actionDrawable);
			
			action.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					showDialog(context, monthStr, actionDrawable, text);
				}
			});
		} else {
			action.setImageResource(R.drawable.act_blank);
		}
		
		
		// The order in which children are added sets the left-to-right layout: month, boy, action,
		// girl.
		this.addView(month);
		this.addView(boy);
		this.addView(action);
		this.addView(girl);
	}
	
	public void showAlert(String title, String message, Context con) {
		new AlertDialog.Builder(con)
				.setTitle(title)
				.setMessage(message)
				.setIcon(con.getResources().getDrawable(android.R.drawable.ic_dialog_alert))
				.setNeutralButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) { /* do nothing */
					}
				}).show();
	}
	
	public void showDialog(Context con, String title, int iconDrawable, String text){
		dialog = new Dialog(con);
		
        // The left-icon feature must be requested before setContentView; the icon itself is
        // assigned only after show, on the last line.
        dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        dialog.setContentView(R.layout.action_dialog);
        dialog.setTitle(title);
        
        dialog.show();
       
        TextView tw = (TextView) dialog.findViewById(R.id.action_Text); 
        tw.setText(text);
        
        Button cancel = (Button) dialog.findViewById(R.id.npButNegative);
    	cancel.setText("OK");
    	cancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

        dialog.show();
        dialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, iconDrawable);
	}

	public String getMonthStr() {
		return monthStr;
	}
	
	public String getText(){
		return text;
	}
	
	
}
