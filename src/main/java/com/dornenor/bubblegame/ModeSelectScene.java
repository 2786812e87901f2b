/*
 * Shows the top five saved scores for one game mode at a time, with left and right arrow buttons
 * that cycle among classic, infinite and time limit. The scene draws a full-screen background from
 * the score textures, a title text and five left-aligned row texts. createScene fills them with
 * classic scores. Each arrow press through a() updates selectedMode and calls showMode, which
 * rebuilds the six label strings from GameActivity.scoreManager and repositions the rows. The back
 * key goes to the menu through SceneManager, and releaseScene frees the texts, background and
 * scene.
 */
package com.dornenor.bubblegame;

import org.andengine.c.b.b.a_2;
import org.andengine.c.b.b.b_2;

public final class ModeSelectScene extends BaseScene implements b_2
{
  private org.andengine.c.d.a_2 background; // Background sprite
  private org.andengine.c.e.b_2 titleText;
  private org.andengine.c.e.b_2 rowText1;
  private org.andengine.c.e.b_2 rowText2;
  private org.andengine.c.e.b_2 rowText3;
  private org.andengine.c.e.b_2 rowText4;
  private org.andengine.c.e.b_2 rowText5;
  /**
   * Labels live in fields so showMode can keep them for a mode it doesn't know, and createScene
   * can pass them on after showClassicLabels fills them.
   */
  String modeTitle;
  String row1Label;
  String row2Label;
  String row3Label;
  String row4Label;
  String row5Label;

  private a_2 arrowLayer;
  /**
   * Menu item ids matched against pMenuItem.a() in the click handler; as constant finals they can
   * serve as switch case labels.
   */
  private final int leftArrowIndex = 0;
  private final int rightArrowIndex = 1;

  /**
   * Starts as classic to match the labels createScene builds; the arrows cycle it among the three
   * mode values.
   */
  int selectedMode = ModeType.CLASSIC;

  private void showMode(int selectedMode)
  {
    // A mode other than the three leaves the previous labels in place.
    switch(selectedMode)
    {
      case ModeType.CLASSIC:
        showClassicLabels();
        break;
      case ModeType.INFINITE:
        GameActivity.scoreManager.loadScores();
        modeTitle = "INFINITE";
        row1Label = "1. " + GameActivity.scoreManager.getInfiniteScore(0);
        row2Label = "2. " + GameActivity.scoreManager.getInfiniteScore(1);
        row3Label = "3. " + GameActivity.scoreManager.getInfiniteScore(2);
        row4Label = "4. " + GameActivity.scoreManager.getInfiniteScore(3);
        row5Label = "5. " + GameActivity.scoreManager.getInfiniteScore(4);
        break;
      case ModeType.TIME_LIMIT:
        GameActivity.scoreManager.loadScores();
        modeTitle = "TIME LIMIT";
        row1Label = "1. " + GameActivity.scoreManager.getLimitedScore(0);
        row2Label = "2. " + GameActivity.scoreManager.getLimitedScore(1);
        row3Label = "3. " + GameActivity.scoreManager.getLimitedScore(2);
        row4Label = "4. " + GameActivity.scoreManager.getLimitedScore(3);
        row5Label = "5. " + GameActivity.scoreManager.getLimitedScore(4);
        break;
    }

    System.out.println(modeTitle);
    titleText.a(modeTitle);
    rowText1.a(row1Label);
    rowText2.a(row2Label);
    rowText3.a(row3Label);
    rowText4.a(row4Label);
    rowText5.a(row5Label);

    // Each row's x is half of its o() plus this margin. With an 800-wide screen the margin is 48,
    // and rows sit at 60, 50, 40, 30 and 20 percent of the height, e.g. 288, 240, 192, 144 and 96
    // on a 480-high screen.
    float margin = GameActivity.screenWidth * 0.06f;

    rowText1.b(rowText1.o() / 2 + margin, GameActivity.screenHeight * 0.60f);
    rowText2.b(rowText2.o() / 2 + margin, GameActivity.screenHeight * 0.50f);
    rowText3.b(rowText3.o() / 2 + margin, GameActivity.screenHeight * 0.40f);
    rowText4.b(rowText4.o() / 2 + margin, GameActivity.screenHeight * 0.30f);
    rowText5.b(rowText5.o() / 2 + margin, GameActivity.screenHeight * 0.20f);
  }

