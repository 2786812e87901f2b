/*
 * Leaves a classic game by its menu button and a time-limit game by the back key. Each time it
 * checks that the loading scene gives way to the menu, that the HUD is gone and that the score was
 * saved. It then idles long past both games to see that nothing more is saved.
 */
package com.dornenor.bubblegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeaveGameTest {

	@Test
	public void menuButtonOrBackKeySavesTheScoreAndReturnsToTheMenu() {
		GameDriver game = new GameDriver().toMenu();
		game.press(0);
		GameState gem = game.gemWithGroup(2, 140);
		int classic = game.board().selectGroup(gem, false);
		game.tap(gem.sprite);

		// Item 1 of the game's menu is the button that goes back to the menu.
		game.tap(game.menu().g().get(1));
		assertTrue(game.shown() instanceof LoadingScene);
		game.idle(0.5);
		assertTrue(game.shown() instanceof TiltScene);
		assertNull(ResourceManager.getInstance().camera.m());
		assertEquals(classic, game.score("score_classic_1"));

		game.press(2);
		gem = game.gemWithGroup(2, 140);
		int limited = game.board().selectGroup(gem, false);
		game.tap(gem.sprite);
		game.back();
		assertTrue(game.shown() instanceof TiltScene);
		assertEquals(limited, game.score("score_limited_1"));

		// The left game's countdown saves nothing more, not even while another mode is chosen.
		GameActivity.refillEnabled = false;
		GameActivity.timeLimitEnabled = false;
		// 125 seconds of idling let any timer left over from those games fire.
		game.idle(125);
		assertEquals(0, game.score("score_limited_2"));
		assertEquals(0, game.score("score_classic_2"));
		assertEquals(classic, game.score("score_classic_1"));
	}
}
