/*
 * Hands each callback from the handler made in GameScene.startGameTimer to that scene's
 * onTimerTick.
 */
package com.dornenor.bubblegame;

final class TimerCallback implements org.andengine.b.b.b.a{
	final GameScene scene;
	TimerCallback(GameScene scene){
		this.scene = scene;
	}

	@Override
	public final void a(org.andengine.b.b.b.b timerHandler) {
		scene.onTimerTick();
		
	}

}
