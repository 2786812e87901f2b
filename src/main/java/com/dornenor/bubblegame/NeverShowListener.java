/*
 * Click handler that saves dontshowagain as true and commits it when it has an editor, then
 * dismisses the dialog; a null editor skips only the save.
 */
package com.dornenor.bubblegame;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

final class NeverShowListener implements View.OnClickListener {

	private final SharedPreferences.Editor editor;
	private final Dialog dialog;
	
	NeverShowListener(SharedPreferences.Editor editor, Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View view) {
		if(editor != null) {
			editor.putBoolean("dontshowagain", true);
			editor.commit();
		}
		dialog.dismiss();
	}
}
