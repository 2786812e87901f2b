/*
 * Mode ids as plain ints, numbered 1 to 3.
 */
package com.dornenor.bubblegame;

/**
 * The modes of the score screen.
 */
public final class ModeType {

	public static final int CLASSIC = 1;
	public static final int INFINITE = 2;
	public static final int TIME_LIMIT = 3;
}
