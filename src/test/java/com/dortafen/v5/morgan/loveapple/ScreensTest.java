/*
 * Drives each screen in Robolectric and checks where it leads: the EULA screen, the ad opt-in, the
 * welcome screen, the promo screen and the feedback form. The helpers start an activity through
 * its lifecycle, click a view by id and return the intent that click started, and read or seed the
 * private file_eula file that holds the EULA answer. A test that seeds file_eula must do so before
 * starting LWPEula, because the screen acts on the stored answer as soon as it starts.
 */
package com.dortafen.v5.morgan.loveapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.widget.EditText;

import com.appbucks.sdk.AppBucksAPI;
import com.fCAfRnuP.rrsjapbj91607.Airpush;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.io.FileOutputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * setup() runs create, start and resume, so any redirect a screen makes while starting is
	 * already recorded when this returns.
	 */
	private static <T extends Activity> T start(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/**
	 * Robolectric hands back the most recently started intent and removes it, or null if nothing
	 * was started, so a second call gets the one started before it.
	 */
	private static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Reads only the first whitespace-separated token of the file.
	 */
	private static String eulaFile(Activity activity) throws Exception {
		return new Scanner(activity.openFileInput("file_eula")).next();
	}

	/**
	 * Replaces the whole file with the given text and writes no newline.
	 */
	private static void writeEula(String answer) throws Exception {
		try (FileOutputStream out = RuntimeEnvironment.getApplication()
				.openFileOutput("file_eula", Activity.MODE_PRIVATE)) {
			out.write(answer.getBytes());
		}
	}

	@Test
	public void firstLaunchShowsEulaAndYesOpensOptin() throws Exception {
		LWPEula eula = start(LWPEula.class);
		// On first launch "false" is stored before the user answers.
		assertEquals("false", eulaFile(eula));
		assertFalse(eula.isFinishing());
		assertNull(shadowOf(eula).getNextStartedActivity());

		Intent next = click(eula, R.id.buttonYES);
		assertEquals(LWPOptin.class.getName(), next.getComponent().getClassName());
		assertEquals("true", eulaFile(eula));
		assertTrue(eula.isFinishing());
	}

	@Test
	public void storedTrueSkipsToWelcome() throws Exception {
		// "TRUE" is upper case here, unlike the "true" the screen writes itself, and it still
		// skips the EULA.
		writeEula("TRUE");
		LWPEula eula = start(LWPEula.class);
		assertEquals(LWPServiceWelcome.class.getName(),
				shadowOf(eula).getNextStartedActivity().getComponent().getClassName());
		assertTrue(eula.isFinishing());
	}

	@Test
	public void otherAnswerShowsEulaAndNoStoresFalse() throws Exception {
		// Any text other than an accepted answer shows the EULA again.
		writeEula("maybe");
		LWPEula eula = start(LWPEula.class);
		assertFalse(eula.isFinishing());
		// NO starts nothing, stores "false" and closes the screen.
		assertNull(click(eula, R.id.buttonNO));
		assertEquals("false", eulaFile(eula));
		assertTrue(eula.isFinishing());
	}

	@Test
	public void optinTurnsOnAdsAndOpensWelcome() {
		AppBucksAPI.apiKey = null; // BootReceiverTest may have set it
		LWPOptin optin = start(LWPOptin.class);
		assertEquals(optin.getResources().getInteger(R.integer.appBuckAPPID), AppBucksAPI.appId);
		assertEquals("YOUR_APPBUCKS_API_KEY", AppBucksAPI.apiKey);
		// Opting in turns on both AppBucks ad kinds and starts Airpush; the stubs only record
		// these calls in static fields.
		assertTrue(AppBucksAPI.iconAdsEnabled && AppBucksAPI.pushAdsEnabled);
		assertTrue(Airpush.pushStarted);
		assertEquals(LWPServiceWelcome.class.getName(),
				shadowOf(optin).getNextStartedActivity().getComponent().getClassName());
		assertTrue(optin.isFinishing());
	}

	@Test
	public void welcomeOpensPromoAndWallpaperChooser() {
		LWPServiceWelcome welcome = start(LWPServiceWelcome.class);
		// The chooser is started last, on top of the promo screen.
		Intent chooser = click(welcome, R.id.imageButton1);
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, chooser.getAction());
		// The promo screen was started before the chooser, so it comes out of the queue second.
		assertEquals(G2gAdvert.class.getName(),
				shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
		assertTrue(welcome.isFinishing());
	}

	@Test
	public void promoButtons() {
		G2gAdvert promo = start(G2gAdvert.class);
		assertEquals(promo.getString(R.string.faceBookURL),
				click(promo, R.id.faceBookButton).getDataString());
		assertFalse(promo.isFinishing());
		assertEquals(promo.getString(R.string.googlePlayDevURL),
				click(promo, R.id.g2gmorelwpButton).getDataString());
		assertTrue(promo.isFinishing());

		// The store link closed the previous promo screen, so each further button gets a new one.
		promo = start(G2gAdvert.class);
		assertEquals(G2gFeedBack.class.getName(),
				click(promo, R.id.g2gfeedbackButton).getComponent().getClassName());
		assertTrue(promo.isFinishing());

		promo = start(G2gAdvert.class);
		// Exit starts nothing and only closes the screen.
		assertNull(click(promo, R.id.buttonExit));
		assertTrue(promo.isFinishing());
	}

	@Test
	public void samsungDevicesGetSamsungStore() {
		ShadowBuild.setManufacturer("samsung");
		G2gAdvert promo = start(G2gAdvert.class);
		assertEquals(promo.getString(R.string.samsungAppsDevURL),
				click(promo, R.id.g2gmorelwpButton).getDataString());
	}

	@Test
	public void feedbackSendsEncodedFields() {
		G2gFeedBack form = start(G2gFeedBack.class);
		((EditText) form.findViewById(R.id.inputName)).setText("Ann & Bo");
		((EditText) form.findViewById(R.id.inputAge)).setText("12");
		((EditText) form.findViewById(R.id.inputComment)).setText("a=b c");
		Intent browse = click(form, R.id.fbbuttonSend);
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		// The name and the comment hold &, = and spaces so that each one shows up percent-encoded,
		// with spaces as %20 rather than +; uFavApp, which has no field filled in, is sent empty.
		assertEquals("http://feedback.example/feedback_receive.php"
				+ "?uName=Ann%20%26%20Bo&uAge=12&uFavApp=&uComment=a%3Db%20c", browse.getDataString());
		assertTrue(form.isFinishing());

		form = start(G2gFeedBack.class);
		// Cancel starts nothing and closes the form.
		assertNull(click(form, R.id.fbbuttonCancel));
		assertTrue(form.isFinishing());
	}
}
