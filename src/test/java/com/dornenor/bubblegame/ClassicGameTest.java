/*
 * Plays a classic game to its end by tapping any gem in a group of two or more, and once taps a
 * lone gem to see that it changes nothing. After each tap it checks the score, that every gem
 * stands at its cell, and that the columns match a prediction made before the group went. At the
 * end it checks the game-over text, the saved classic score and that no move is left.
 */
package com.dornenor.bubblegame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassicGameTest {

	@Test
	public void groupsFallAndCloseUpUntilNoMoveIsLeft() {
		GameDriver game = new GameDriver().toMenu();
		game.press(0);
		assertTrue(game.shown() instanceof GameScene);
		// 14 rows × 10 columns = 140 gems at the start.
		assertEquals(140, game.checkGems());
		assertEquals("Score: 0", game.text("Score"));

		int score = 0;
		boolean loneTapped = false;
		// The loop ends when no gem has a group of two or more.
		for (GameState gem; (gem = game.gemWithGroup(2, 140)) != null; ) {
			GameState lone = game.gemWithGroup(1, 1);
			if (lone != null && !loneTapped) {
				int[][] before = game.colours();
				game.tap(lone.sprite);
				assertArrayEquals(before, game.colours());
				loneTapped = true;
			}
			// Both the prediction and the group size are taken before the tap, while the group is
			// still on the board.
			List<List<GameState>> expected = expectedColumns(game.board(), gem);
			int removed = game.board().selectGroup(gem, false);
			game.tap(gem.sprite);
			score += removed;
			assertEquals("Score: " + score, game.text("Score"));
			game.checkGems();
			assertEquals(expected, columns(game.board()));
		}
		assertTrue(loneTapped);
		assertNotNull(game.text("Game Over!"));
		assertEquals(score, game.score("score_classic_1"));
		assertEquals(0, game.score("score_infinite_1"));
		assertFalse(game.board().hasAvailableMove());
	}

	/** Columns bottom up, the empty ones on the left, as they stand after the group of gem goes. */
	private static List<List<GameState>> expectedColumns(Board board, GameState gem) {
		board.selectGroup(gem, false);
		List<List<GameState>> columns = new ArrayList<>();
		for (int c = 0; c < GameActivity.columns; c++) {
			List<GameState> column = new ArrayList<>();
			for (int r = 0; r < GameActivity.rows; r++) {
				// visited keys read "x" + column + "y" + row, so column 2, row 3 is x2y3.
				if (board.grid[r][c] != null && !board.visited.containsKey("x" + c + "y" + r)) {
					column.add(board.grid[r][c]);
				}
			}
			if (!column.isEmpty()) {
				columns.add(column);
			}
		}
		// Emptied columns are padded in at the left: with 8 columns left, two empty lists go at
		// the front.
		while (columns.size() < GameActivity.columns) {
			columns.add(0, new ArrayList<>());
		}
		return columns;
	}

	private static List<List<GameState>> columns(Board board) {
		List<List<GameState>> columns = new ArrayList<>();
		for (int c = 0; c < GameActivity.columns; c++) {
			List<GameState> column = new ArrayList<>();
			for (int r = 0; r < GameActivity.rows; r++) {
				if (board.grid[r][c] != null) {
					column.add(board.grid[r][c]);
				} else {
					// A gap in a column fails the test unless every cell above it is empty too.
					for (int above = r; above < GameActivity.rows; above++) {
						assertEquals(null, board.grid[above][c]);
					}
					break;
				}
			}
			columns.add(column);
		}
		return columns;
	}
}
