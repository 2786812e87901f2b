/*
 * Timer callback for GameActivity: when the timer fires, it removes that timer from the activity's
 * engine and then starts the app through SceneManager.
 */
package com.dornenor.bubblegame;

final class GameActivityListener implements org.andengine.b.b.b.a {

	private final GameActivity activity;
	
	GameActivityListener(GameActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void a(org.andengine.b.b.b.b timerHandler) {
		// Unregisters the splash timer before startApp runs.
		activity.engine.b(timerHandler);			
		SceneManager.getInstance().startApp();
	}
}
