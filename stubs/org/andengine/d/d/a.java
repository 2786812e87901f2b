// Stand-in for AndEngine's Debug: logs to Android's log.
package org.andengine.d.d;

import android.util.Log;

public final class a {

	/** e(throwable) */
	public static void a(final Throwable throwable) {
		Log.e("AndEngine", "", throwable);
	}
}
