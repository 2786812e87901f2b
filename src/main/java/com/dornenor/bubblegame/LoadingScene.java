/*
 * A scene with only a plain background that ignores the back key and has nothing to release.
 */
package com.dornenor.bubblegame;

/**
 * Plain black scene shown between screens.
 */
public final class LoadingScene extends BaseScene {

	@Override
	public final void createScene() {
		a(new org.andengine.c.b.a.a(org.andengine.d.a.b.a.b_3));
	}

	@Override
	public final void onBackKeyPressed() {
	}

	@Override
	public final int getSceneType() {
		return SceneType.LOADING;
	}

	@Override
	public final void releaseScene() {
	}
}
