/*
 * Inflates the result layout and shows the string extra with a percent sign appended.
 */
package com.lannetec.studentrecommender;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the score that HomeActivity passed as the string extra "result", as a percentage.
 */
public class ResultActivity extends Activity {

	TextView tvResult;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);

		tvResult = (TextView) findViewById(R.id.tvResult);
		// A missing extra shows as "null%", since string concatenation turns null into "null".
		tvResult.setText(getIntent().getStringExtra("result") + "%");
	}
}
