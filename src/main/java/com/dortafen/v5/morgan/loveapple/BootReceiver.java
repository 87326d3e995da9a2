/*
 * On each broadcast it receives, initializes the AppBucksAPI SDK with the app ID from the integer
 * resources, using the same arguments as LWPOptin.
 */
package com.dortafen.v5.morgan.loveapple;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.appbucks.sdk.AppBucksAPI;

public class BootReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
         AppBucksAPI.initialize(context, context.getResources().getInteger(R.integer.appBuckAPPID),"YOUR_APPBUCKS_API_KEY",false, null,null);
	}
 

}
