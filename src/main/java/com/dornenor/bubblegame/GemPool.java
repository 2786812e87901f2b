/*
 * Holds the reusable gems of one color: entries after cursor are spare, and createGem advances
 * cursor to reuse them.
 */
package com.dornenor.bubblegame;

import java.util.ArrayList;

final class GemPool
{
	final Board board;
	
	public int slot;
	public int cursor;
	public int size;
	public ArrayList gems;
 
    public GemPool(Board brd)
    {
    	board = brd;
    	slot = 0;
    	gems = new ArrayList();
    	// -1 means no gem is in use yet.
    	cursor = -1;
    	size = 0;
    }
}
