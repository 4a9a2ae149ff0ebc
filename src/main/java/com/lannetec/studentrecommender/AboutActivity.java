/*
 * Only inflates the about layout; OptionsActivity's second image and HomeActivity's about menu
 * item start it.
 */
package com.lannetec.studentrecommender;

import android.app.Activity;
import android.os.Bundle;

/**
 * Tells what the app does.
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
	}
}
