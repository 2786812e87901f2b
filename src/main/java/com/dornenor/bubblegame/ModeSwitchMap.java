package com.dornenor.bubblegame;

/**
 * Maps a mode, at mode - 1, to its case: 1 classic, 2 infinite, 3 time limit.
 */
final class ModeSwitchMap {

	static final int[] CASES = {1, 2, 3};
}
