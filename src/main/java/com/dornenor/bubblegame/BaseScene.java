package com.dornenor.bubblegame;

import android.app.Activity;

public abstract class BaseScene extends org.andengine.c.b.e {

	protected ResourceManager resources;
	protected org.andengine.b.a_2 camera;
	protected Activity activity;
	protected org.andengine.opengl.d.e bufferManager;
	protected org.andengine.b.a.a_2 engine;

	public abstract void initScene();
	public abstract void onResumeScene();
	public abstract int getSceneType();
	public abstract void releaseScene();
		
	public BaseScene() {
		resources = ResourceManager.getInstance();
		camera = resources.engine;
		activity = resources.activity;
		bufferManager = resources.vertexBufferManager;
		engine = resources.camera;
		
		// Runs before subclass field initializers. A field with an initializer would overwrite
		// what initScene set.
		initScene();
	}
}
