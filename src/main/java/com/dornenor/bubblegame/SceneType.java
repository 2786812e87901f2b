/*
 * Plain int ids for the scenes, 0 to 5; LoadingScene, for one, returns LOADING.
 */
package com.dornenor.bubblegame;

/**
 * Scene types, as each scene's getSceneType gives them.
 */
public final class SceneType {

	public static final int GAME = 0;
	public static final int SPLASH = 1;
	public static final int MENU = 2;
	public static final int LOADING = 3;
	public static final int BACKGROUND = 4;
	public static final int MODE_SELECT = 5;
}
