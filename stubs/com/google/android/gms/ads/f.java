// Stand-in for the mobile ads SDK's InterstitialAd: loading fetches nothing and marks it loaded; showing
// it closes it at once, as a closed ad would.
package com.google.android.gms.ads;

public final class f {

	private a_2 listener;
	private boolean loaded;
	private int shown;

	/** setAdListener */
	public final void a(final a_2 listener) {
		this.listener = listener;
	}

	/** loadAd */
	public final void c() {
		loaded = true;
		listener.a();
	}

	/** isLoaded */
	public final boolean a() {
		return loaded;
	}

	/** show */
	public final void b() {
		loaded = false;
		shown++;
		listener.c();
	}

	/** How many times it has been shown. */
	public final int d() {
		return shown;
	}
}
