/*
 * Click handler for the rate choice: it stores dontshowagain as true when it has an editor, opens
 * a market details link through an ACTION_VIEW intent, and then dismisses the dialog.
 */
package com.dornenor.bubblegame;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

final class RateListener implements View.OnClickListener {

	private final SharedPreferences.Editor editor;
	private final Context context;
	private final Dialog dialog;
	
	RateListener(SharedPreferences.Editor editor, Context context, Dialog dialog) {
		this.editor = editor;
		this.context = context;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View view) {
		// A null editor skips only the preference write.
		if(editor != null) {
			editor.putBoolean("dontshowagain", true);
			editor.commit();
		}

		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.bubblegame")));
		dialog.dismiss();
	}
}
