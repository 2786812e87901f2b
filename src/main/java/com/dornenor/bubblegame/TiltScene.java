package com.dornenor.bubblegame;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import org.andengine.c.b.b.a_2;
import org.andengine.c.b.b.b_2;

/**
 * Main menu scene. The accelerometer shifts the background and the button layer, and the four
 * buttons start a game mode or open the score screen.
 */
public final class TiltScene extends BaseScene implements SensorEventListener, b_2
{
  private org.andengine.c.d.a_2 background; // Background sprite, shifted with the tilt
  private a_2 parallaxLayer;
  private boolean reversedAxes;

  private boolean isLandscape; // If orientation is landscape
  private float tiltX, tiltY; // Current tilt of the axes
  private float rawX, rawY; // Reference point the tilt is measured from
  private boolean invertX = false; // Invert X axis value
  private boolean invertY = false; // Invert Y axis value
  private boolean swapAxes = false; // Swap X and Y axes

  /**
   * Null until the first reading, which becomes the baseline as is. After that it holds the
   * average of the sample window and is rewritten in place on every reading.
   */
  float[] baseline; // Averaged sensor values
  boolean resetPending;

  public WindowManager windowManager;
  public Display display;
  private int defaultSampleWindow = 15; // Number of samples

  /**
   * Button ids. They must stay compile-time constants because the menu handler uses them as switch
   * case labels.
   */
  private final int classicIndex = 0;
  private final int infiniteIndex = 1;
  private final int timeLimitIndex = 2;
  private final int scoreIndex = 3;

  private org.andengine.c.b.b.b.a_2 classicButton;
  private org.andengine.c.b.b.b.a_2 infiniteButton;
  private org.andengine.c.b.b.b.a_2 timeLimitButton;
  private org.andengine.c.b.b.b.a_2 scoreButton;
  private float classicX, classicY = 0.0f;
  private float infiniteX, infiniteY = 0.0f;
  private float timeLimitX, timeLimitY = 0.0f;
  private float scoreX, scoreY = 0.0f;

  public TiltScene()
  {
  }

  private class SensorSample
  {
    float values[]; // Copy of one sensor reading
    long timestamp;

    SensorSample()
    {
      this.values = null;
      this.timestamp = 0;
    }
  }

  private SensorManager sensorManager = null;
  /**
   * Ring buffer size. samples is allocated with this length on first use, so it must not change
   * afterwards or sampleIndex can run past the array.
   */
  private int sampleWindow = 15; // Number of samples
  private SensorSample samples[] = null; // Array of SensorSample
  /**
   * Next slot to overwrite. It wraps to 0 after sampleWindow - 1, so with 15 slots the 16th stored
   * reading replaces the first.
   */
  private int sampleIndex = 0; // Current index in sample window

