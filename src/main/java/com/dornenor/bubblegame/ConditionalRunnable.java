package com.dornenor.bubblegame;

final class ConditionalRunnable implements Runnable {

	final AdManager owner;
	
	ConditionalRunnable(AdManager owner) {
		this.owner = owner;
	}
	
	@Override
	public final void run() {
		// Calls b() only when a() returns true.
		if(owner.interstitial.a()) owner.interstitial.b();
	}
}
