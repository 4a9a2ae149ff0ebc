/*
 * Exercises the app's screens under Robolectric. start runs StartApp with the ratings passed
 * through a system property and captures what it prints; the other tests click views or menu items
 * and read the class of the next started activity. started consumes one recorded intent per call,
 * so each click is checked before the next one.
 */
package com.lannetec.studentrecommender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/** What the start prints for these ratings. */
	private static String start(String ratings) throws Exception {
		// System.out and the property are restored in finally, so a failing start doesn't leak a
		// redirected stream or stale ratings into later tests.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		System.setProperty("ratings", ratings);
		try {
			// Calls StartApp's test method directly, inside this test's Robolectric environment.
			new StartApp().start();
		} finally {
			System.setOut(out);
			System.clearProperty("ratings");
		}
		return printed.toString().trim();
	}

	@Test
	public void startRatesACourseAndShowsItsScore() throws Exception {
		// Ratings follow StartApp's order: te pp hoc toc fic coc.
		assertEquals("Result: 47.0%", start("3 3.5 3 1 2 4"));
		assertEquals("Result: 100.0%", start("5 5 0.5 5 5 0.5"));
		assertEquals("Result: 0.0%", start("0.5 0.5 5 0.5 0.5 5"));
	}

	@Test
	public void optionsImagesOpenAboutAndHelp() {
		Activity options = Robolectric.buildActivity(OptionsActivity.class).setup().get();
		options.findViewById(R.id.imageView2).performClick();
		assertEquals(AboutActivity.class.getName(), started(options));
		options.findViewById(R.id.imageView3).performClick();
		assertEquals(HelpActivity.class.getName(), started(options));
	}

	@Test
	public void homeMenuOpensFormAboutAndShare() {
		Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// The PopupMenu only supplies a Menu instance for onCreateOptionsMenu to fill.
		Menu menu = new PopupMenu(home, home.findViewById(R.id.btnShowResult)).getMenu();
		home.onCreateOptionsMenu(menu);
		home.onOptionsItemSelected(menu.findItem(R.id.validate));
		assertEquals(FormActivity.class.getName(), started(home));
		home.onOptionsItemSelected(menu.findItem(R.id.about));
		assertEquals(AboutActivity.class.getName(), started(home));
		home.onOptionsItemSelected(menu.findItem(R.id.share));
		// Share goes through a chooser, so the share intent itself is read from its EXTRA_INTENT.
		Intent chooser = shadowOf(home).getNextStartedActivity();
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.lannetec.studentrecommender",
				share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void aboutHelpAndFormShowTheirText() {
		for (Class<? extends Activity> screen : new Class[] { AboutActivity.class, HelpActivity.class, FormActivity.class }) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			// The first child of each screen's content view must be a TextView with non-empty
			// text.
			TextView text = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
			assertTrue(screen.getName(), text.getText().length() > 0);
		}
	}
}
