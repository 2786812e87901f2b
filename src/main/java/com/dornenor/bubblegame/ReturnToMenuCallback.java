/*
 * Runs after switchToMenu has shown the loading scene: it reloads the menu textures, makes both
 * interstitial ad calls, and sets the menu scene SceneManager already holds rather than a new one.
 */
package com.dornenor.bubblegame;

import org.andengine.b.a_2;

final class ReturnToMenuCallback
  implements org.andengine.b.b.b.a
{
  final SceneManager sceneManager;
  final a_2 engine;

  ReturnToMenuCallback(final SceneManager sceneManager, final a_2 engine)
  {
    this.sceneManager = sceneManager;
    this.engine = engine;
  }

  @Override
  public final void a(org.andengine.b.b.b.b timerHandler)
  {
    this.engine.b(timerHandler);

    ResourceManager.getInstance().loadMenuTextures();
    AdManager.showInterstitial();

    AdManager.maybeShowInterstitial();

    this.sceneManager.setScene(this.sceneManager.menuScene);
  }
}
