/*
 * A sprite centred at (640, 400) and sized 1280 by 800, so it covers the camera's whole view.
 */
package com.dornenor.bubblegame;

import org.andengine.c.d.a_2;

/**
 * The pause layer: dark grey over the whole screen.
 */
final class PanelSprite extends a_2 {

	PanelSprite(org.andengine.opengl.d.e bufferObjectManager) {
		super(GameActivity.screenWidth / 2f, GameActivity.screenHeight / 2f, GameActivity.screenWidth, GameActivity.screenHeight, ResourceManager.getInstance().darkGreyTexture, bufferObjectManager);
	}
}
