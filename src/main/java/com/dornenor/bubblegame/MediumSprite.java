/*
 * Sprite from stars3Texture whose size arguments are the screen width and height plus 60; it keeps
 * a reference to its GameScene.
 */
package com.dornenor.bubblegame;

import org.andengine.c.d.a_2;

public final class MediumSprite extends a_2 {

	public GameScene scene = null;
	
    public MediumSprite(GameScene gameScene, org.andengine.opengl.d.e bufferObjectManager) {
        super(0, 0, GameActivity.screenWidth + 60f, GameActivity.screenHeight + 60f, ResourceManager.getInstance().stars3Texture, bufferObjectManager);
        scene = gameScene;
    }
}