  private void showClassicLabels()
  {
    // loadScores is called before every read of the scores, here and in each branch of showMode.
    GameActivity.scoreManager.loadScores();
    modeTitle = "CLASSIC";
    row1Label = "1. " + GameActivity.scoreManager.getClassicScore(0);
    row2Label = "2. " + GameActivity.scoreManager.getClassicScore(1);
    row3Label = "3. " + GameActivity.scoreManager.getClassicScore(2);
    row4Label = "4. " + GameActivity.scoreManager.getClassicScore(3);
    row5Label = "5. " + GameActivity.scoreManager.getClassicScore(4);
  }

  @Override
  public final void createScene()
  {
    background = new OverlaySprite(this, GameActivity.screenWidth, GameActivity.screenHeight,
        resourceManager.scoreBackgroundTexture, bufferManager);

    background.d(1.0f);
    background.b(GameActivity.screenWidth / 2.0f, GameActivity.screenHeight / 2.0f);

    b(background);

    // Fills the label fields before the text objects exist; the labels are passed to the texts
    // once all six are built.
    showClassicLabels();
    titleText = new org.andengine.c.e.b_2(
        GameActivity.screenWidth / 2.0f, GameActivity.screenHeight * 0.75f,
        resourceManager.largeFont, "WEFWEVEWVADVGEVQREVEQRVERVER", bufferManager);

    rowText1 = new org.andengine.c.e.b_2(GameActivity.screenWidth * 0.1f, GameActivity.screenHeight * 0.60f,
        resourceManager.largeFont, "WEFWEVEWVADVGEVQREVEQRVERVER", new org.andengine.c.e.c(org.andengine.d.a.a.a.LEFT), bufferManager);
    rowText2 = new org.andengine.c.e.b_2(GameActivity.screenWidth * 0.1f, GameActivity.screenHeight * 0.50f,
            resourceManager.largeFont, "WEFWEVEWVADVGEVQREVEQRVERVER", new org.andengine.c.e.c(org.andengine.d.a.a.a.LEFT), bufferManager);
    rowText3 = new org.andengine.c.e.b_2(GameActivity.screenWidth * 0.1f, GameActivity.screenHeight * 0.40f,
            resourceManager.largeFont, "WEFWEVEWVADVGEVQREVEQRVERVER", new org.andengine.c.e.c(org.andengine.d.a.a.a.LEFT), bufferManager);
    rowText4 = new org.andengine.c.e.b_2(GameActivity.screenWidth * 0.1f, GameActivity.screenHeight * 0.30f,
            resourceManager.largeFont, "WEFWEVEWVADVGEVQREVEQRVERVER", new org.andengine.c.e.c(org.andengine.d.a.a.a.LEFT), bufferManager);
    rowText5 = new org.andengine.c.e.b_2(GameActivity.screenWidth * 0.1f, GameActivity.screenHeight * 0.20f,
            resourceManager.largeFont, "WEFWEVEWVADVGEVQREVEQRVERVER", new org.andengine.c.e.c(org.andengine.d.a.a.a.LEFT), bufferManager);

    float margin = GameActivity.screenWidth * 0.06f;


    titleText.a(modeTitle);
    rowText1.a(row1Label);
    rowText2.a(row2Label);
    rowText3.a(row3Label);
    rowText4.a(row4Label);
    rowText5.a(row5Label);


    // Repeats the placement from showMode so the first rows line up the same way as after an arrow
    // press.
    rowText1.b(rowText1.o() / 2 + margin, GameActivity.screenHeight * 0.60f);
    rowText2.b(rowText2.o() / 2 + margin, GameActivity.screenHeight * 0.50f);
    rowText3.b(rowText3.o() / 2 + margin, GameActivity.screenHeight * 0.40f);
    rowText4.b(rowText4.o() / 2 + margin, GameActivity.screenHeight * 0.30f);
    rowText5.b(rowText5.o() / 2 + margin, GameActivity.screenHeight * 0.20f);

    b(titleText);
    b(rowText1);
    b(rowText2);
    b(rowText3);
    b(rowText4);
    b(rowText5);

    // The arrows get their own layer with this scene as its listener, attached with a() rather
    // than b() like the texts.
    arrowLayer = new a_2(camera);
    arrowLayer.b(0, 0);

    final org.andengine.c.b.b.b.a_2 leftArrow = new org.andengine.c.b.b.b.a.b(new org.andengine.c.b.b.b.b(leftArrowIndex, resourceManager.leftButtonTexture, bufferManager));
    final org.andengine.c.b.b.b.a_2 rightArrow = new org.andengine.c.b.b.b.a.b(new org.andengine.c.b.b.b.b(rightArrowIndex, resourceManager.rightButtonTexture, bufferManager));

    arrowLayer.a(leftArrow);
    arrowLayer.a(rightArrow);

    arrowLayer.b();
    arrowLayer.z();

    // Both arrows move 340 units to either side of their m() value, at the title's 0.75 height so
    // they flank it.
    leftArrow.b(leftArrow.m() - 340, GameActivity.screenHeight * 0.75f);
    rightArrow.b(rightArrow.m() + 340, GameActivity.screenHeight * 0.75f);

    arrowLayer.a((b_2) this);
    a(arrowLayer);
  }

