/*
 * In the mode behind menu button 0, pressing button 0 during play is undo: after each tap it must
 * bring back the colours, gem count and score from before, and once the game is over it must
 * change nothing.
 */
package com.dornenor.bubblegame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UndoTest {

	@Test
	public void undoTakesEachTurnBackWithItsPointsButNotOnceTheGameIsOver() {
		GameDriver game = new GameDriver().toMenu();
		game.press(0);

		// A column of one colour: once it goes, the columns on its left close up, and undo opens them again.
		game.oneColourColumn(5);
		GameState[][] grid = game.board().grid;
		int[][] start = game.colours();
		game.tap(grid[0][5].sprite);
		assertNull(grid[0][0]);
		game.press(0);
		assertArrayEquals(start, game.colours());
		assertEquals(140, game.checkGems());

		int score = 0;
		// Each pass removes one group, taps it, undoes and taps it again, until gemWithGroup gives
		// null.
		for (GameState gem; (gem = game.gemWithGroup(2, 140)) != null; ) {
			int[][] before = game.colours();
			int gems = game.checkGems();
			int removed = game.board().selectGroup(gem, false);
			game.tap(gem.sprite);
			if (!game.game().gameOver) {
				game.press(0);
				assertArrayEquals(before, game.colours());
				assertEquals(gems, game.checkGems());
				assertEquals("Score: " + score, game.text("Score"));
				// The gem is found again through its row and column, so the second tap goes to the
				// sprite now in that cell.
				game.tap(game.board().grid[gem.row][gem.column].sprite);
			}
			score += removed;
			assertEquals("Score: " + score, game.text("Score"));
		}

		int[][] over = game.colours();
		game.press(0);
		assertArrayEquals(over, game.colours());
		assertEquals("Score: " + score, game.text("Score"));
	}
}
