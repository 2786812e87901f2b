/*
 * Plays the mode behind menu button 2 and follows its two-minute clock: one group removed early
 * must be the whole score, Game Over must appear only at 0:00, and the score must be saved under
 * score_limited_1 alone.
 */
package com.dornenor.bubblegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeLimitGameTest {

	@Test
	public void countsDownFromTwoMinutesThenSavesTheScoreUnderTimeLimit() {
		GameDriver game = new GameDriver().toMenu();
		game.press(2);
		assertEquals("Time: 2:00", game.text("Time"));
		// 1.1 seconds, just over one, so the label has surely dropped from 2:00 to 1:59.
		game.idle(1.1);
		assertEquals("Time: 1:59", game.text("Time"));

		GameState gem = game.gemWithGroup(2, 3);
		int removed = game.board().selectGroup(gem, false);
		game.tap(gem.sprite);
		assertEquals(140, game.checkGems());

		// 1.1 + 60 = 61.1 seconds gone leaves about 58.9, so only the "Time: 0:" prefix is
		// checked.
		game.idle(60);
		assertEquals("Time: 0:", game.text("Time").substring(0, 8));
		assertNull(game.text("Game Over!"));
		// 61.1 + 62 = 123.1 seconds in all is past 120, so the clock has run out.
		game.idle(62);
		assertEquals("Time: 0:00", game.text("Time"));
		assertNotNull(game.text("Game Over!"));
		assertTrue(game.game().gameOver);
		assertEquals(removed, game.score("score_limited_1"));
		assertEquals(0, game.score("score_infinite_1"));
		assertEquals(0, game.score("score_classic_1"));
	}
}
