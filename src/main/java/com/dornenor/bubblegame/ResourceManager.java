/*
 * Holds the engine, activity, camera and vertex buffer manager along with the textures and fonts
 * the scenes use, all on one eagerly created instance reached through getInstance. initialize must
 * run before any create or load method, because each of them reads activity. Textures are grouped
 * by screen into separate atlases built from their own asset folders: splash, menu with the two
 * fonts, score, and game, whose atlas and texture fields GameLoadCallback fills. SceneManager
 * drives the order: splash load and unload, menu create, then menu unload and reload around each
 * trip to the game or the score screen.
 */
package com.dornenor.bubblegame;

import org.andengine.opengl.a.a_2;

public final class ResourceManager
{
  /**
   * Created when the class is initialized, so its fields stay null until initialize sets them.
   */
  final private static ResourceManager INSTANCE = new ResourceManager();
  public org.andengine.b.a_2 engine;
  public GameActivity activity;
  public org.andengine.b.a.a_2 camera;
  public org.andengine.opengl.d.e vertexBufferManager;

  public org.andengine.opengl.c.c.b splashTexture;
  private org.andengine.opengl.c.a.a.a_2 splashAtlas;

  public org.andengine.opengl.c.c.b scoreBackgroundTexture;
  public org.andengine.opengl.c.c.b leftButtonTexture;
  public org.andengine.opengl.c.c.b rightButtonTexture;
  private org.andengine.opengl.c.a.a.c scoreAtlas;

  // Menu resources
  public org.andengine.opengl.c.c.b menuBackgroundTexture;
  public org.andengine.opengl.c.c.b classicButtonTexture;
  public org.andengine.opengl.c.c.b infiniteButtonTexture;
  public org.andengine.opengl.c.c.b timeLimitButtonTexture;
  public org.andengine.opengl.c.c.b scoreButtonTexture;
  private org.andengine.opengl.c.a.a.c menuAtlas;

  // Game resources
  public org.andengine.opengl.c.a.a.c gameAtlas;

  /**
   * Both fonts come from the same font.otf, loaded into a 256 by 256 texture for smallFont and a
   * 512 by 512 one for largeFont.
   */
  public a_2 smallFont;
  public a_2 largeFont;

  public org.andengine.opengl.c.c.b obj1Texture;
  public org.andengine.opengl.c.c.b obj2Texture;
  public org.andengine.opengl.c.c.b obj3Texture;
  public org.andengine.opengl.c.c.b obj4Texture;
  public org.andengine.opengl.c.c.b obj5Texture;
  public org.andengine.opengl.c.c.b undoTexture;
  public org.andengine.opengl.c.c.b menuTexture;

  public org.andengine.opengl.c.c.b darkGreyTexture;
  public org.andengine.opengl.c.c.b lightGreyTexture;

  public org.andengine.opengl.c.c.b levelCompleteWindowTexture;
  public org.andengine.opengl.c.c.b clearTexture;

  public org.andengine.opengl.c.c.b starfieldTexture;
  public org.andengine.opengl.c.c.b stars2Texture;
  public org.andengine.opengl.c.c.b stars3Texture;

  // Set engine, activity, camera, vbom
  public static void initialize(final org.andengine.b.a_2 pEngine, final GameActivity pActivity, final org.andengine.b.a.a_2 pCamera, final org.andengine.opengl.d.e pVertexBufferManager)
  {
    ResourceManager.getInstance().engine = pEngine;
    ResourceManager.getInstance().activity = pActivity;
    ResourceManager.getInstance().camera = pCamera;
    ResourceManager.getInstance().vertexBufferManager = pVertexBufferManager;
  }

  // Clear method, currently does nothing
  public static void clear()
  {
  }

  // Maintain the single instance(this class) throughout gameplay
  public static ResourceManager getInstance()
  {
    return INSTANCE;
  }

