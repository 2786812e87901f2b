/*
 * Runnable that calls initAds on its AdManager when it runs.
 */
package com.dornenor.bubblegame;

final class InitRunnable implements Runnable {

	final AdManager owner;
	
	InitRunnable(AdManager owner) {
		this.owner = owner;
	}
	
	@Override
	public final void run() {
		owner.initAds();
	}
}
