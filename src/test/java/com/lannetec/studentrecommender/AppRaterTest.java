/*
 * Drives AppRater through HomeActivity launches under Robolectric, reading the "apprater"
 * preferences and the latest shown dialog. prompt reaches the dialog by launching one short of the
 * count, backdating the first launch and launching once more. The button tests then click and idle
 * the main looper, so queued main-thread work runs before the checks.
 */
package com.lannetec.studentrecommender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** HomeActivity runs AppRater.app_launched on each start. */
@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

	private static Activity launchHome(int times) {
		Activity home = null;
		for (int i = 0; i < times; i++) {
			// Each pass builds a new activity and so counts as one launch; only the last one is
			// returned.
			home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		}
		return home;
	}

	/** Makes the first launch older than the days the prompt waits for. */
	private static void backdateFirstLaunch() {
		// Setting the first launch one day beyond DAYS_UNTIL_PROMPT makes the days condition hold
		// on the next launch.
		RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0).edit()
				.putLong("date_firstlaunch", System.currentTimeMillis() - (AppRater.DAYS_UNTIL_PROMPT + 1) * 24L * 60 * 60 * 1000)
				.commit();
	}

	private static AlertDialog prompt() {
		launchHome(AppRater.LAUNCHES_UNTIL_PROMPT - 1);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		backdateFirstLaunch();
		launchHome(1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void asksOnlyOnceBothLaunchesAndDaysAreReached() {
		// Seven launches on the same day reach the count but not the days, so no dialog shows.
		launchHome(AppRater.LAUNCHES_UNTIL_PROMPT);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// Clearing resets the count and first launch, so prompt counts from zero again.
		RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0).edit().clear().commit();
		prompt();
	}

	@Test
	public void noThanksStopsAsking() {
		AlertDialog dialog = prompt();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		launchHome(1);
		// The relaunch returns early on dontshowagain, so the latest dialog is still the old one.
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void rateOpensTheStorePage() {
		AlertDialog dialog = prompt();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Rate starts a view intent on the store's market URI for the package.
		Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.lannetec.studentrecommender", store.getDataString());
	}
}
