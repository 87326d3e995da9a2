/*
 * Collects name, age, favourite and comment text from a form. On send, it passes them to a browser
 * as query parameters of a feedback URL and closes; cancel just closes. The four values are read
 * from their views only when send is pressed, and the shared editable field is reused for each
 * one.
 */
package com.dortafen.v5.morgan.loveapple;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class G2gFeedBack extends Activity {
	EditText inputName, inputAge, inputFav, inputComment;
	Button buttonSendFB, buttonCancel;
	Editable editable;
	String strName, strAge, strFav, strComment;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);

		buttonSendFB = (Button) findViewById(R.id.fbbuttonSend);
		buttonSendFB.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Name Input Text Field
				inputName = (EditText) findViewById(R.id.inputName);
				editable = inputName.getText();
				strName = editable.toString();
				
				//Age input
				inputAge = (EditText) findViewById(R.id.inputAge);
				editable = inputAge.getText();
				strAge = editable.toString();
				
				//Favourite thing Input
				inputFav = (EditText) findViewById(R.id.inputFav);
				editable = inputFav.getText();
				strFav = editable.toString();
				
				//Comment
				inputComment = (EditText) findViewById(R.id.inputComment);
				editable = inputComment.getText();
				strComment = editable.toString();
				
				// Uri.encode percent-escapes each value, so spaces, & and = in user text cannot
				// break the query; for example "Ann & Bo" becomes Ann%20%26%20Bo. Empty fields
				// still produce their keys, with empty values.
				String fbURL = "http://feedback.example/feedback_receive.php?uName="+Uri.encode(strName)+"&uAge="+Uri.encode(strAge)+"&uFavApp="+Uri.encode(strFav)+"&uComment="+Uri.encode(strComment)+"";
				// The URL is handed off with ACTION_VIEW, so whatever app handles it (normally a
				// browser) performs the request, not this app.
				Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fbURL));
				startActivity(myIntent);
				finish();
			}
		});

		buttonCancel = (Button) findViewById(R.id.fbbuttonCancel);
		buttonCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Close the Activity
				finish();

			}

		});

	}
}
