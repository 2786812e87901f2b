package com.dornenor.bubblegame;

import org.andengine.c.d.a_2;

/**
 * Plain mutable holder. Counters start at zero and sound starts enabled.
 */
public final class GameState {

	public int color;
	public int column;
	public int row;
	/** Rows to fall in this turn. */
	public int fall;
	/** Columns to shift right in this turn. */
	public int shift;
	public boolean removed;
	public a_2 sprite;

	public int score = 0;
	public int lives = 0;
	public int level = 0;
	
	public boolean soundEnabled = true;
	
	public a_2 cursorSprite = null;

	public int frameCount = 0;
	public int totalFrames = 0;
}
