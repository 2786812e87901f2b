/*
 * Groups the actions one resolveMatches call records; undoTurn replays them in reverse, then drops
 * the turn.
 */
package com.dornenor.bubblegame;

import java.util.ArrayList;

final class Turn
{
	final Board owner;

	public Board board;
	ArrayList actions;
	public int removed;
	History history;
 
    Turn(Board brd)
    {
    	owner = brd;
    	board = null;
    	removed = 0;
    	actions = new ArrayList();
    }
}
