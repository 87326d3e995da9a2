/*
 * Drives a looping frame animation built from drawable resources, timed by a Handler. The
 * constructor loads the first two frames through prepBrain, then a Runnable that reposts itself
 * calls doThink every 1000/(fedFPS*2) ms, which is 10 ms with the default 50. doThink advances
 * only when frameDraw is null: it scales the pending bitmap into frameDraw and decodes the next
 * index as the new pending frame. getDrawFrame hands out frameDraw, and brainPause stops or
 * restarts the ticking.
 */
package com.dortafen.v5.morgan.loveapple;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;

public class SamaBrain {

	private Context mainContext;

	private boolean brainPrep = false;
	/**
	 * Must be positive, because the delay divides 1000 by twice this value: zero throws
	 * ArithmeticException, and integer division truncates, so 30 gives 16 ms.
	 */
	private int fedFPS = 50;
	Handler brainHandler;
	private boolean isVisible = true;
	private int device_screenX = 480;
	private int device_screenY = 800;

	public Bitmap frameDraw;
	/**
	 * Kept unscaled until doThink promotes it, so a size set through updateScreenSize applies to
	 * the next promoted frame.
	 */
	private Bitmap framePending;

	int curFrame = 0;
	/**
	 * Last frame index used, inclusive; doThink wraps to 0 only once curFrame exceeds it.
	 */
	private int maxFrames = 0;

	private final Runnable brainProcess = new Runnable() {
		public void run() {
			doThink();
		}
	};

	public SamaBrain(Context mainContext, int maxFrames) {
		this.mainContext = mainContext;
		brainHandler = new Handler();
		this.maxFrames = maxFrames;
		prepBrain();
		if (!brainPrep) {
			Log.e("samaBrain", "Samabrain not prepped... gonna crash now *boom*");
		} else {
			brainHandler.postDelayed(brainProcess, (1000 / (getFedFPS()*2))); // Schedules doThink() at twice the frame rate.
		}

	}

	// The brain part... process 1 frame and think about what frame is
	// next....
	public void doThink() {
		// While the current frame is still set nothing is decoded, so the animation waits until
		// frameDraw is null again.
		if (frameDraw == null) {
			frameDraw = Bitmap.createScaledBitmap(framePending, device_screenX, device_screenY, true);

			framePending = BitmapFactory.decodeResource(mainContext.getResources(), frameList(curFrame));
			curFrame++;
			// With maxFrames 22, decoding index 22 leaves curFrame at 23, which wraps to 0 so
			// index 0 is decoded next.
			if (curFrame > maxFrames) {
				curFrame = 0;
			}
		}
		// Reschedule doThink() at half the frame interval (twice the frame rate).
		brainHandler.postDelayed(brainProcess, (1000 / (getFedFPS()*2)));
	}

	public int getFedFPS() {
		return fedFPS;
	}

	public void setFedFPS(int fedFPS) {
		this.fedFPS = fedFPS;
	}

	public void prepBrain() {
		// Preload the frames before we do anything here...
		frameDraw = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				mainContext.getResources(), frameList(curFrame)), device_screenX,
				device_screenY, true);
		// Starting from 0, curFrame ends this method at 2, so the first decode in doThink loads
		// index 2.
		curFrame++;
		framePending = BitmapFactory.decodeResource(mainContext.getResources(),
				frameList(curFrame));
		curFrame++;
		brainPrep = true;
	}

	// returns the current frame for drawing...
	public Bitmap getDrawFrame() {
		return frameDraw;
	}

	/**
	 * Only bitmaps scaled after this call use the new size; the current frameDraw keeps its old
	 * one.
	 */
	public void updateScreenSize(int cX, int cY) {
		device_screenX = cX;
		device_screenY = cY;
	}

	/**
	 * visible true resumes ticking; false stops it.
	 */
	public void brainPause(boolean visible) {
		isVisible = visible;
		if (!isVisible) {
			brainHandler.removeCallbacks(brainProcess);
		} else {
			brainHandler.postDelayed(brainProcess, (1000 / (getFedFPS()*2))); // Schedules doThink() at twice the frame rate.
		}
	}
	
	public int frameList(int curFrame) {

		int toOut;
		// Maps a frame index to its drawable resource.
		switch (curFrame) {
			case 0:
				toOut = R.drawable.n00;
				break;
			case 1:
				toOut = R.drawable.n01;
				break;
			case 2:
				toOut = R.drawable.n02;
				break;
			case 3:
				toOut = R.drawable.n03;
				break;
			case 4:
				toOut = R.drawable.n04;
				break;
			case 5:
				toOut = R.drawable.n05;
				break;
			case 6:
				toOut = R.drawable.n06;
				break;
			case 7:
				toOut = R.drawable.n07;
				break;
			case 8:
				toOut = R.drawable.n08;
				break;
			case 9:
				toOut = R.drawable.n09;
				break;
			case 10:
				toOut = R.drawable.n10;
				break;
			case 11:
				toOut = R.drawable.n11;
				break;
			case 12:
				toOut = R.drawable.n12;
				break;
			case 13:
				toOut = R.drawable.n13;
				break;
			case 14:
				toOut = R.drawable.n14;
				break;
			case 15:
				toOut = R.drawable.n15;
				break;
			case 16:
				toOut = R.drawable.n16;
				break;
			case 17:
				toOut = R.drawable.n17;
				break;
			case 18:
				toOut = R.drawable.n18;
				break;
			case 19:
				toOut = R.drawable.n19;
				break;
			case 20:
				toOut = R.drawable.n20;
				break;
			case 21:
				toOut = R.drawable.n21;
				break;
			case 22:
				toOut = R.drawable.n22;
				break;
			// Any index outside 0 to 22 falls back to n01.
			default:
				toOut = R.drawable.n01;
				break;
		}
		return toOut;
	}
}
