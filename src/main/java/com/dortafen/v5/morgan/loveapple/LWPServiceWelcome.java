/*
 * A welcome screen whose single button opens G2gAdvert, then the system live wallpaper chooser,
 * and closes itself.
 */
package com.dortafen.v5.morgan.loveapple;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class LWPServiceWelcome extends Activity {
	ImageButton lwpButton;
	private int REQUEST_CODE = 1;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		
		lwpButton = (ImageButton) findViewById(R.id.imageButton1);
		lwpButton.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(View v){				
				Intent intent = new Intent();
				startActivity(new Intent(LWPServiceWelcome.this, G2gAdvert.class));
				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				// The chooser is started right after G2gAdvert in the same click, and this
				// activity finishes straight away.
				startActivityForResult(intent, REQUEST_CODE);
				finish();

			}
			
		});
	}
	
	

	

}
