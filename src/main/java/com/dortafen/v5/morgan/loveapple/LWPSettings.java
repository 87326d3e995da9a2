/*
 * Builds a preference screen from R.xml.samasettings whose values are saved in the wallpaper's
 * named preferences file.
 */
package com.dortafen.v5.morgan.loveapple;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The wallpaper's settings, opened from the live wallpaper chooser. Stores SamaFpsRate in the
 * preferences that LWPService's engine listens to.
 */
public class LWPSettings extends PreferenceActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before addPreferencesFromResource, so the preferences it adds bind to
		// that file rather than the default one.
		getPreferenceManager().setSharedPreferencesName(LWPService.SHARED_PREFS_NAME);
		addPreferencesFromResource(R.xml.samasettings);
	}
}
