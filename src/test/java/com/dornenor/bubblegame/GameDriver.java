/*
 * Starts GameActivity under Robolectric and drives it as a player would. Time passes only when
 * idle runs the paused main looper. Taps go to the engine's view as a down and up pair, at pixel
 * points converted from camera points. The other helpers read the board, its colours and where its
 * gems are, find gems by group size, rearrange a full board, find texts, send accelerometer
 * readings, press back and read saved scores.
 */
package com.dornenor.bubblegame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * Runs GameActivity as a player would: lets time pass on the main looper and taps the engine's view.
 * The scenes are singletons, so each test class (one JVM) starts one activity.
 */
final class GameDriver {

	/**
	 * setup() takes the activity through create, start and resume, so the launch record, the ads
	 * and the rate prompt all happen here.
	 */
	final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();

	void idle(double seconds) {
		// Runs every task that falls due within that span: 0.5 gives 500 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Starts the game and waits out the splash. */
	GameDriver toMenu() {
		idle(2.5);
		return this;
	}

	BaseScene current() {
		return SceneManager.getInstance().getCurrentScene();
	}

	org.andengine.c.b.e shown() {
		return activity.engine.e();
	}

	/** The shown scene's menu (its child scene). */
	org.andengine.c.b.b.a_2 menu() {
		return (org.andengine.c.b.b.a_2) shown().y();
	}

	/** A tap at a point of the camera (y up). */
	void tap(float x, float y) {
		View view = activity.engine.d();
		// View pixels grow downward and camera y grows upward, so y is flipped: on a 1280 × 800
		// view, camera (100, 140) becomes pixel (100, 660).
		float px = x * view.getWidth() / GameActivity.screenWidth;
		float py = (GameActivity.screenHeight - y) * view.getHeight() / GameActivity.screenHeight;
		long now = SystemClock.uptimeMillis();
		// Down, then up, at one point and one moment, with nothing in between.
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			MotionEvent event = MotionEvent.obtain(now, now, action, px, py, 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	void tap(org.andengine.c.c entity) {
		tap(entity.k(), entity.l());
	}

	/** Taps the shown menu's button of that id, and waits for the next screen. */
	void press(int id) {
		for (org.andengine.c.b.b.b.a_2 item : menu().g()) {
			if (item.a() == id) {
				tap(item);
				idle(0.5);
				return;
			}
		}
		throw new AssertionError("no button " + id);
	}

	GameScene game() {
		return (GameScene) current();
	}

	Board board() {
		// The board comes from the BoardScene among the current GameScene's children.
		for (org.andengine.c.c child : game().t()) {
			if (child instanceof BoardScene) {
				return ((BoardScene) child).board;
			}
		}
		throw new AssertionError("no board");
	}

	/** The board's colours, -1 where a cell is empty. */
	int[][] colours() {
		GameState[][] grid = board().grid;
		int[][] colours = new int[grid.length][grid[0].length];
		for (int r = 0; r < grid.length; r++) {
			for (int c = 0; c < grid[r].length; c++) {
				// -1 can never be a colour, since colours index the five gem textures.
				colours[r][c] = grid[r][c] == null ? -1 : grid[r][c].color;
			}
		}
		return colours;
	}

	/** Checks that each gem knows its cell and its sprite stands there; gives the number of gems. */
	int checkGems() {
		int gems = 0;
		GameState[][] grid = board().grid;
		for (int r = 0; r < grid.length; r++) {
			for (int c = 0; c < grid[r].length; c++) {
				GameState gem = grid[r][c];
				if (gem != null) {
					gems++;
					if (gem.row != r || gem.column != c || gem.removed
							|| gem.sprite.m() != 20 + 40 * c || gem.sprite.n() != 20 + 40 * r || gem.sprite.w() != 1) {
						throw new AssertionError("gem out of place at row " + r + ", column " + c);
					}
				}
			}
		}
		return gems;
	}

	/** A gem whose group has from min to max gems, or null. */
	GameState gemWithGroup(int min, int max) {
		for (GameState[] row : board().grid) {
			for (GameState gem : row) {
				if (gem != null) {
					// The scan starts at row 0, so the first matching gem in grid order is
					// returned.
					int size = board().selectGroup(gem, false);
					if (size >= min && size <= max) {
						return gem;
					}
				}
			}
		}
		return null;
	}

	/** Swaps gems of the board's most common colour (28 or more) into the column, so that it is of one colour. */
	void oneColourColumn(int column) {
		GameState[][] grid = board().grid;
		// Needs a full board, since every cell is read for its colour. 140 gems in 5 colours means
		// the most common colour has at least 28, enough to fill a 14-cell column from outside it.
		int[] counts = new int[5];
		for (GameState[] row : grid) {
			for (GameState gem : row) {
				counts[gem.color]++;
			}
		}
		int colour = 0;
		for (int c = 1; c < counts.length; c++) {
			// Strict >, so a tie keeps the lower colour.
			colour = counts[c] > counts[colour] ? c : colour;
		}
		for (int r = 0; r < grid.length; r++) {
			for (int other = 0; other < grid.length * grid[0].length && grid[r][column].color != colour; other++) {
				// other runs over the whole grid in row order: with 10 columns, 23 is row 2,
				// column 3.
				int otherRow = other / grid[0].length, otherColumn = other % grid[0].length;
				if (otherColumn != column && grid[otherRow][otherColumn].color == colour) {
					GameState gem = grid[otherRow][otherColumn];
					grid[otherRow][otherColumn] = grid[r][column];
					grid[r][column] = gem;
					// Both swapped gems get their new row, column and sprite point, so checkGems
					// still passes.
					for (int[] cell : new int[][] {{otherRow, otherColumn}, {r, column}}) {
						grid[cell[0]][cell[1]].row = cell[0];
						grid[cell[0]][cell[1]].column = cell[1];
						grid[cell[0]][cell[1]].sprite.b(20 + 40 * cell[1], 20 + 40 * cell[0]);
					}
				}
			}
		}
	}

	/** The text of an entity among the children of the shown scene or the HUD that starts so. */
	String text(String start) {
		List<org.andengine.c.c> entities = new ArrayList<>(shown().t());
		if (ResourceManager.getInstance().camera.m() != null) {
			entities.addAll(ResourceManager.getInstance().camera.m().t());
		}
		for (org.andengine.c.c entity : entities) {
			if (entity instanceof org.andengine.c.e.b_2 && ((org.andengine.c.e.b_2) entity).q().toString().startsWith(start)) {
				return ((org.andengine.c.e.b_2) entity).q().toString();
			}
		}
		return null;
	}

	void tilt(float x, float y, float z) {
		// Sends one accelerometer event with these values to every listener registered with the
		// sensor manager.
		shadowOf(activity.getSystemService(android.hardware.SensorManager.class))
				.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setValues(new float[] {x, y, z})
						.setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).build());
	}

	void back() {
		// Only a key-down is sent; GameActivity handles the back key on key-down.
		activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		idle(0.5);
	}

	int score(String key) {
		// The same prefs file that ScoreManager reads; a missing key gives 0.
		return activity.getSharedPreferences("bubblescore", Context.MODE_PRIVATE).getInt(key, 0);
	}
}
