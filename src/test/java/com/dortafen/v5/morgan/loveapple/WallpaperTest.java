/*
 * Runs the live wallpaper engine on a 60 by 100 surface and moves the main looper's clock forward
 * to let frames run. It checks which frames are drawn and at what size, that hiding the wallpaper
 * stops frames, and that the settings screen changes the rate of an engine that is already
 * running.
 */
package com.dortafen.v5.morgan.loveapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	private static final int WIDTH = 60, HEIGHT = 100;
	private LWPService.SamaEngine engine;

	@Before
	public void startWallpaper() {
		// The engine then gets the calls a host would make, in order: create, surface size, then
		// visible, which is what lets frames run.
		engine = (LWPService.SamaEngine) Robolectric.setupService(LWPService.class).onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, WIDTH, HEIGHT);
		engine.onVisibilityChanged(true);
	}

	private static void idle(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** What the engine draws on a new surface, as Robolectric's canvas records it. */
	private String drawNext() {
		// Waiting 100 ms lets queued frame work run before a draw is recorded on a fresh bitmap
		// canvas.
		idle(100);
		Canvas canvas = new Canvas(Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888));
		engine.drawScene(canvas);
		return shadowOf(canvas).getDescription();
	}

	@Test
	public void cyclesFramesScaledToSurfaceOnBlack() {
		assertTrue(drawNext().contains("drawable/n00 scaled to 480 x 800")); // before the size was known
		// Frames n01 to n22 follow, and then the sequence wraps to n00: for i = 23, i % 23 is 0,
		// so the loop covers one full cycle of 23 frames.
		for (int i = 1; i <= 23; i++) {
			String drawn = drawNext();
			assertTrue(drawn, drawn.startsWith("Bitmap (60 x 100)draw color " + Color.BLACK + "\n"));
			assertTrue(drawn, drawn.contains(String.format("drawable/n%02d scaled to 60 x 100", i % 23)));
		}
		// With no SamaFpsRate stored, the engine runs at 25.
		assertEquals(25, engine.samaBrain.getFedFPS());
	}

	@Test
	public void hiddenStopsAndShownGoesOn() {
		drawNext();
		engine.onVisibilityChanged(false);
		idle(1000);
		// After a second hidden there is no frame to draw; 100 ms after it is shown again there is
		// one.
		assertNull(engine.samaBrain.getDrawFrame());
		engine.onVisibilityChanged(true);
		idle(100);
		assertNotNull(engine.samaBrain.getDrawFrame());
	}

	@Test
	public void settingsChangeRunningEnginesRate() {
		LWPSettings settings = Robolectric.buildActivity(LWPSettings.class).setup().get();
		settings.getListView().performItemClick(null, 0, 0);
		idle(100); // the rate list opens
		ListView rates = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		// The first entry in the rate list stores "10", and the running engine picks it up within
		// 100 ms.
		rates.performItemClick(null, 0, 0);
		idle(100);
		assertEquals("10", settings
				.getSharedPreferences(LWPService.SHARED_PREFS_NAME, Context.MODE_PRIVATE)
				.getString("SamaFpsRate", null));
		assertEquals(10, engine.samaBrain.getFedFPS());
	}
}
