/*
 * Checks that a boot-completed broadcast makes the app initialize the AppBucks stub with the same
 * app id and key that LWPOptin passes, as ScreensTest checks for the opt-in screen.
 */
package com.dortafen.v5.morgan.loveapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.appbucks.sdk.AppBucksAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
	@Test
	public void bootReinitialisesAppBucksAsOptinDoes() {
		// The stub keeps its values in static fields that outlive a test in the same JVM, so they
		// are reset to show that this broadcast is what sets them.
		AppBucksAPI.initialized = false;
		AppBucksAPI.apiKey = null;
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Broadcasts are delivered on the main looper, and idling it runs the receiver before the
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(AppBucksAPI.initialized);
		assertEquals(app.getResources().getInteger(R.integer.appBuckAPPID), AppBucksAPI.appId);
		assertEquals("YOUR_APPBUCKS_API_KEY", AppBucksAPI.apiKey);
	}
}
