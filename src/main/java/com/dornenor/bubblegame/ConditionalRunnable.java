package com.dornenor.bubblegame;

final class ConditionalRunnable implements Runnable {

	final AdManager owner;
	
	ConditionalRunnable(AdManager owner) {
		this.owner = owner;
	}
	
	@Override
	public final void run() {
		// Shows the interstitial only once it has loaded.
		if(owner.interstitial.isLoaded()) owner.interstitial.show();
	}
}
