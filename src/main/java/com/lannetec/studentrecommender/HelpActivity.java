/*
 * Only inflates the help layout, with no state or input; OptionsActivity's third image starts it.
 */
package com.lannetec.studentrecommender;

import android.app.Activity;
import android.os.Bundle;

/**
 * Tells how to use the app.
 */
public class HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
	}
}
