package com.dornenor.bubblegame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * This class represents a game board.
 * It holds all the logic required to run the game.
 */
public final class Board {

	// -------------------------------------------------------------------------------------------------------------------
	// FIELDS
	// -------------------------------------------------------------------------------------------------------------------

	GameState[][] grid = null;

	/**
	 * One pool per gem color, indexed by color 0..4, which is the range random.nextInt(5)
	 * produces.
	 */
	GemPool[] pools = new GemPool[5];

	/**
	 * HashMap to keep track of last group selected
	 */
	HashMap visited = new HashMap();

	/**
	 * True while a turn is being resolved
	 */
	public boolean resolving = false;

	/**
	 * Set whenever a turn is resolved or undone.
	 */
	public long lastTickMillis = 0L;

	/**
	 * Number of rows on this board
	 */
	private int rows = GameActivity.rows;

	/**
	 * Number of columns on this board
	 */
	private int cols = GameActivity.columns;

	/**
	 * Stores all of our actions per turn (backup history)
	 */
	private History history = new History(this);

	/**
	 * Current turn we're operating with
	 */
	public Turn currentTurn = null;

	private Action lastAction = null;

	/**
	 * the object that handles creating gem sprites for the board
	 */
	public BoardScene spriteFactory = null;

	// -------------------------------------------------------------------------------------------------------------------
	// BOOK KEEPING FIELDS
	// -------------------------------------------------------------------------------------------------------------------

	/**
	 * For random numbers
	 */
	Random random = new Random();

	/**
	 * Refill setting copied from GameActivity
	 */
	public boolean refillEnabled = false;

	/**
	 * Used for storing empty columns in the refill function
	 */
	private ArrayList emptyColumns = new ArrayList();

	// -------------------------------------------------------------------------------------------------------------------
	// CONSTRUCTOR
	// -------------------------------------------------------------------------------------------------------------------

