/*
 * Scene holding one BackgroundSprite made from the resource manager's splash texture, with a back
 * key that does nothing.
 */
package com.dornenor.bubblegame;

import org.andengine.c.d.a_2;

public final class BackgroundScene extends BaseScene {

	private a_2 background;

	/**
	 * Runs from the BaseScene constructor; background has no initializer, so the sprite assigned
	 * here is not overwritten when this subclass's fields initialize.
	 */
	@Override
	public final void createScene() {
		// Half the screen width and height are passed as the sprite's pWidth and pHeight.
		background = new BackgroundSprite(this, GameActivity.screenWidth / 2f, GameActivity.screenHeight / 2f, this.resourceManager.splashTexture, this.bufferManager);
		background.d(2f);
		background.b(GameActivity.screenWidth / 2f, GameActivity.screenHeight / 2f);
		this.b(background);
	}

	@Override
	public final void onBackKeyPressed() {
		
	}

	@Override
	public final int getSceneType() {
		return SceneType.BACKGROUND;
	}

	@Override
	public final void releaseScene() {
		background.s();
		background.x();
		this.s();
		this.x();
	}
}
