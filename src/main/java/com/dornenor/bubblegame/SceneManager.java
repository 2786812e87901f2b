/*
 * Keeps the current scene and drives each switch between splash, menu, game and score screens on
 * one shared instance. The game, menu and score switches first show the loading scene. They then
 * hand the engine a timer handler whose callback does the loading and sets the target scene.
 * setScene records both the scene and its type.
 */
package com.dornenor.bubblegame;

import org.andengine.b.a_2;

public final class SceneManager
{
  private final static SceneManager INSTANCE = new SceneManager();
  /**
   * Read once when the class is initialized, so ResourceManager.initialize must have run before
   * SceneManager is first used, or engine stays null.
   */
  private a_2 engine = ResourceManager.getInstance().engine;

  private BaseScene splashScene;
  BaseScene menuScene;
  BaseScene gameScene;
  private BaseScene loadingScene;
  BaseScene modeSelectScene;

  private BaseScene currentScene;

  private int currentSceneType = SceneType.SPLASH;

  public static SceneManager getInstance()
  {
    return INSTANCE;
  }

  public final void startApp()
  {
    ResourceManager.getInstance().createMenuTextures();
    menuScene = new TiltScene();
    loadingScene = new LoadingScene();
    AdManager.showInterstitial();
    INSTANCE.setScene(menuScene); // Set menu as active scene
    ResourceManager.getInstance().unloadSplashTextures();
    // Needs showSplash to have run first; the splash is released only after the menu scene is set.
    splashScene.releaseScene();
    splashScene = null;
  }

  public final void setScene(final BaseScene pScene)
  {
    this.engine.a(pScene);
    this.currentScene = pScene;
    this.currentSceneType = pScene.getSceneType();
  }

  public final void switchToGame(final a_2 engine)
  {
    // Show loading screen
    SceneManager.getInstance().setScene(loadingScene);

    // Unload menu textures
    ResourceManager.getInstance().unloadMenuTextures();

    // Each switch builds a new timer handler with a 0.1 value and a callback bound to this manager
    // and the given engine.
    engine.a(new org.andengine.b.b.b.b(0.1f,
        new GameLoadCallback(this, engine)
    ));
  }

  public final void showSplash(final org.andengine.ui.c pSplash)
  {
    // Load splash textures
    ResourceManager.getInstance().loadSplashTextures();
    splashScene = new BackgroundScene();
    currentScene = splashScene;
    pSplash.a(splashScene);
  }

  public final void switchToMenu(final a_2 engine)
  {
    // Switch to loading screen
    SceneManager.getInstance().setScene(loadingScene);

    // Release the game scene
    if (gameScene != null) {
      // The game scene is released but the reference is kept; GameLoadCallback replaces it on the
      // next game.
      gameScene.releaseScene();
    }

    ResourceManager.clear();

    // Return to the menu after a short delay
    engine.a(new org.andengine.b.b.b.b(0.1f,
        new ReturnToMenuCallback(this, engine)
    ));
  }

  public final BaseScene getCurrentScene()
  {
    return this.currentScene;
  }

  public final void switchToModeSelect(final a_2 engine)
  {
    SceneManager.getInstance().setScene(loadingScene);
    ResourceManager.getInstance().unloadMenuTextures();

    engine.a(new org.andengine.b.b.b.b(0.1f,
        new ModeSelectLoadCallback(this, engine)
    ));
  }
}
