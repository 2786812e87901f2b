/*
 * Sets up the engine, its camera and the shared resource and score managers when the engine asks
 * for them, then shows the first scene. onCreate records the launch, starts the ads on the UI
 * thread and may show the rate prompt. The back key goes to whichever scene SceneManager holds.
 */
package com.dornenor.bubblegame;

import android.os.Bundle;
import android.view.KeyEvent;

/**
 * The start. Builds a landscape camera over the engine, shows the splash and, after a short timer, the
 * menu. Its statics are the sizes and settings that the scenes and the board share.
 */
public final class GameActivity extends org.andengine.ui.a.a {

	public static final int screenWidth = 1280;
	public static final int screenHeight = 800;
	public static final int rows = 14;
	public static final int columns = 10;
	public static final float cellSize = 40f;
	/**
	 * Board height in pixels: 14 × 40 = 560.
	 */
	public static final float boardHeight = rows * cellSize;

	/**
	 * New gems drop in after each turn: infinite and time limit.
	 */
	public static boolean refillEnabled = false;
	/**
	 * The countdown runs: time limit.
	 */
	public static boolean timeLimitEnabled = false;
	public static ScoreManager scoreManager;

	org.andengine.b.a_2 engine;

	@Override
	protected final org.andengine.b.a_2 a() {
		final org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(0, 0, screenWidth, screenHeight);
		engine = new org.andengine.b.a_2(this, camera);
		// The engine must exist first, since ResourceManager is given the engine and its camera.
		ResourceManager.initialize(engine, this, camera, engine.c());
		scoreManager = new ScoreManager(this);
		return engine;
	}

	@Override
	protected final void a(final org.andengine.ui.c pOnCreateSceneCallback) {
		SceneManager.getInstance().showSplash(pOnCreateSceneCallback);
		// GameDriver.toMenu idles 2.5 seconds past this point to reach the menu.
		engine.a(new org.andengine.b.b.b.b(2f, new GameActivityListener(this)));
	}

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Recording before showIfDue makes this launch count: a stored count of 4 becomes the
		// fifth launch, which can prompt.
		LaunchTracker.recordLaunch(this);
		runOnUiThread(new InitRunnable(new AdManager(this)));
		RatePrompt.showIfDue(this);
	}

	@Override
	public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			// Consumed here, so the activity's default back handling never runs.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
