/*
 * Stores a few scores before launch, opens the score screen and checks its title and five rows,
 * then steps right through the three modes and left back round. It then leaves with back and opens
 * the screen again, to see the same rows and the same number of loaded textures.
 */
package com.dornenor.bubblegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HighScoreTest {

	@Test
	public void arrowsCycleThroughTheModesBestFiveAndBackReturnsToTheMenu() {
		SharedPreferences.Editor scores = RuntimeEnvironment.getApplication().getSharedPreferences("bubblescore", Context.MODE_PRIVATE).edit();
		scores.putInt("score_classic_1", 50).putInt("score_classic_2", 30);
		// commit writes at once, before GameDriver starts the activity that reads these scores.
		scores.putInt("score_infinite_1", 70).putInt("score_limited_1", 90).putInt("score_limited_5", 5).commit();
		GameDriver game = new GameDriver().toMenu();

		game.press(3);
		assertTrue(game.shown() instanceof ModeSelectScene);
		int loadedTextures = game.activity.i().loaded.size();
		assertRows(game, "CLASSIC", "1. 50", "2. 30", "3. 0", "4. 0", "5. 0");
		String[] right = {"INFINITE", "TIME LIMIT", "CLASSIC"};
		for (String title : right) {
			game.press(1);
			assertEquals(title, game.text(title));
		}
		// Left from CLASSIC wraps round to TIME LIMIT; its missing middle entries read 0, so the
		// stored 5 lands in row five.
		game.press(0);
		assertRows(game, "TIME LIMIT", "1. 90", "2. 0", "3. 0", "4. 0", "5. 5");
		game.press(0);
		assertRows(game, "INFINITE", "1. 70", "2. 0", "3. 0", "4. 0", "5. 0");

		game.back();
		assertTrue(game.shown() instanceof TiltScene);
		game.press(3);
		assertRows(game, "CLASSIC", "1. 50", "2. 30", "3. 0", "4. 0", "5. 0");
		// A second visit unloads the first one's textures
		assertEquals(loadedTextures, game.activity.i().loaded.size());
	}

	private static void assertRows(GameDriver game, String... texts) {
		for (int i = 0; i < texts.length; i++) {
			// Child 0 is skipped; children 1 to 6 are the title and the five rows.
			assertEquals(texts[i], ((org.andengine.c.e.b_2) game.shown().t().get(i + 1)).q());
		}
	}
}
