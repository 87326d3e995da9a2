/*
 * Turns on both ad SDKs right after the license is accepted. It initializes AppBucksAPI, enables
 * its icon and push ads for the user, and starts Airpush push notifications. It then opens
 * LWPServiceWelcome and finishes, repeating this setup on every visit.
 */
package com.dortafen.v5.morgan.loveapple;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.appbucks.sdk.AppBucksAPI;
import com.fCAfRnuP.rrsjapbj91607.Airpush;

public class LWPOptin extends Activity {
	Airpush airpush;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.optin);
	    AppBucksAPI.initialize(this, getResources().getInteger(R.integer.appBuckAPPID),"YOUR_APPBUCKS_API_KEY",false, null,null);
        AppBucksAPI.setIconAdsEnabledForUser(getApplicationContext(), true);
        AppBucksAPI.setPushAdsEnabledForUser(getApplicationContext(), true);
		doAirPushOptin();
		
		
	}
	
	public void doAirPushOptin(){
        airpush = new Airpush(getApplicationContext());
        airpush.startPushNotification(false);
        optinCompleted();
}
	
	public void optinCompleted()
	{
		startActivity(new Intent(this,LWPServiceWelcome.class));
		finish();
	}
}
