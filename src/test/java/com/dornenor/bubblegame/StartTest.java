/*
 * Checks start-up in order: a fresh GameDriver shows a BackgroundScene and has stored a launch
 * count of 1, then toMenu shows a TiltScene that is also the current one, with four menu buttons
 * whose ids are 0 to 3 in that order.
 */
package com.dornenor.bubblegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashThenMenuWithFourButtonsAndTheLaunchCounted() {
		GameDriver game = new GameDriver();
		assertTrue(game.shown() instanceof BackgroundScene);
		assertEquals(1, game.activity.getSharedPreferences("startutils", Context.MODE_PRIVATE).getLong("launch_count", 0));

		game.toMenu();
		assertTrue(game.shown() instanceof TiltScene);
		assertSame(game.shown(), game.current());
		assertEquals(4, game.menu().g().size());
		for (int i = 0; i < 4; i++) {
			assertEquals(i, game.menu().g().get(i).a());
		}
	}
}
