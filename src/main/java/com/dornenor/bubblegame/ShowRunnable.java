/*
 * Runnable that calls showInterstitial on its AdManager when it runs.
 */
package com.dornenor.bubblegame;

final class ShowRunnable implements Runnable {

	final AdManager owner;
	
	ShowRunnable(AdManager owner) {
		this.owner = owner;
	}
	
	@Override
	public final void run() {
		owner.showInterstitial();
	}
}
