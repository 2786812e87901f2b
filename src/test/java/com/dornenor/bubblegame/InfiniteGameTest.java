/*
 * In infinite mode, makes column 5 one colour so that one tap clears a group of at least 14, and
 * checks that four new gems drop in. It then undoes the turn and checks the board is as it was,
 * then plays a small group.
 */
package com.dornenor.bubblegame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfiniteGameTest {

	@Test
	public void upToFourNewGemsDropInAfterEachTurnAndUndoTakesThemOut() {
		GameDriver game = new GameDriver().toMenu();
		game.press(1);
		assertTrue(GameActivity.refillEnabled);

		game.oneColourColumn(5);
		GameState gem = game.board().grid[0][5];
		int[][] before = game.colours();
		int removed = game.board().selectGroup(gem, false);
		game.tap(gem.sprite);
		// For example, a group of 14 leaves 140 − 14 + 4 = 130 gems.
		assertEquals(140 - removed + 4, game.checkGems());

		game.press(0);
		assertArrayEquals(before, game.colours());
		assertEquals(140, game.checkGems());

		gem = game.gemWithGroup(2, 3);
		removed = game.board().selectGroup(gem, false);
		game.tap(gem.sprite);
		// A group of two or three is refilled back to the full 140.
		assertEquals(140, game.checkGems());
		assertEquals("Score: " + removed, game.text("Score"));
	}
}
