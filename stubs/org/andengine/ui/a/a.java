// Stand-in for AndEngine's BaseGameActivity: shows the engine's view, gives the engine the game's first
// scene, and runs the engine while the activity is resumed.
package org.andengine.ui.a;

import android.app.Activity;
import android.os.Bundle;

public abstract class a extends Activity {

	private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
	private final org.andengine.opengl.a.c fontManager = new org.andengine.opengl.a.c();
	private org.andengine.b.a_2 engine;

	/** onCreateEngine: the camera and the engine. */
	protected abstract org.andengine.b.a_2 a();

	/** onCreateScene: the first scene, handed to the callback. */
	protected abstract void a(org.andengine.ui.c callback);

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		engine = a();
		setContentView(engine.d());
		// No onCreateResources before or onPopulateScene after, unlike AndEngine's
		// BaseGameActivity.
		a(scene -> engine.a(scene));
	}

	@Override
	protected void onResume() {
		super.onResume();
		engine.a(true);
	}

	@Override
	protected void onPause() {
		engine.a(false);
		super.onPause();
	}

	/** getTextureManager */
	public final org.andengine.opengl.c.e i() {
		return textureManager;
	}

	/** getFontManager */
	public final org.andengine.opengl.a.c j() {
		return fontManager;
	}
}
