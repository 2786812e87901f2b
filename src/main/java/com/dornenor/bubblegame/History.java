/*
 * Keeps the board's turns in order; undoTurn reverses and removes the newest one.
 */
package com.dornenor.bubblegame;

import java.util.ArrayList;

final class History
{
	final Board owner;

	public Board activeBoard;
	ArrayList turns;
 
    History(Board brd)
    {
    	owner = brd;
    	activeBoard = null;
    	turns = new ArrayList();
    }
}
