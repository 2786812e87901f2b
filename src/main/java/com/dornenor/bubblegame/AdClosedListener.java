/*
 * Ad listener that asks its AdManager to load a new interstitial each time the shown ad is closed.
 */
package com.dornenor.bubblegame;

import com.google.android.gms.ads.AdListener;

final class AdClosedListener extends AdListener {
	
	final AdManager owner;
	
	AdClosedListener(AdManager owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onAdClosed() {
		owner.loadInterstitial();
	}
}
