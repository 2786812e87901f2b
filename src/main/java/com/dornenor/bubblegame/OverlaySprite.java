/*
 * Sprite that keeps a reference to its ModeSelectScene; its a_ override runs the superclass a_
 * first and then calls d() on the GL state it receives.
 */
package com.dornenor.bubblegame;

import org.andengine.c.d.a_2;

final class OverlaySprite extends a_2 {

    final ModeSelectScene owner;
	
	OverlaySprite(ModeSelectScene owner, float pWidth, float pHeight, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e bufferObjectManager) {
        // pWidth and pHeight follow two zero arguments in the superclass constructor call.
        super(0, 0, pWidth, pHeight, pTextureRegion, bufferObjectManager);
        this.owner = owner;
    }
    
    @Override
    protected final void a_(org.andengine.opengl.util.f pGLState, org.andengine.b.a.b pCamera) {
    	super.a_(pGLState, pCamera);
    	pGLState.d();
    }
}
