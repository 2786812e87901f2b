/*
 * Makes the owning AdManager's adView visible once an ad finishes loading; until that callback
 * fires, this listener leaves the view's visibility untouched.
 */
package com.dornenor.bubblegame;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class AdLoadedListener extends AdListener {

	final AdManager owner;
	
	AdLoadedListener(AdManager owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onAdLoaded() {
		owner.adView.setVisibility(View.VISIBLE);
	}
}
