/*
 * Drives the app from launch through a game, the menu and the score screen, checking whether the
 * banner is shown and how many interstitials have been shown.
 */
package com.dornenor.bubblegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void bannerUntilAGameStartsAndInterstitialsOnTheWayToMenuAndScores() {
		GameDriver game = new GameDriver();
		AdManager ads = AdManager.instance;
		// Right after setup, the banner is in the window and visible.
		assertNotNull(ads.adView.getParent());
		assertEquals(View.VISIBLE, ads.adView.getVisibility());

		game.toMenu();
		// Reaching the menu from the splash shows the first interstitial.
		assertEquals(1, ads.interstitial.getShownCount());
		game.press(0);
		assertEquals(View.GONE, ads.adView.getVisibility());

		// Back to the menu, the score screen, the menu again: one each, and a second on every third return.
		game.press(1);
		game.press(3);
		game.back();
		assertEquals(4, ads.interstitial.getShownCount());
		game.press(3);
		game.back();
		assertEquals(7, ads.interstitial.getShownCount());
		// After seven shows, an interstitial is loaded and ready.
		assertTrue(ads.interstitial.isLoaded());
	}
}
