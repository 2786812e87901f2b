// Stand-in for the mobile ads SDK's banner view (AdView): a plain View. Loading fetches nothing and tells
// the listener the ad has loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public final class e extends View {

	private a_2 listener;

	public e(final Context context) {
		super(context);
	}

	/** setAdListener */
	public final void a(final a_2 listener) {
		this.listener = listener;
	}

	/** loadAd */
	public final void b() {
		listener.a();
	}
}
