package com.dornenor.bubblegame;

import com.google.android.gms.ads.a_2;

/**
 * Requests the next interstitial each time this callback fires.
 */
final class AdClosedListener extends a_2 {
	
	final AdManager owner;
	
	AdClosedListener(AdManager owner) {
		this.owner = owner;
	}
	
	@Override
	public final void c() {
		owner.loadInterstitial();
	}
}
