/*
 * Each test seeds the launch record in the "startutils" prefs, makes a launch and checks whether
 * the rate prompt appears. It then clicks one of the prompt's buttons and checks what was started
 * and what was stored. Launches go through LaunchTracker.recordLaunch and then
 * RatePrompt.showIfDue, in that order.
 */
package com.dornenor.bubblegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {

	/**
	 * One day in milliseconds: 86,400,000.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;

	private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("startutils", Context.MODE_PRIVATE);

	@Test
	public void dueAtTheFifthLaunchThreeDaysOnAndShareStopsIt() {
		// A stored count of 4 plus the activity's own launch makes five, and the first launch is
		// three days back, so the prompt is due.
		prefs.edit().putLong("launch_count", 4).putLong("date_firstlaunch", System.currentTimeMillis() - 3 * DAY).commit();
		GameActivity activity = new GameDriver().activity;
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());

		button(dialog.getWindow().getDecorView(), "Share").performClick();
		// Share starts a chooser that wraps a send intent, whose text is the share string followed
		// by the store page address.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(activity.getString(R.string.str_sharetext)
				+ "\n\nhttps://play.google.com/store/apps/details?id=com.dornenor.bubblegame", send.getStringExtra(Intent.EXTRA_TEXT));
		assertFalse(dialog.isShowing());
		// After sharing, the next launch shows nothing.
		assertNull(launch());
	}

	@Test
	public void notBeforeTheFifthLaunchNorWithinThreeDays() {
		prefs.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 10 * DAY).commit();
		// Launches 1 to 4 stay under five, even ten days on.
		for (int i = 1; i < 5; i++) {
			assertNull(launch());
		}
		prefs.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 2 * DAY).commit();
		// The fifth launch is refused at two days; the sixth, at three days, shows the prompt.
		assertNull(launch());
		prefs.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 3 * DAY).commit();
		assertTrue(launch().isShowing());
	}

	@Test
	public void remindLaterStartsTheCountersAgain() {
		prefs.edit().putLong("launch_count", 9).putLong("date_firstlaunch", System.currentTimeMillis() - 9 * DAY).commit();
		button(launch().getWindow().getDecorView(), "Remind me later").performClick();
		// Remind later sets the count back to 0 and the first-launch time to now, so the next
		// launch counts 1 again.
		assertEquals(0, prefs.getLong("launch_count", -1));
		assertEquals(System.currentTimeMillis(), prefs.getLong("date_firstlaunch", 0), 1000);
		assertFalse(prefs.getBoolean("dontshowagain", false));
		assertNull(launch());
	}

	@Test
	public void rateOpensTheMarketAndNoThanksStopsItForGood() {
		prefs.edit().putLong("launch_count", 9).putLong("date_firstlaunch", System.currentTimeMillis() - 9 * DAY).commit();
		Dialog dialog = launch();
		button(dialog.getWindow().getDecorView(), "Rate").performClick();
		Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("market://details?id=com.example.bubblegame", market.getDataString());
		// Rate opens the market page and also stops later prompts.
		assertTrue(prefs.getBoolean("dontshowagain", false));
		assertNull(launch());

		// Cleared by hand so that the prompt can show again for the other button.
		prefs.edit().putBoolean("dontshowagain", false).commit();
		button(launch().getWindow().getDecorView(), "No thanks").performClick();
		assertTrue(prefs.getBoolean("dontshowagain", false));
		assertNull(launch());
	}

	/** A launch as GameActivity records it; gives the prompt it shows, or null. */
	private static Dialog launch() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// ShadowDialog keeps the last dialog ever shown, so only a different dialog afterwards
		// counts as a new prompt.
		Dialog before = ShadowDialog.getLatestDialog();
		LaunchTracker.recordLaunch(activity);
		RatePrompt.showIfDue(activity);
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog == before ? null : dialog;
	}

	private static Button button(View view, String text) {
		// Searches the view tree depth first and returns the first Button whose text equals the
		// given text exactly, or null.
		if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button button = button(((ViewGroup) view).getChildAt(i), text);
				if (button != null) {
					return button;
				}
			}
		}
		return null;
	}
}