	public Board(final int rows, final int cols) {

		refillEnabled = GameActivity.refillEnabled;

		// Undo reaches this board through turn.history.activeBoard, so this must be set before any
		// turn is recorded.
		history.activeBoard = this;

		this.rows = rows;
		this.cols = cols;

		// The grid is indexed [row][column]. Row 0 is the bottom row: gems fall toward lower row
		// indices.
		grid = new GameState[rows][cols];

		pools[0] = new GemPool(this);
		pools[1] = new GemPool(this);
		pools[2] = new GemPool(this);
		pools[3] = new GemPool(this);
		pools[4] = new GemPool(this);

		// Seed random with current time
		random.setSeed(System.currentTimeMillis());

		// Every cell starts filled, so a new board has no empty cells.
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < cols; c++) {
				GameState gem = createGem(random.nextInt(5));
				gem.column = c;
				gem.row = r;
				gem.removed = false;

				grid[r][c] = gem;

			}
		}
	}

	// -------------------------------------------------------------------------------------------------------------------
	// METHODS
	// -------------------------------------------------------------------------------------------------------------------

		/**
		 * Takes a gem of the given color from its pool, creating a new one when the pool has no spare gem.
		 *
		 * @param color The gem color
		 *
		 * @return Instance of GameState taken from the pool
		 */

		private GameState createGem(final int color) {
			// A pool only ever holds gems of its own color, so a reused gem keeps the right color.
			GemPool pool = pools[color];

			GameState gem;

			// cursor is the index of the last gem handed out. Any gem past it is free to reuse;
			// otherwise a new gem is appended.
			if(pool.gems.size() > pool.cursor + 1) {
				gem = (GameState)pool.gems.get(pool.cursor + 1);
				gem.removed = false;

				pool.cursor++;
			} else {
				gem = new GameState();

				gem.color = color;

				pool.gems.add(gem);
				pool.cursor++;

				gem.removed = false;
			}			

			return gem;

		}

		/**
		 * Queries grid to determine if gem at given coordinate matches the given color.
		 * Returns 'false' if the coordinates are located outside the grid.
		 *
		 * @param x     Cell X-pos
		 * @param y     Cell Y-pos
		 * @param color Gem color
		 *
		 * @return Returns TRUE if gem has been found at pos. having the same color
		 */

		// For use with countGroup
		private boolean hasColorAt(final int x, final int y, final int color) {
			// x is the column and y is the row. Out-of-range cells count as no match, which keeps
			// countGroup's recursion inside the grid.
			if (x < 0 || y < 0 || x >= cols || y >= rows) {
				return false;
			}

			GameState g = grid[y][x];

			return (g != null && color == g.color);

		}

		/**
		 * Applies requested movements to gems on board.
		 */

		private void applyPendingMoves() {

			// Columns are scanned right to left. A gem only moves right, by the number of empty
			// columns on its right, so gems further right have already moved when a gem lands in
			// their old cell.
			for(int c = cols - 1; c >= 0; c--) {
				for(int r = 0; r < rows; r++) 
				{
					GameState gem = grid[r][c];

					if(gem != null) 
					{					
						if(gem.fall > 0 || gem.shift > 0) 
						{
							// Record into current turn
							Turn t = currentTurn;
							Action a = new Action(t.owner, gem.color);
							a.type = Action.ACTION_GEM_MOVE;
							a.gem = gem;
							a.startY = -GameActivity.cellSize * gem.shift;
							a.endY = GameActivity.cellSize * gem.fall;
							a.col = gem.column;
							a.row = gem.row;
							t.actions.add(a);

							gem.sprite.a(new org.andengine.c.a.h(
									new org.andengine.c.a.e(0.5f, 0, -GameActivity.cellSize * gem.fall), 
									new org.andengine.c.a.e(0.5f, GameActivity.cellSize * gem.shift, 0)
							));


							// fall was set by fallGems, and the grid already holds the fallen
							// position. Here it only drives the animation and is then cleared.
							gem.fall = 0;

							gem.column = c;
							gem.row = r;

							if(gem.shift > 0) {
								grid[r][c] = null;
								// The row stays the same and only the column changes. shiftX is
								// stored negated so undo can add it back.
								grid[r][gem.shift + c] = gem;

								gem.column += gem.shift;

								// Record into current turn
								t = currentTurn;
								a = new Action(t.owner, gem.color);
								a.type = Action.ACTION_GEM_MOVE_X;
								a.gem = gem;
								a.shiftX = gem.shift * -1;
								a.col = gem.column;
								a.row = gem.row;
								t.actions.add(a);

								gem.shift = 0;
							}
						}
					}
				}
			}
		}

		/**
		 * Forces all gems in a column to fall down over empty cells.
		 */
		// used with resolveMatches
		private void fallGems() {
			// First pass: each gem's fall becomes the number of empty cells below it. Example:
			// empty row 1 under gems at rows 2 and 3 gives both gems fall = 1.
			for(int c = 0; c < cols; c ++) {			
				// Fall down
				for(int r = 0; r < rows; r ++) {
					if (grid[r][c] == null) {
						for(int m = r + 1; m < rows; m++) {
							GameState g = grid[m][c];
							if (g != null) g.fall++;
						}
					}
				}
			}

			// Rows are scanned upward, so a lower gem has already left the cell that the next gem
			// falls into. In the example, 2 moves to 1, then 3 moves to 2.
			for(int c = 0; c < cols; c ++) {						
				for(int r = 0; r < rows; r ++) {
					GameState g = grid[r][c];

					if (g != null && g.fall > 0) {
						//record fall on board for this gem

						g.column = c;
						g.row = r;

						grid[r][c] = null;
						grid[r - g.fall][c] = g;

						g.row -= g.fall;

						//create fall action for this gem

						Turn h = currentTurn;
						Action b = new Action(h.owner, g.color);
						b.type = Action.ACTION_GEM_FALL;
						b.gem = g;
						// row already holds the landing row. Undo adds fallY to it to move the gem
						// back up.
						b.fallY = g.fall;
						b.col = g.column;
						b.row = g.row;
						h.actions.add(b);
					}
				}
			}
		}

		/**
		 * Forces all gems to shift columns over cells having no gems in.
		 */
		// used with resolveMatches
		private void shiftColumns() {
			// This only marks moves: each empty column adds 1 to the shift of every gem to its
			// left. applyPendingMoves performs the moves.
			for(int c = cols - 1; c >= 0; c--) {
				boolean isEmpty = true;

				for(int r = 0; r < rows; r++) {
					if (grid[r][c] != null) {
						isEmpty = false;
						break;
					}
				}

				if(isEmpty) {
					// Columns left of the empty one shift over it
					for(int k = 0; k < c; k++) {
						for(int m = 0; m < rows; m++) {
							GameState g = grid[m][k];
							if (g != null) g.shift++;						
						}
					}
				}				
			}
		}

		private void refillColumns() {
			int blanks = 0;

			// blanks stops counting at 4, so a single refill adds at most four gems.
			outer: for(int c = 0; c < cols; c++) {
				for(int r = 0; r < rows; r++) {
					if (grid[r][c] == null) blanks++;
					if (blanks >= 4) break outer;
				}
			}

			if (blanks > 0) {

				findEmptySlots();

				// Each new gem goes to a random column whose top cell is empty. findEmptySlots
				// runs again after each placement because the column may now be full.
				for(int b = 0; b < blanks; b++) {
					int m = 0;

					if (emptyColumns.size() != 1) {
						m = random.nextInt(emptyColumns.size());
					}

					int selectedColumn = ((Integer)emptyColumns.get(m)).intValue();

					int bottomRow = GameActivity.rows - 1;

					int k;
					// Finds the lowest empty cell that rests on a gem. If the column is empty, the
					// loop ends with k at 0 and the gem goes to row 0.
					for(k = bottomRow; k > 0; k--) {
						if(grid[k - 1][selectedColumn] != null) {
							bottomRow = k;
							break;
						}
					}

					// No gem found in this column: drop to the bottom
					if(k <= 0) bottomRow = 0;

					float cellSize = GameActivity.cellSize;

					float radius = cellSize / 2;

					GameState gem = this.createGem(random.nextInt(5));

					gem.removed = false;  

					grid[bottomRow][selectedColumn] = gem;

					gem.column = selectedColumn;
					gem.row = bottomRow;

					if (gem.sprite == null) {
						spriteFactory.addBubble(gem);
					}

					float startX = radius + (gem.column * cellSize);
					float endY = radius + (gem.row * cellSize);
					// The gem starts just above the top row and slides down to its cell. Example
					// with cellSize 40 and 14 rows: it moves from y=580 to y=140 for row 3.
					float startY = radius + (GameActivity.rows * cellSize);

					gem.sprite.a(new org.andengine.c.a.h(
							new org.andengine.c.a.g(0.01f, 1f, 0.01f),
							new org.andengine.c.a.f(0.001f, startX, startY, startX, startY), 
							new org.andengine.c.a.g(0.2f, 0f, 1f),
							new org.andengine.c.a.f(0.3f, startX, startY, startX, endY)
							));

					//Record into current turn
					Turn t = currentTurn;
					Action a = new Action(t.owner, gem.color);
					a.type = Action.ACTION_GEM_CREATE;
					a.gem = gem;
					a.col = gem.column;
					a.row = gem.row;
					t.actions.add(a);
					findEmptySlots();

				}
			}
		}

		private void findEmptySlots() {
			emptyColumns.clear();

			for(int c = 0 ; c < GameActivity.columns; c++) {
				// A column takes a new gem only while its top row is empty.
				boolean isEmpty = grid[GameActivity.rows - 1 ][c] == null;	
				if (isEmpty) {
					emptyColumns.add(c);
				}
			}
		}

		/**
		 * Counts the group of same-colored gems connected to the given gem.
		 * The counted cells stay marked for resolveMatches.
		 *
		 * @param gem     Gem the group starts from
		 * @param applyFX Whether the counted gems get highlighted
		 *
		 * @return Returns number of gems joined in the group
		 */
		public final int selectGroup(GameState gem, boolean applyFX) {
			int x = gem.column;
			int y = gem.row;
			// The marks are left in place on purpose: resolveMatches removes exactly the cells
			// this call counted.
			visited.clear();
			return countGroup(x, y, applyFX);
		}

		/**
		 * Checks whether the board still holds a group of at least two connected gems of the same color.
		 *
		 * @return TRUE if such a group exists
		 */

		public final boolean hasAvailableMove() {
			for(int r = 0; r < rows; r++) {
				for(int c = 0; c < cols; c++) {

					// This replaces the marks from selectGroup. After this call, resolveMatches
					// would act on the last group counted here.
					visited.clear();

					if (countGroup(c, r, false) > 1) {
						return true;
					}
				}
			}

			return false;

		}

		/**
		 * Counts gems connected in the game grid.
		 *
		 * @param x       Cell X-pos
		 * @param y       Cell Y-pos
		 * @param applyFX Whether the counted gems get highlighted
		 *
		 * @return Returns number of gems joined in a group
		 */
		private int countGroup(final int x, final int y, boolean applyFX) {

			// Visited cells hold keys of the form "x<col>y<row>". A cell is marked before
			// recursing, so each cell is counted only once and cycles end.
			String hash = "x" + x + "y" + y;
			if (visited.containsKey(hash)) return 0;

			visited.put(hash, hash);

			GameState g = grid[y][x];

			if (g == null) return 0;

			int color = g.color;

			int count = 0;

			// Both branches add 1 for this gem itself. The upper branch also adds the gems reached
			// from below. Already-visited neighbours return 0.
			if (hasColorAt(x, y - 1, color)) count += (1 + countGroup(x, y - 1, applyFX));
			else count++;
			if (hasColorAt(x, y + 1, color)) count += countGroup(x, y + 1, applyFX);
			if (hasColorAt(x - 1, y, color)) count += countGroup(x - 1, y, applyFX);
			if (hasColorAt(x + 1, y, color)) count += countGroup(x + 1, y, applyFX);

			if (applyFX) 
			{
				if (g.sprite != null)
				{
					g.sprite.a(new org.andengine.c.a.h(
							new org.andengine.c.a.g(0.2f, 1f, 0.01f),
							new org.andengine.c.a.e(0.1f, 0f, 10000f),
							new org.andengine.c.a.g(0.1f, 1f, 1f)));
				}	
			}

			return count;
		}

		/**
		 * Resolves matches from the cells marked as visited, removing those gems from the board
		 * and recording every change into a new turn.
		 */

		public final void resolveMatches() {
			// The flag is cleared after the catch, so it goes false even when resolving throws.
			resolving = true;
			lastTickMillis = System.currentTimeMillis();

			try {

				History h = history;
				// The turn is pushed before any change, so every action below is recorded into it
				// and undo can reverse it.
				Turn t = new Turn(h.owner);

				t.board = h.activeBoard;
				t.history = h.owner.history;
				h.turns.add(t);

				// Set local turn for this undo op. to manage
				currentTurn = t;

				for(int r = 0; r < rows; r ++) {
					for(int c = 0; c < cols; c++) {	

						String hash = "x" + c + "y" + r;

						if (!visited.containsKey(hash)) continue;

						// remove from the current board into usable pool
						GameState g = grid[r][c];

						// stack it into the lower pool slots
						GemPool pool = pools[g.color];
						// The removed gem is moved to the end of its pool and cursor steps back,
						// so createGem hands it out next. Example: pool [A,B,C] with cursor 2;
						// removing B gives [A,C,B] with cursor 1, and the next gem is B.
						pool.gems.remove(g);
						pool.gems.add(g);
						pool.cursor--;

						//record turn
						Turn h1 = currentTurn;
						Action a = new Action(h1.owner, g.color);
						a.type = Action.ACTION_GEM_DESTROY;
						a.gem = g;
						a.color = g.color;
						a.col = g.column;
						a.row = g.row;
						h1.actions.add(a);
						lastAction = a;

						g.removed = true;

						// -----------------------------------------------------------------
						// - Remove marked items
						// -----------------------------------------------------------------					

						grid[r][c] = null;						

					}
				}

				// Order matters. Falls are applied to the grid first, shifts are marked next, and
				// applyPendingMoves uses both. Refill runs last so it sees the final layout.
				fallGems();
				shiftColumns();

				applyPendingMoves();


				if (GameActivity.refillEnabled) {
					refillColumns();
				}		

			}	catch (Exception ex) {
				ex.printStackTrace();
			}

			resolving = false;

		}

		public final void undoTurn() {
			lastTickMillis = System.currentTimeMillis();

			History h = history;

			if(h.turns.size() == 0) return;

			int topTurnIndex = h.turns.size() - 1;

			// Actions are reversed newest first. A MOVE looks up its gem at the cell before its
			// shift, which holds the gem only after the later MOVE_X is undone. Destroyed gems
			// come back last, into cells that are free again.
			Turn turn = (Turn)h.turns.get(topTurnIndex);

			//for each action, appropriately reverse it
			for (int i = turn.actions.size() - 1; i >= 0; i--)
			{
				Action a = (Action)turn.actions.get(i);
				switch (a.type)
				{
				case Action.ACTION_GEM_DESTROY:
				{
					// Recreate a gem here
					float radius = GameActivity.cellSize / 2;

					Board board = turn.history.activeBoard;
					GameState g = board.createGem(a.color);
					g.removed = false;					
					board.grid[a.row][a.col] = g;

					g.column = a.col;
					g.row = a.row;

					if (g.sprite == null) {
						board.spriteFactory.addBubble(g);
					}

					float posX = radius + (g.column * GameActivity.cellSize);
					float posY = radius + (g.row * GameActivity.cellSize);

					g.sprite.a(new org.andengine.c.a.h(
							new org.andengine.c.a.g(1f, 1f, 0.01f),
							new org.andengine.c.a.f(0.001f, posX, posY, posX, posY),
							new org.andengine.c.a.g(0.2f, 0f, 1f)
					));
					break;
				}
				case Action.ACTION_GEM_FALL:
					GameState gf = turn.owner.grid[a.row][a.col];

					turn.owner.grid[a.row][a.col] = null;
					// The recorded row is where the gem landed, so adding fallY puts it back where
					// it started.
					turn.owner.grid[a.row + a.fallY][a.col] = gf;

					gf.row = a.row + a.fallY;
					gf.column = a.col;

					break;
				case Action.ACTION_GEM_MOVE_X:
					GameState gs = turn.owner.grid[a.row][a.col];

					turn.owner.grid[a.row][a.col] = null;
					// shiftX is negative. Example: a gem shifted from column 1 to 3 has col 3 and
					// shiftX -2, so it returns to column 1.
					turn.owner.grid[a.row][a.col + a.shiftX] = gs;

					gs.column = a.col + a.shiftX;
					gs.row = a.row;

					break;
				case Action.ACTION_GEM_MOVE:

					GameState gm = turn.owner.grid[a.row][a.col];

					// This only replays the animation. The grid is restored by the FALL and MOVE_X
					// entries.
					gm.sprite.a(
							new org.andengine.c.a.h(
									new org.andengine.c.a.e(0.5f, 0, a.endY), 
									new org.andengine.c.a.e(0.5f, a.startY, 0)
							));

							break;
				case Action.ACTION_GEM_CREATE:
				{
					// Take the refilled gem off the board again
					GameState gc = turn.owner.grid[a.row][a.col];

					// The refilled gem's cell is emptied again, and the gem goes back to its pool.
					turn.owner.grid[a.row][a.col] = null;
					GemPool pool = turn.owner.pools[gc.color];
					pool.gems.remove(gc);
					pool.gems.add(gc);
					pool.cursor--;

					gc.sprite.a(new org.andengine.c.a.h(
							new org.andengine.c.a.g(0.2f, 1f, 0.01f),
							new org.andengine.c.a.e(0.1f, 0f, 10000f),
							new org.andengine.c.a.g(0.1f, 1f, 1f)));
					break;
				}
				default:
					break;
				}
			}

			// An empty history makes undo do nothing. Otherwise the top turn is consumed and
			// dropped.
			turn.actions.clear();

			BoardScene scene = h.owner.spriteFactory;
			scene.bubbleCounter.add(turn.removed * -1);

			// remove actions from history
			h.turns.remove(topTurnIndex);

		}

	}
