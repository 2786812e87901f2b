/*
 * Click handler that marks dontshowagain when it has an editor, then opens a share chooser with a
 * plain-text message naming the app and linking to its Play Store page, and dismisses the dialog.
 */
package com.dornenor.bubblegame;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

final class ShareListener implements View.OnClickListener {

	private final SharedPreferences.Editor editor;
	private final Context context;
	private final Dialog dialog;
	
	ShareListener(SharedPreferences.Editor editor, Context context, Dialog dialog) {
		this.editor = editor;
		this.context = context;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View view) {
		if(editor != null) {
			editor.putBoolean("dontshowagain", true);
			editor.commit();
		}
		
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));
		
		// The link uses the running app's package name, so a package named a.b gives a URL ending
		// in id=a.b.
		String packageName = context.getPackageName();
		// The body is the share text, a blank line, and then the store link.
		sendIntent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.str_sharetext) + "\n\n" + "https://play.google.com/store/apps/details?id=" + packageName);

		// The chooser, titled with str_sharetype, lets the user pick which app receives the
		// message.
		context.startActivity(Intent.createChooser(sendIntent, context.getResources().getString(R.string.str_sharetype)));
		dialog.dismiss();
	}
}
