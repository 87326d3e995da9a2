/*
 * Runs the live wallpaper. Each engine reads the frame count and speed from string resources and
 * builds a SamaBrain with that count. While visible, it redraws on a Handler every 1000 / fps_rate
 * ms. The rate can change at runtime through the shared-preferences key SamaFpsRate, which the
 * engine listens to. Visibility, surface size and rate are all forwarded to SamaBrain, and its
 * current bitmap is drawn over black with an identity matrix on each tick.
 */
package com.dortafen.v5.morgan.loveapple;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public class LWPService extends WallpaperService {

	/**
	 * These defaults are overwritten by onSurfaceChanged with the real surface size.
	 */
	public int screenX = 480, screenY = 800;
	public static final String SHARED_PREFS_NAME="sama_settings";
	/**
	 * Held on the service rather than the engine, so every engine from onCreateEngine writes the
	 * same field; the most recent preference change wins.
	 */
	private int fps_rate;
	private int MAX_FRAMES;
	
	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public Engine onCreateEngine() {
		return new SamaEngine();
	}

	class SamaEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
		private final Handler mHandler = new Handler();
		private final Paint mPaint = new Paint();

		private float mTouchX = -1;
		private float mTouchY = -1;

		Matrix mMatrix = new Matrix();

		SamaBrain samaBrain;

		private SharedPreferences mPrefs;

		SamaEngine() {

			// Integer.parseInt throws if the resource is not a plain integer, which makes engine
			// construction fail.
			fps_rate = Integer.parseInt(getString(R.string.frameSpeed));
			MAX_FRAMES = Integer.parseInt(getString(R.string.frameCount));

			mMatrix.reset();

			mPrefs = LWPService.this.getSharedPreferences(SHARED_PREFS_NAME,
					MODE_PRIVATE);
			mPrefs.registerOnSharedPreferenceChangeListener(this);
			// Called once with a null key so fps_rate picks up any saved preference before the
			// first frame is scheduled.
			onSharedPreferenceChanged(mPrefs, null);
			Log.e("SamaEngine()", "Engine Ok > Loading Brain");
			samaBrain = new SamaBrain(LWPService.this.getBaseContext(),MAX_FRAMES);
		}

		// Prefs Changed
		@Override
		public void onSharedPreferenceChanged(SharedPreferences pfs, String key) {

			// The key argument is ignored; any preference change re-reads the rate, falling back
			// to the resource value.
			String fps = pfs.getString("SamaFpsRate", LWPService.this.getString(R.string.frameSpeed));
			fps_rate = (Integer.parseInt(fps));
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);

			setTouchEventsEnabled(true);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			// Unregistering detaches the listener from the preferences, and removing samaDraw
			// stops any queued frame.
			mPrefs.unregisterOnSharedPreferenceChangeListener(this);
			mHandler.removeCallbacks(samaDraw);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			mVisible = visible;
			samaBrain.brainPause(visible);
			if (mVisible) {

				// Integer division sets the delay, so fps_rate must be positive: 25 fps gives 40
				// ms, and 30 fps gives 33 ms.
				mHandler.postDelayed(samaDraw, 1000 / fps_rate);
			} else {
				mHandler.removeCallbacks(samaDraw);
			}
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {
			super.onSurfaceChanged(holder, format, width, height);

			screenX = width;
			screenY = height;
			samaBrain.updateScreenSize(width,height);
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			// Clearing mVisible here stops a drawFrame that is already queued from scheduling
			// itself again.
			mVisible = false;
			mHandler.removeCallbacks(samaDraw);
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset,
				float xOffsetStep, float yOffsetStep, int xPixelOffset,
				int yPixelOffset) {

		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			// handle my events
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				mTouchX = event.getX();
				mTouchY = event.getY();
			} else {
				mTouchX = -1;
				mTouchY = -1;
			}
			// pass the rest to super
			super.onTouchEvent(event);
		}

		private boolean mVisible;

		private final Runnable samaDraw = new Runnable() {
			@Override
			public void run() {
				drawFrame();
				// The current rate is pushed to SamaBrain after every frame, so a preference
				// change reaches it within one tick.
				samaBrain.setFedFPS(fps_rate);

			}
		};

		void drawFrame() {

			final SurfaceHolder holder = getSurfaceHolder();
			Canvas c = null;
			try {
				c = holder.lockCanvas();
				if (c != null) {
					drawScene(c);
				}
			} finally {
				if (c != null)
					holder.unlockCanvasAndPost(c);
			}

			// Removing pending callbacks first keeps at most one samaDraw queued, even if
			// onVisibilityChanged has also posted one.
			mHandler.removeCallbacks(samaDraw);
			if (mVisible) {
				mHandler.postDelayed(samaDraw, 1000 / fps_rate);
			}
		}

		void drawScene(Canvas c) {
			c.save();
			c.translate(0, 0);

			c.drawColor(Color.BLACK);

			try {
			// Any exception while fetching or drawing the bitmap is swallowed so the draw loop
			// keeps running; frameDraw is set to null only when drawBitmap returns normally.
			c.drawBitmap(samaBrain.getDrawFrame(), mMatrix, null);
			samaBrain.frameDraw = null;}
			catch(Exception e)
			{
			}

			// Restore the canvas
			c.restore();

		}

		void drawTouchPoint(Canvas c) {
			if (mTouchX >= 0 && mTouchY >= 0) {
				c.drawCircle(mTouchX, mTouchY, 80, mPaint);
			}
		}

	}

}