  // Unload the menu textures
  public final void unloadMenuTextures()
  {
    // Throws NullPointerException unless createMenuTextures ran first; switchToGame and
    // switchToModeSelect call it after showing the loading scene, and ReturnToMenuCallback calls
    // loadMenuTextures as its pair.
    menuAtlas.g();
  }

  // Load the menu textures
  public final void loadMenuTextures()
  {
    menuAtlas.f();
  }

  public final void createMenuTextures()
  {
    org.andengine.opengl.c.a.a.b.a("gfx/menu/");
    menuAtlas = new org.andengine.opengl.c.a.a.c(this.activity.i(), org.andengine.opengl.c.f.b);
    menuBackgroundTexture = org.andengine.opengl.c.a.a.b.a(menuAtlas, this.activity, "menu_background.jpg");
    classicButtonTexture = org.andengine.opengl.c.a.a.b.a(menuAtlas, this.activity, "classic.png");
    infiniteButtonTexture = org.andengine.opengl.c.a.a.b.a(menuAtlas, this.activity, "infinite.png");
    timeLimitButtonTexture = org.andengine.opengl.c.a.a.b.a(menuAtlas, this.activity, "timelimit.png");
    scoreButtonTexture = org.andengine.opengl.c.a.a.b.a(menuAtlas, this.activity, "score.png");

    try {
      this.menuAtlas.a(new org.andengine.opengl.c.a.b.a.a());
      this.menuAtlas.f();
    } catch (org.andengine.opengl.c.a.b.a.f e) {
      org.andengine.d.d.a.a(e);
    }

    // Fonts load from the "font/" folder, set only after the menu atlas is done.
    org.andengine.opengl.a.b.a("font/");

    final org.andengine.opengl.c.a.a.a_2 smallFontTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.i(), 256, 256, org.andengine.opengl.c.f.f);
    final org.andengine.opengl.c.a.a.a_2 largeFontTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.i(), 512, 512, org.andengine.opengl.c.f.f);
    largeFont = org.andengine.opengl.a.b.b(this.activity.j(), largeFontTexture, this.activity.getAssets(), "font.otf");
    largeFont.c();
    smallFont = org.andengine.opengl.a.b.a(this.activity.j(), smallFontTexture, this.activity.getAssets(), "font.otf");
    smallFont.c();
  }

  // Load the score screen textures
  public final void loadScoreTextures()
  {
    org.andengine.opengl.c.a.a.b.a("gfx/score/");
    // Called on each visit to the score screen; each call unloads the last visit's atlas, builds a
    // new one and replaces scoreAtlas.
    if (scoreAtlas != null) {
      scoreAtlas.g();
    }
    scoreAtlas = new org.andengine.opengl.c.a.a.c(this.activity.i(), org.andengine.opengl.c.f.b);
    scoreBackgroundTexture = org.andengine.opengl.c.a.a.b.a(scoreAtlas, this.activity, "background.jpg");
    leftButtonTexture = org.andengine.opengl.c.a.a.b.a(scoreAtlas, this.activity, "btnleft.png");
    rightButtonTexture = org.andengine.opengl.c.a.a.b.a(scoreAtlas, this.activity, "btnright.png");

    try {
      this.scoreAtlas.a(new org.andengine.opengl.c.a.b.a.a());
      this.scoreAtlas.f();
    } catch (org.andengine.opengl.c.a.b.a.f e) {
      org.andengine.d.d.a.a(e);
    }
  }

  public final void loadSplashTextures()
  {
    org.andengine.opengl.c.a.a.b.a("gfx/");
    // A fixed 2048 by 2048 atlas holds the single splash image.
    splashAtlas = new org.andengine.opengl.c.a.a.a_2(this.activity.i(), 2048, 2048, org.andengine.opengl.c.f.b);
    splashTexture = org.andengine.opengl.c.a.a.b.a(splashAtlas, this.activity, "splash.jpg");

    this.splashAtlas.f();
  }

  public final void unloadSplashTextures()
  {
    splashAtlas.g();
    // Cleared so the splash texture is no longer held once startApp has switched to the menu.
    splashTexture = null;
  }
}
