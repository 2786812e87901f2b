/*
 * Starts a time-limit game and checks that one accelerometer reading of (2, 1, 9.8) moves the four
 * background layers, the HUD, and the HUD's score and time texts to fixed points.
 */
package com.dornenor.bubblegame;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTiltTest {

	@Test
	public void readingsMoveTheStarLayersTheBoardTheHudAndTheTexts() {
		GameDriver game = new GameDriver().toMenu();
		game.press(2);
		org.andengine.c.c hud = game.menu();
		// The score text is the HUD's first child and the time text is its second.
		org.andengine.c.c score = ResourceManager.getInstance().camera.m().t().get(0);
		org.andengine.c.c time = ResourceManager.getInstance().camera.m().t().get(1);

		game.tilt(2, 1, 9.8f);
		// Farther layers move more: 5, 3, 1.5 and 1/3 times (6, 3).
		float[][] layers = {{670, 415}, {658, 409}, {649, 404.5f}, {642, 451}};
		// Measured from the screen centre (640, 400), the first layer's point is 640 + 5 × 6 by
		// 400 + 5 × 3.
		for (int i = 0; i < layers.length; i++) {
			assertEquals(layers[i][0], game.shown().t().get(i).m(), 0.01);
			assertEquals(layers[i][1], game.shown().t().get(i).n(), 0.01);
		}
		assertEquals(2, hud.m(), 0.01);
		assertEquals(-279, hud.n(), 0.01);
		assertEquals(42, score.m(), 0.01);
		assertEquals(741, score.n(), 0.01);
		assertEquals(834, time.m(), 0.01);
		assertEquals(741, time.n(), 0.01);
	}
}
