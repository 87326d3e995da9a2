// Stand-in for the AppBucks ad SDK, which no registry serves: it shows no ads and reaches no
// network. It only keeps what the app told it, so that a run can see it.
package com.appbucks.sdk;

import android.content.Context;

public class AppBucksAPI {
	public static int appId;
	public static String apiKey;
	public static boolean initialized, iconAdsEnabled, pushAdsEnabled;

	// The app passes null for the last two arguments.
	public static void initialize(Context context, int appId, String apiKey, boolean testMode,
			Object listener, Object extra) {
		AppBucksAPI.appId = appId;
		AppBucksAPI.apiKey = apiKey;
		initialized = true;
	}

	public static void setIconAdsEnabledForUser(Context context, boolean enabled) {
		iconAdsEnabled = enabled;
	}

	public static void setPushAdsEnabledForUser(Context context, boolean enabled) {
		pushAdsEnabled = enabled;
	}
}
