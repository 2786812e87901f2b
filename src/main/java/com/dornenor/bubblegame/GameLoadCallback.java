/*
 * Builds the game screen's resources and scene in one callback run. It first passes its own timer
 * handler back to the engine. It then creates a fresh game atlas on the shared ResourceManager,
 * fills its texture fields from the "gfx/game/" folder, and builds and finishes the atlas. Only
 * then does it construct GameScene, hide the ad and make the new scene current through
 * SceneManager. SceneManager.switchToGame creates this callback after the loading scene is already
 * shown and the menu textures are unloaded, so the heavy work runs after that switch.
 */
package com.dornenor.bubblegame;

import org.andengine.b.a_2;

final class GameLoadCallback
  implements org.andengine.b.b.b.a
{
  final SceneManager sceneManager;
  final a_2 engine;

  GameLoadCallback(final SceneManager sceneManager, final a_2 engine)
  {
    this.sceneManager = sceneManager;
    this.engine = engine;
  }

  @Override
  public final void a(org.andengine.b.b.b.b timerHandler)
  {
    // Receives the handler that fired this callback; the mode select and return to menu callbacks
    // also do this first.
    this.engine.b(timerHandler);

    ResourceManager resourceManager = ResourceManager.getInstance();

        org.andengine.opengl.c.a.a.b.a("gfx/game/");
        // A new atlas replaces the gameAtlas reference on each game load, and every texture below
        // goes into this one atlas.
        resourceManager.gameAtlas = new org.andengine.opengl.c.a.a.c(resourceManager.activity.i(), org.andengine.opengl.c.f.b);
        resourceManager.levelCompleteWindowTexture = org.andengine.opengl.c.a.a.b.a(resourceManager.gameAtlas, resourceManager.activity, "levelCompleteWindow.png");
        resourceManager.clearTexture = org.andengine.opengl.c.a.a.b.a(resourceManager.gameAtlas, resourceManager.activity, "clear.png");

        resourceManager.starfieldTexture = org.andengine.opengl.c.a.a.b.a(resourceManager.gameAtlas, resourceManager.activity, "starfield.jpg");
        resourceManager.stars2Texture = org.andengine.opengl.c.a.a.b.a(resourceManager.gameAtlas, resourceManager.activity, "stars2.png");
        resourceManager.stars3Texture = org.andengine.opengl.c.a.a.b.a(resourceManager.gameAtlas, resourceManager.activity, "stars3.png");

        resourceManager.obj1Texture = org.andengine.opengl.c.a.a.b.a(resourceManager.gameAtlas, resourceManager.activity, "obj1.png");
        resourceManager.obj2Texture = org.andengine.opengl.c.a.a.b.a(resourceManager.gameAtlas, resourceManager.activity, "obj2.png");
        resourceManager.obj3Texture = org.andengine.opengl.c.a.a.b.a(resourceManager.gameAtlas, resourceManager.activity, "obj3.png");
        resourceManager.obj4Texture = org.andengine.opengl.c.a.a.b.a(resourceManager.gameAtlas, resourceManager.activity, "obj4.png");
        resourceManager.obj5Texture = org.andengine.opengl.c.a.a.b.a(resourceManager.gameAtlas, resourceManager.activity, "obj5.png");

        resourceManager.menuTexture = org.andengine.opengl.c.a.a.b.a(resourceManager.gameAtlas, resourceManager.activity, "menu.png");
        resourceManager.undoTexture = org.andengine.opengl.c.a.a.b.a(resourceManager.gameAtlas, resourceManager.activity, "undo.png");

        resourceManager.darkGreyTexture = org.andengine.opengl.c.a.a.b.a(resourceManager.gameAtlas, resourceManager.activity, "darkGrey.png");
        resourceManager.lightGreyTexture = org.andengine.opengl.c.a.a.b.a(resourceManager.gameAtlas, resourceManager.activity, "lightGrey.png");

        // A failure here is caught and passed on, and the method still goes on to build GameScene
        // and switch to it.
        try {
          resourceManager.gameAtlas.a(new org.andengine.opengl.c.a.b.a.a());
          resourceManager.gameAtlas.f();
        } catch (org.andengine.opengl.c.a.b.a.f e) {
          org.andengine.d.d.a.a(e);
        }

    // Built only after every texture field above is assigned, so GameScene sees the new textures
    // if it reads them while being constructed.
    this.sceneManager.gameScene = new GameScene();

    AdManager.hideAd();
    this.sceneManager.setScene(this.sceneManager.gameScene);
  }
}
