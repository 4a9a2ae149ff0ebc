/*
 * Only inflates the form layout, whose first view the screens test expects to hold non-empty text.
 */
package com.lannetec.studentrecommender;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen that HomeActivity's validate item opens.
 */
public class FormActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_form);
	}
}
