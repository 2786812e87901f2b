/*
 * Reads the launch record it shares with LaunchTracker and, when a prompt is due, builds a dialog
 * with a message and four buttons. One prefs editor is handed to the listeners so that each
 * button's choice can be stored.
 */
package com.dornenor.bubblegame;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks the player to rate or share the game, once there have been 5 launches and 3 days since the
 * first, unless "dontshowagain" is set in LaunchTracker's prefs.
 */
final class RatePrompt {

	private static final int LAUNCHES_UNTIL_PROMPT = 5;
	private static final int DAYS_UNTIL_PROMPT = 3;

	static void showIfDue(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("startutils", Context.MODE_PRIVATE);
		// Any one of these tests stops the prompt: a fifth launch at two days returns here, and
		// the same launch at three days goes on.
		if (prefs.getBoolean("dontshowagain", false) || LaunchTracker.getLaunchCount() < LAUNCHES_UNTIL_PROMPT
				|| LaunchTracker.daysSinceFirstLaunch() < DAYS_UNTIL_PROMPT) {
			return;
		}
		SharedPreferences.Editor editor = prefs.edit();
		Dialog dialog = new Dialog(context);
		dialog.setTitle(R.string.rate_title);

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView message = new TextView(context);
		message.setText(R.string.rate_message);
		layout.addView(message);
		addButton(layout, R.string.rate_rate, new RateListener(editor, context, dialog));
		addButton(layout, R.string.rate_share, new ShareListener(editor, context, dialog));
		addButton(layout, R.string.rate_later, new RemindLaterListener(editor, dialog));
		addButton(layout, R.string.rate_never, new NeverShowListener(editor, dialog));

		// Shown at once; each listener also gets the dialog.
		dialog.setContentView(layout);
		dialog.show();
	}

	private static void addButton(LinearLayout layout, int text, View.OnClickListener listener) {
		// The button takes the layout's context, which is the one showIfDue was given.
		Button button = new Button(layout.getContext());
		button.setText(text);
		button.setOnClickListener(listener);
		layout.addView(button);
	}
}
