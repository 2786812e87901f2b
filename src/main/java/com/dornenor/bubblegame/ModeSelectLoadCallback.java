/*
 * Runs once the switch to the high-score screen has shown the loading scene: it rebuilds the score
 * textures, creates a new ModeSelectScene, shows an interstitial ad and makes that scene current.
 */
package com.dornenor.bubblegame;

import org.andengine.b.a_2;

final class ModeSelectLoadCallback
  implements org.andengine.b.b.b.a
{
  final SceneManager sceneManager;
  final a_2 engine;

  ModeSelectLoadCallback(final SceneManager sceneManager, final a_2 engine)
  {
    this.sceneManager = sceneManager;
    this.engine = engine;
  }

  @Override
  public final void a(org.andengine.b.b.b.b timerHandler)
  {
    this.engine.b(timerHandler);

    // Load score screen textures
    ResourceManager.getInstance().loadScoreTextures();

    // Create mode select scene
    this.sceneManager.modeSelectScene = new ModeSelectScene();
    AdManager.showInterstitial();
    this.sceneManager.setScene(this.sceneManager.modeSelectScene);
  }
}
