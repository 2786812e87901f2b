// Stand-in for the mobile ads SDK's AdListener: callbacks that do nothing until overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
