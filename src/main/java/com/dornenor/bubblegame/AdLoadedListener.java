package com.dornenor.bubblegame;

import android.view.View;

import com.google.android.gms.ads.a_2;

/**
 * Reveals the owner's ad view when this callback fires.
 */
final class AdLoadedListener extends a_2 {

	final AdManager owner;
	
	AdLoadedListener(AdManager owner) {
		this.owner = owner;
	}
	
	@Override
	public final void a() {
		owner.adView.setVisibility(View.VISIBLE);
	}
}
