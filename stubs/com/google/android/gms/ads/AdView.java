// Stand-in for the mobile ads SDK's banner view (AdView): a plain View. Loading fetches nothing and tells
// the listener the ad has loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public final class AdView extends View {

	private AdListener listener;

	public AdView(final Context context) {
		super(context);
	}

	public final void setAdListener(final AdListener listener) {
		this.listener = listener;
	}

	public final void loadAd(final AdRequest request) {
		// Reported at once here; the real SDK reports after fetching.
		listener.onAdLoaded();
	}
}
