/*
 * Records one board change within a turn so undoTurn can reverse it; type selects which of the
 * cell, fall, shift, color and offset fields matter.
 */
package com.dornenor.bubblegame;

final class Action
{
	public final static int ACTION_GEM_DESTROY = 0;
	public final static int ACTION_GEM_FALL = 1;
	public final static int ACTION_GEM_MOVE_X = 2;
	public final static int ACTION_GEM_MOVE = 3;
	public final static int ACTION_GEM_CREATE = 4;
	
	final Board board;
	public int type;
	public int color;
	int shiftX;
	int col;
	int row;
	int fallY;
	/**
	 * Pixel offsets replayed when undoing a move.
	 */
	float startY;
	float endY;
	GameState gem;
 
    public Action(Board brd, int initialType)
    {
    	board = brd;
    	type = 0;
    	color = 0;
    	startY = 0F;
    	endY = 0F;
    	gem = null;
    	type = initialType;
    }
}
