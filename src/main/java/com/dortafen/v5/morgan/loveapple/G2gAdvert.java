/*
 * Shows a promo screen with four buttons. Feedback opens G2gFeedBack, more-wallpapers opens a
 * store URL chosen by device maker, the Facebook image opens a page URL, and close just finishes.
 * Every button except the Facebook one finishes this activity after it acts.
 */
package com.dortafen.v5.morgan.loveapple;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

public class G2gAdvert extends Activity {
	ImageButton feedBack, moreLWP;
	ImageView faceBook;
	Button closeButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.g2gad);

		feedBack = (ImageButton) findViewById(R.id.g2gfeedbackButton);
		feedBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent myIntent = new Intent(G2gAdvert.this, G2gFeedBack.class);
				startActivity(myIntent);
				finish();
			}

		});

		moreLWP = (ImageButton) findViewById(R.id.g2gmorelwpButton);
		moreLWP.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Build.MANUFACTURER is compared case-sensitively, so only that exact lowercase
				// value selects the second store URL; every other maker gets googlePlayDevURL.
				if (!"samsung".equals(Build.MANUFACTURER)){
				Intent browse = new Intent(Intent.ACTION_VIEW, Uri
						.parse(getString(R.string.googlePlayDevURL)));
				startActivity(browse);}
				else
				{
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri
							.parse(getString(R.string.samsungAppsDevURL)));
					startActivity(browse);}
					// finish() sits outside the if/else, so it runs after either store link has
					// been opened.
					finish();
				}
		});

		closeButton = (Button) findViewById(R.id.buttonExit);
		closeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}

		});

		faceBook = (ImageView) findViewById(R.id.faceBookButton);
		faceBook.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Unlike the other handlers, this one leaves the activity open, so returning from
				// the browser lands back on this screen.
				Intent browse = new Intent(Intent.ACTION_VIEW, Uri
						.parse(getString(R.string.faceBookURL)));
				startActivity(browse);
			}

		});
	}
}
