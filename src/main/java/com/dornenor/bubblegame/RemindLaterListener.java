/*
 * Click handler that restarts launch tracking: it writes the current time to date_firstlaunch and
 * 0 to launch_count, keys named like those LaunchTracker reads, and then dismisses the dialog.
 */
package com.dornenor.bubblegame;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

final class RemindLaterListener implements View.OnClickListener {

	private final SharedPreferences.Editor editor;
	private final Dialog dialog;
	
	RemindLaterListener(SharedPreferences.Editor editor, Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View view) {
		if(editor != null) {
			editor.putLong("date_firstlaunch", System.currentTimeMillis());
			editor.putLong("launch_count", 0);
			editor.commit();
		}
		dialog.dismiss();
	}
}
