/*
 * Base for the scenes: its constructor copies the engine, activity, vertex buffer manager and
 * camera from the ResourceManager singleton, then calls createScene, so these fields are already
 * set when createScene runs.
 */
package com.dornenor.bubblegame;

import android.app.Activity;

public abstract class BaseScene extends org.andengine.c.b.e {

	protected ResourceManager resourceManager;
	protected org.andengine.b.a_2 engine;
	protected Activity activity;
	protected org.andengine.opengl.d.e bufferManager;
	protected org.andengine.b.a.a_2 camera;

	public abstract void createScene();
	public abstract void onBackKeyPressed();
	public abstract int getSceneType();
	public abstract void releaseScene();
		
	public BaseScene() {
		// ResourceManager must hold these values before any scene is built, because they are
		// copied only once, here.
		resourceManager = ResourceManager.getInstance();
		engine = resourceManager.engine;
		activity = resourceManager.activity;
		bufferManager = resourceManager.vertexBufferManager;
		camera = resourceManager.camera;
		
		// Runs before subclass field initializers. A field with an initializer would overwrite
		// what createScene set.
		createScene();
	}
}