  @Override
  public final boolean a(final org.andengine.c.b.b.b.a_2 pMenuItem)
  {
    // Returns true for the two arrow ids and false for any other item.
    switch(pMenuItem.a()) {
      case leftArrowIndex: //left
        // Left cycles classic → time limit → infinite → classic; an unknown mode is kept.
        switch(selectedMode)
        {
          case ModeType.CLASSIC:
            selectedMode = ModeType.TIME_LIMIT;
            break;
          case ModeType.INFINITE:
            selectedMode = ModeType.CLASSIC;
            break;
          case ModeType.TIME_LIMIT:
            selectedMode = ModeType.INFINITE;
            break;
        }
        showMode(selectedMode);
        break;
      case rightArrowIndex: //right
        // Right is the reverse of left: classic → infinite → time limit → classic; an unknown mode
        // is kept.
        switch(selectedMode)
        {
          case ModeType.CLASSIC:
            selectedMode = ModeType.INFINITE;
            break;
          case ModeType.INFINITE:
            selectedMode = ModeType.TIME_LIMIT;
            break;
          case ModeType.TIME_LIMIT:
            selectedMode = ModeType.CLASSIC;
            break;
        }
        showMode(selectedMode);
        break;
      default:
        return false;
    }

    return true;
  }

  @Override
  public final void onBackKeyPressed()
  {
    // If back key was pressed, go back to the menu
    SceneManager.getInstance().switchToMenu(engine);
  }

  // Return the mode select scene type
  @Override
  public final int getSceneType()
  {
    return SceneType.MODE_SELECT;
  }

  @Override
  public final void releaseScene()
  {
    // Each text and the background get s() then x(), and the scene's own pair comes last.
    titleText.s();
    titleText.x();
    rowText1.s();
    rowText1.x();
    rowText2.s();
    rowText2.x();
    rowText3.s();
    rowText3.x();
    rowText4.s();
    rowText4.x();
    rowText5.s();
    rowText5.x();
    background.s();
    background.x();
    s();
    x();
  }
}
