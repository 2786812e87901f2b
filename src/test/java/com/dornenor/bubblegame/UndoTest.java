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
		GameState[][] grid = game.board().grid;
		for (int r = 0; r < GameActivity.rows; r++) {
			for (int c = 0; c < GameActivity.columns && grid[r][5].color != grid[0][5].color; c++) {
				for (int other = 0; other < GameActivity.rows; other++) {
					if (c != 5 && grid[other][c].color == grid[0][5].color && grid[r][5].color != grid[0][5].color) {
						swap(grid, other, c, r, 5);
					}
				}
			}
		}
		int[][] start = game.colours();
		game.tap(grid[0][5].sprite);
		assertNull(grid[0][0]);
		game.press(0);
		assertArrayEquals(start, game.colours());
		assertEquals(140, game.checkGems());

		int score = 0;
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

	private static void swap(GameState[][] grid, int r1, int c1, int r2, int c2) {
		GameState gem = grid[r1][c1];
		grid[r1][c1] = grid[r2][c2];
		grid[r2][c2] = gem;
		for (int[] cell : new int[][] {{r1, c1}, {r2, c2}}) {
			grid[cell[0]][cell[1]].row = cell[0];
			grid[cell[0]][cell[1]].column = cell[1];
			grid[cell[0]][cell[1]].sprite.b(20 + 40 * cell[1], 20 + 40 * cell[0]);
		}
	}
}
