// Stand-in for the Airpush ad SDK, which no registry serves: it sends no notifications and
// reaches no network. It only keeps what the app told it, so that a run can see it.
package com.fCAfRnuP.rrsjapbj91607;

import android.content.Context;

public class Airpush {
	public static boolean pushStarted;

	public Airpush(Context context) {
	}

	public void startPushNotification(boolean testMode) {
		pushStarted = true;
	}
}