  @Override
  public final void createScene()
  {
    // Set background
    background = new org.andengine.c.d.a_2(
        GameActivity.screenWidth / 2.0f, GameActivity.screenHeight / 2.0f,
        GameActivity.screenWidth + 120.0f, GameActivity.screenHeight + 120.0f,
        resourceManager.menuBackgroundTexture, bufferManager);
    b(background);

    // Create layer for parallax scrolling
    parallaxLayer = new a_2(camera);
    parallaxLayer.b(0, 0);

    classicButton = new org.andengine.c.b.b.b.a.b(new org.andengine.c.b.b.b.b(classicIndex, resourceManager.classicButtonTexture, bufferManager));
    infiniteButton = new org.andengine.c.b.b.b.a.b(new org.andengine.c.b.b.b.b(infiniteIndex, resourceManager.infiniteButtonTexture, bufferManager));
    timeLimitButton = new org.andengine.c.b.b.b.a.b(new org.andengine.c.b.b.b.b(timeLimitIndex, resourceManager.timeLimitButtonTexture, bufferManager));
    scoreButton = new org.andengine.c.b.b.b.a.b(new org.andengine.c.b.b.b.b(scoreIndex, resourceManager.scoreButtonTexture, bufferManager));

    parallaxLayer.a(classicButton);
    parallaxLayer.a(infiniteButton);
    parallaxLayer.a(timeLimitButton);
    parallaxLayer.a(scoreButton);
    parallaxLayer.b();
    parallaxLayer.z();

    // The subtracted amounts grow by 25 per button: 60, 85, 110, 135.
    classicButton.b(classicButton.m(), classicButton.n() - 60);
    infiniteButton.b(infiniteButton.m(), infiniteButton.n() - 85);
    timeLimitButton.b(timeLimitButton.m(), timeLimitButton.n() - 110);
    scoreButton.b(scoreButton.m(), scoreButton.n() - 135);

    // Read after the adjustment above, so these hold the adjusted values.
    classicX = classicButton.m();
    classicY = classicButton.n();

    infiniteX = infiniteButton.m();
    infiniteY = infiniteButton.n();

    timeLimitX = timeLimitButton.m();
    timeLimitY = timeLimitButton.n();

    scoreX = scoreButton.m();
    scoreY = scoreButton.n();

    parallaxLayer.a((b_2) this);
    a(parallaxLayer);

    windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
    display = windowManager.getDefaultDisplay();

    // Determine if the display is in its natural (0 or 180 degree) rotation
    int orientation = this.display.getRotation();
    // True for the natural rotations of 0 and 180 degrees; isLandscape ends up as its opposite.
    boolean reversed = (orientation == Surface.ROTATION_0 || orientation == Surface.ROTATION_180);

    if (!reversed) {
      // Rotated by 90 or 270 degrees
      if (!isLandscape) {
        isLandscape = true;
      }
      resetPending = false;
    } else {
      // Natural rotation
      if (isLandscape) {
        isLandscape = false;
      }
      resetPending = false;
    }

    // The manager is fetched once and kept across createScene calls.
    if (this.sensorManager == null && activity != null) {
      this.sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
    }

    if (sensorManager != null) {
      // Registered here and removed only in releaseScene, which unregisters this listener from
      // every sensor.
      sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
    }
  }

