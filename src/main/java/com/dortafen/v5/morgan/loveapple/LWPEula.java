/*
 * Gates first use behind a license screen whose yes/no answer is stored as the text "true" or
 * "false" in a private file. On start it reads the file, creating it with "false" when it is
 * absent. It skips straight to LWPServiceWelcome when the stored text is "true", ignoring case.
 * Yes stores "true" and goes to LWPOptin; no stores "false" and closes, so the screen appears
 * again on the next launch.
 */
package com.dortafen.v5.morgan.loveapple;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class  LWPEula extends Activity {
Button buttonYES, buttonNO;
	String savedAnswer ="";
	boolean hasEula=false;
	String fileName = "file_eula";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eula);
		
		hasEula=checkEula();
		
		if (hasEula){
			System.out.println("Got a ya EULA, reading it now");
			savedAnswer = readEula();
		}
		else{
			System.out.println("No Eula, making one");
			savedAnswer = createEula();
		}
		
		// If reading fails, savedAnswer is empty, and that is treated the same as a "false"
		// answer.
		if(savedAnswer.equalsIgnoreCase("true")){
			System.out.println("User already said yes, skipping EULA");
			Intent myIntent = new Intent (LWPEula.this, LWPServiceWelcome.class);
			startActivity(myIntent);
			// onCreate goes on after finish(), so the buttons below are still wired up on the
			// finishing activity.
			finish();
		}
		
		buttonYES = (Button)findViewById(R.id.buttonYES);
		buttonYES.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				updateEula("true");
				Intent myIntent = new Intent (LWPEula.this, LWPOptin.class);
				startActivity(myIntent);
				finish();
			}
			});
		buttonNO=(Button)findViewById(R.id.buttonNO);
		buttonNO.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				updateEula("false");
				finish();
			}
			
		});
			
	}
	
	/**
	 * Reports whether the answer file exists by trying to open it; only FileNotFoundException
	 * yields false. The stream is closed at once because nothing is read.
	 */
	public boolean checkEula(){
		System.out.println("Checking Eula");
		boolean eulaExists=false;
		
		try {
			FileInputStream filIn = openFileInput(fileName);
			try {filIn.close();} catch(Exception e) {
				e.printStackTrace();
			}
			System.out.println("Check Success!  Returning true");
			eulaExists=true;
		} catch (FileNotFoundException e) {
			System.out.println("Eula not found!  Returning false");
 			eulaExists=false;
		}
		
		
		return eulaExists;
	}
	
	/**
	 * Reads the file into a buffer sized by available(), which suits a file holding only a few
	 * bytes. Any exception is printed and leaves the result empty.
	 */
	public String readEula(){
		System.out.println("Reading Eula");
		String savedAnswer="";
		try(FileInputStream filIn = openFileInput(fileName)){
			byte[] buffer = new byte[filIn.available()];
			while(filIn.read(buffer)!=-1){}
			savedAnswer=savedAnswer+new String(buffer);
		}catch(Exception e){e.printStackTrace();}
		System.out.println("Read Success, returning "+savedAnswer);
		return savedAnswer;
	}
	
	/**
	 * Writes the default "false" answer with MODE_PRIVATE and returns "false" whether or not the
	 * write succeeded.
	 */
	public String createEula(){
		System.out.println("Creating a new Eula");
		try{
			FileOutputStream filOut = openFileOutput(fileName, MODE_PRIVATE);
			String defaultAnswer = "false";
			filOut.write(defaultAnswer.getBytes());
			filOut.close();
		}catch(Exception e){e.printStackTrace();}
		
		System.out.println("New Eula returning false for default answer");
		return "false";
	
	}
	
	/**
	 * MODE_PRIVATE truncates the file, so each call replaces the previous answer instead of
	 * appending to it.
	 */
	public void updateEula(String answer){
		System.out.println("Updating Eula");
		try{
			FileOutputStream filOut = openFileOutput(fileName, MODE_PRIVATE);
			filOut.write(answer.getBytes());
			filOut.close();
			System.out.println("Eula updated to "+answer+" successfully!");
		}catch(Exception e){e.printStackTrace();}
	}
}
