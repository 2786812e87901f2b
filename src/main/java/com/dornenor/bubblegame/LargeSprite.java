/*
 * Sprite from stars2Texture whose size arguments are the screen width and height plus 120; it
 * keeps a reference to its GameScene.
 */
package com.dornenor.bubblegame;

import org.andengine.c.d.a_2;

public final class LargeSprite extends a_2 {

	public GameScene scene = null;
	
	public LargeSprite(GameScene gameScene, org.andengine.opengl.d.e bufferObjectManager) {
        super(0, 0, GameActivity.screenWidth + 120f, GameActivity.screenHeight + 120f, ResourceManager.getInstance().stars2Texture, bufferObjectManager);
        scene = gameScene;
    }
}
