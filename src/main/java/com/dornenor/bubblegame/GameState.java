package com.dornenor.bubblegame;

import org.andengine.c.d.a_2;

/**
 * Plain mutable holder. Counters start at zero and sound starts enabled.
 */
public final class GameState {

	public int score = 0;
	public int lives = 0;
	public int level = 0;
	
	public boolean soundEnabled = true;
	
	public a_2 cursorSprite = null;

	public int frameCount = 0;
	public int totalFrames = 0;
}