  @Override
  public final void onSensorChanged(SensorEvent event) {
    float[] values = event.values;

    // Both are zero on every reading, so each tilt below is just the negated averaged reading.
    rawX = 0.0f;
    rawY = 0.0f;

    // Once a previous reading exists, average the readings of the sample window into it
    float count = 0.0f;
    float sum[] = this.baseline;

    // The very first reading skips the window and is taken as the baseline directly.
    if (sum != null) {
       int i = 0;

       // Lazy initialize sample window
       if (this.samples == null) {
          this.samples = new SensorSample[this.sampleWindow];
       }

       // Lazy initialize next sample holder
       if (this.samples[this.sampleIndex] == null) {
          this.samples[this.sampleIndex] = new SensorSample();
       }

       // Save the reading for future processing
       this.samples[this.sampleIndex].values = values.clone();

       // Increment sample index
       this.sampleIndex ++;

       // Check for sample buffer wraparound
       if (this.sampleIndex >= this.sampleWindow) {
          // Wrap around
          this.sampleIndex = 0;
       }

       // Collect the samples
       for (i = 0; i < sum.length; i ++) {
          // sum is the baseline array itself, so this clears the previous average before the
          // samples are added again.
          sum[i] = 0.0f;
       }

       for (i = 0; i < this.sampleWindow; i ++) {
          // Make sure the sample at index i exists
          if (this.samples[i] != null) {
             float sampleValues[] = this.samples[i].values;

             // Make sure the sample values are good
             if (sampleValues != null) {
                int j = 0;

                // Sample at index i is good so collect all the values
                for (j = 0; j < sampleValues.length; j ++) {
                   sum[j] += sampleValues[j];
                }

                // Increment the sample size
                count += 1;
             }
          }
       }

       // Find the average by dividing by the number of samples
       for (i = 0; i < sum.length; i ++) {
          // count is at least 1 here because the current reading was just stored, so this never
          // divides by zero. For example, three filled slots holding 1.0, 2.0 and 3.0 average to
          // 2.0.
          sum[i] /= count;
       }

       values = sum;
    }

    this.baseline = values;

    // Depending on the screen orientation, X and Y axes are mapped differently
    if (reversedAxes) {
        // In landscape, sensor X drives tiltY and sensor Y drives tiltX; reversedAxes moves that
        // swap to portrait instead.
        if (!isLandscape) {
            tiltY = rawX - baseline[0];
            tiltX = rawY - baseline[1];
        } else {
            tiltX = rawX - baseline[0];
            tiltY = rawY - baseline[1];
        }
    } else {
        if (isLandscape) {
            tiltY = rawX - baseline[0];
            tiltX = rawY - baseline[1];
        } else {
            tiltX = rawX - baseline[0];
            tiltY = rawY - baseline[1];
        }
    }

    // Swap X and Y axes
    if (swapAxes) {
        float swap = tiltX;
        tiltX = tiltY;
        tiltY = swap;
    }

    // Invert Y axis
    if (invertY)
    {
      tiltY = tiltY * -1.0f;
    }

    // Invert X axis
    if (invertX)
    {
      tiltX = tiltX * -1.0f;
    }

    // Example in portrait: an averaged X reading of 9.81 (full gravity on that axis) gives tiltX
    // -9.81. Then gVectorX = -0.981 * -30 = 29.43, so the background offset is 58.86 and the layer
    // offset is 14.7.
    float gVectorX = tiltX / 10;
    float gVectorY = tiltY / 10;

    float coefX = -30.0f;
    float coefY = -30.0f;

    gVectorX *= coefX;
    gVectorY *= coefY;

    // The background gets twice the offset and the button layer half, so the two move at different
    // rates. An offset of 58.86 stays under half of the 120 added to the background size in
    // createScene.
    background.b((GameActivity.screenWidth / 2.0f) + (gVectorX * 2), (GameActivity.screenHeight / 2.0f) + (gVectorY * 2));
    parallaxLayer.b(gVectorX / 2, gVectorY / 2);
  }

  @Override
  public final void onAccuracyChanged(final Sensor pSensor, final int pAccuracy)
  {
  }

  @Override
  public final boolean a(final org.andengine.c.b.b.b.a_2 pMenuItem)
  {
    // Modes differ only in the refillEnabled/timeLimitEnabled pair set before switching: classic
    // false/false, infinite true/false, time limit true/true. The score entry resets both to false.
    switch(pMenuItem.a()) {
      case classicIndex: //classic
          GameActivity.refillEnabled = false;
          GameActivity.timeLimitEnabled = false;
          SceneManager.getInstance().switchToGame(engine);
          break;
      case infiniteIndex: //infinite
          GameActivity.refillEnabled = true;
          GameActivity.timeLimitEnabled = false;
          SceneManager.getInstance().switchToGame(engine);
          break;
      case timeLimitIndex: //timelimit
          GameActivity.refillEnabled = true;
          GameActivity.timeLimitEnabled = true;
          SceneManager.getInstance().switchToGame(engine);
          break;
      case scoreIndex: //high scores
          GameActivity.refillEnabled = false;
          GameActivity.timeLimitEnabled = false;
          SceneManager.getInstance().switchToModeSelect(engine);
          break;
        default:
            // Unknown ids return false; the four known ids always return true.
            return false;
    }

    return true;
  }

  @Override
  public final void onBackKeyPressed()
  {
    // If back key was pressed, exit the application
    System.exit(0);
  }

  // Return the menu scene type
  @Override
  public final int getSceneType()
  {
    return SceneType.MENU;
  }

  @Override
  public final void releaseScene() {

    if (sensorManager != null) {
      sensorManager.unregisterListener(this);
    }
  }
}
