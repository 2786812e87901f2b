// Stand-in for the mobile ads SDK's AdListener: callbacks that do nothing until overridden.
package com.google.android.gms.ads;

public abstract class a_2 {

	/** onAdLoaded */
	public void a() {
	}

	/** onAdClosed */
	public void c() {
	}
}
