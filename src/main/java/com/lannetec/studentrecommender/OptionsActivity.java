/*
 * A menu screen whose three images open the home, about and help screens; each tap starts a new
 * activity without finishing this one.
 */
package com.lannetec.studentrecommender;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

public class OptionsActivity extends Activity {
	
	ImageView imageStart, imageAbout,imageHelp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_options);
		
		// The view ids are generic, so these lines alone fix which image does what: imageView1
		// opens home, imageView2 opens about and imageView3 opens help.
		imageStart = (ImageView) findViewById(R.id.imageView1);
		imageAbout = (ImageView) findViewById(R.id.imageView2);
		imageHelp = (ImageView) findViewById(R.id.imageView3); 
		
		imageStart.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(), HomeActivity.class);
                startActivity(i);
				
			}
		});
		
		imageAbout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(), AboutActivity.class);
                startActivity(i);
				
			}
		});
		
		imageHelp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(), HelpActivity.class);
                startActivity(i);
				
			}
		});
		

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true lets the inflated options menu be shown.
		getMenuInflater().inflate(R.menu.options, menu);
		return true;
	}

}
