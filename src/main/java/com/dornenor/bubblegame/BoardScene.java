/*
 * Builds a sprite for every gem of a new Board, places each at its cell's centre inside a
 * board-sized sprite, and turns a tap into a group removal. A tap checks the group size, removes
 * the group and lets the board settle. It then records the count on the current turn, adds it to
 * the score and ends the game when no move remains. Undo goes straight to the board.
 */
package com.dornenor.bubblegame;

import org.andengine.c.d.a_2;

/**
 * The board layer of a game: a clear sprite the size of the board that holds a sprite for each gem at
 * its cell and takes the taps on the board.
 */
public final class BoardScene extends a_2 {

	public GameScene game;
	final Board board;
	final BubbleCounter bubbleCounter = new BubbleCounter();

	/**
	 * Counts the points of the removed gems into the game's score; undo counts them back out.
	 */
	final class BubbleCounter {
		void add(int bubbles) {
			game.addScore(bubbles);
		}
	}

	public BoardScene(GameScene gameScene, org.andengine.opengl.d.e bufferObjectManager) {
		// The board sprite is columns × cellSize = 400 wide and rows × cellSize = 560 high.
		super(0, 0, GameActivity.columns * GameActivity.cellSize, GameActivity.boardHeight, ResourceManager.getInstance().clearTexture, bufferObjectManager);
		game = gameScene;
		board = new Board(GameActivity.rows, GameActivity.columns);
		board.spriteFactory = this;
		for (GameState[] row : board.grid) {
			for (GameState gem : row) {
				addBubble(gem);
			}
		}
		gameScene.c(this);
	}

	/**
	 * Gives the gem a sprite of its colour, obj1 to obj5, at its cell.
	 */
	public final void addBubble(GameState gem) {
		ResourceManager resourceManager = ResourceManager.getInstance();
		// gem.color indexes this array, so it must be 0 to 4.
		org.andengine.opengl.c.c.b[] textures = {resourceManager.obj1Texture, resourceManager.obj2Texture,
				resourceManager.obj3Texture, resourceManager.obj4Texture, resourceManager.obj5Texture};
		// Half of 40, so a gem at column 2, row 3 sits at (100, 140), the centre of its cell.
		float radius = GameActivity.cellSize / 2;
		gem.sprite = new a_2(radius + gem.column * GameActivity.cellSize, radius + gem.row * GameActivity.cellSize,
				GameActivity.cellSize, GameActivity.cellSize, textures[gem.color], resourceManager.vertexBufferManager);
		b(gem.sprite);
	}

	/**
	 * A tap on a gem whose group holds two or more removes the group and scores it; with no move left
	 * the game is over. A lone gem, an empty cell or a finished game is left as it is.
	 */
	@Override
	public final boolean a(float x, float y) {
		// Local x picks the column and y the row: a tap at (85, 130) gives column 2, row 3.
		GameState gem = board.grid[(int) (y / GameActivity.cellSize)][(int) (x / GameActivity.cellSize)];
		// Measuring with false first means a lone gem or an empty cell leaves the board unchanged.
		if (game.gameOver || gem == null || board.selectGroup(gem, false) < 2) {
			return false;
		}
		int removed = board.selectGroup(gem, true);
		board.resolveMatches();
		board.currentTurn.removed = removed;
		bubbleCounter.add(removed);
		// Checked after resolveMatches, so the move search sees the settled board.
		if (!board.hasAvailableMove()) {
			game.endGame();
		}
		return true;
	}

	/**
	 * Takes the last turn back.
	 */
	public final void undoTurn() {
		board.undoTurn();
	}
}
