/*
 * Prints, without asserting, which scene is shown before and after the splash and where each menu
 * button stands, for looking at start-up by hand.
 */
package com.dornenor.bubblegame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game under Robolectric and prints what it shows: mvn test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() {
		GameDriver game = new GameDriver();
		System.out.println("Shown at start: " + game.shown().getClass().getSimpleName());
		game.toMenu();
		System.out.println("Shown after the splash: " + game.shown().getClass().getSimpleName());
		// Labels are looked up by button id, so the ids must stay within 0 to 3 or the lookup
		// throws.
		String[] names = {"Classic", "Infinite", "Time limit", "Scores"};
		for (org.andengine.c.b.b.b.a_2 button : game.menu().g()) {
			System.out.println("Button " + button.a() + " (" + names[button.a()] + ") at " + button.k() + ", " + button.l());
		}
	}
}
