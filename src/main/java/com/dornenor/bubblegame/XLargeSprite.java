/*
 * Sprite from starfieldTexture whose size arguments are the screen width and height plus 240; it
 * keeps a reference to its GameScene.
 */
package com.dornenor.bubblegame;

import org.andengine.c.d.a_2;

public final class XLargeSprite extends a_2 {

	public GameScene scene = null;
	
    public XLargeSprite(GameScene gameScene, org.andengine.opengl.d.e bufferObjectManager) {
        super(0, 0, GameActivity.screenWidth + 240f, GameActivity.screenHeight + 240f, ResourceManager.getInstance().starfieldTexture, bufferObjectManager);
        scene = gameScene;
    }
}
