/*
 * Creates the banner and the interstitial once, on the UI thread, and keeps that manager in a
 * static field so the scenes can reach it through static calls. Each static call goes back to the
 * UI thread with runOnUiThread before it touches an ad. An AdManager must have been constructed,
 * which sets instance, before any static method runs, and initAds must have run before hideAd or a
 * show.
 */
package com.dornenor.bubblegame;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The banner and the interstitial. GameActivity starts it through InitRunnable; the scenes show
 * interstitials and hide the banner through the static methods.
 */
final class AdManager {

	static AdManager instance;
	/**
	 * Shared by all calls to maybeShowInterstitial, so the first two calls show nothing and the
	 * third does.
	 */
	private static int interstitialCalls = 0;

	final GameActivity activity;
	AdView adView;
	InterstitialAd interstitial;

	AdManager(GameActivity activity) {
		this.activity = activity;
		instance = this;
	}

	/**
	 * Adds the banner at the bottom of the window, hidden until it has loaded, and loads both ads.
	 */
	final void initAds() {
		adView = new AdView(activity);
		adView.setVisibility(View.GONE);
		adView.setAdListener(new AdLoadedListener(this));
		activity.addContentView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		adView.loadAd(new AdRequest.Builder().build());

		interstitial = new InterstitialAd(activity);
		interstitial.setAdListener(new AdClosedListener(this));
		loadInterstitial();
	}

	final void loadInterstitial() {
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	static void showInterstitial() {
		instance.activity.runOnUiThread(new ConditionalRunnable(instance));
	}

	/**
	 * Shows the interstitial on every third call.
	 */
	static void maybeShowInterstitial() {
		// Pre-increment, so call counts 3, 6 and 9 show and 1, 2, 4 and 5 do not.
		if (++interstitialCalls % 3 == 0) {
			instance.activity.runOnUiThread(new ShowRunnable(instance));
		}
	}

	static void hideAd() {
		final AdManager ads = instance;
		ads.activity.runOnUiThread(() -> ads.adView.setVisibility(View.GONE));
	}
}
