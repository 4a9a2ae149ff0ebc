/*
 * Walks the real screen sequence: each started intent's component class is resolved and that
 * activity is built with the intent, so extras such as "result" reach the next screen. The ratings
 * string is split on whitespace or commas and is applied to the bars in the fixed order below.
 */
package com.lannetec.studentrecommender;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, kept out of the plain test run: starts the app under Robolectric from the manifest's
 * launcher activity, taps its start image, sets HomeActivity's six bars from the property
 * "ratings" (te pp hoc toc fic coc; they stay at 2.5 without it), taps show and prints the score
 * screen. Run it with: mvn test -Dtest=StartApp -Dratings="3 3.5 3 1 2 4"
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher intent comes from the package manager, so the first screen follows the
		// manifest.
		Activity options = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
		options.findViewById(R.id.imageView1).performClick();
		Activity home = launch(shadowOf(options).getNextStartedActivity());
		String ratings = System.getProperty("ratings");
		if (ratings != null) {
			// Fewer than six values throw an ArrayIndexOutOfBoundsException; values past the sixth
			// are ignored.
			String[] values = ratings.trim().split("[\\s,]+");
			int[] bars = { R.id.teachingEfficiencyRatingBar, R.id.pastPerformanceRatingBar, R.id.hardressOfCourseRatingBar,
					R.id.topicOfCourseRatingBar, R.id.friendsInCourseRatingBar, R.id.costOfCourseRatingBar };
			for (int i = 0; i < bars.length; i++) {
				((RatingBar) home.findViewById(bars[i])).setRating(Float.parseFloat(values[i]));
			}
		}
		home.findViewById(R.id.btnShowResult).performClick();
		Activity result = launch(shadowOf(home).getNextStartedActivity());
		// Prints the result screen's title and its text, e.g. "Result: 47.0%".
		System.out.println(result.getTitle() + ": " + ((TextView) result.findViewById(R.id.tvResult)).getText());
	}

	private static Activity launch(Intent intent) throws ClassNotFoundException {
		// asSubclass throws ClassCastException if the component's class is not an Activity.
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(activity, intent).setup().get();
	}
}
