// Stand-in for the mobile ads SDK's InterstitialAd: loading fetches nothing and marks it loaded; showing
// it closes it at once, as a closed ad would.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	private AdListener listener;
	private boolean loaded;
	private int shown;

	public InterstitialAd(final Context context) {
	}

	public final void setAdListener(final AdListener listener) {
		this.listener = listener;
	}

	public final void loadAd(final AdRequest request) {
		loaded = true;
		listener.onAdLoaded();
	}

	public final boolean isLoaded() {
		return loaded;
	}

	public final void show() {
		loaded = false;
		shown++;
		// Closed at once here; a real interstitial closes only when the user dismisses it.
		listener.onAdClosed();
	}

	/** How many times it has been shown. */
	public final int getShownCount() {
		return shown;
	}
}
