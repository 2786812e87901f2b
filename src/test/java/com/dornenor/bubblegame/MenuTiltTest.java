/*
 * On the menu, sends accelerometer readings and checks that the averaged values shift the
 * background and the button menu, and that a later reading can bring them back.
 */
package com.dornenor.bubblegame;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTiltTest {

	@Test
	public void averagedReadingsShiftTheBackgroundAndTheButtons() {
		GameDriver game = new GameDriver().toMenu();
		org.andengine.c.c background = game.shown().t().get(0);
		org.andengine.c.c buttons = game.menu();

		game.tilt(2, 1, 9.8f);
		assertEquals(652, background.m(), 0.01);
		assertEquals(406, background.n(), 0.01);
		assertEquals(3, buttons.m(), 0.01);
		assertEquals(1.5, buttons.n(), 0.01);

		// The window averages 4 and 0 back to 2.
		game.tilt(4, 1, 9.8f);
		assertEquals(664, background.m(), 0.01);
		game.tilt(0, 1, 9.8f);
		assertEquals(652, background.m(), 0.01);
		// The buttons return to where the first reading put them.
		assertEquals(3, buttons.m(), 0.01);
	}
}
