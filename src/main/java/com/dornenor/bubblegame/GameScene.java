/*
 * Builds and runs the in-game screen. It sets up a score label and, when the time limit is on, a
 * countdown. It then adds four stacked layers and a HUD with two buttons, and registers for
 * accelerometer events. Accelerometer readings are averaged over a ring of recent samples and
 * turned into x/y offsets that move each layer by a different multiple, so the layers shift apart
 * as the device tilts. The countdown is a chain of handlers, each created after the previous tick
 * while time remains; reaching zero calls endGame. saveHighScores merges the score into
 * ScoreManager's per-mode top-five lists and writes all fifteen entries to SharedPreferences. It
 * runs on game end, on the menu button and on the back key.
 */
package com.dornenor.bubblegame;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.util.Collections;

import org.andengine.c.b.b.a_2;
import org.andengine.c.b.b.b_2;

public final class GameScene extends BaseScene implements SensorEventListener, b_2, org.andengine.c.b.c {
	/**
	 * Orientation switches applied in onSensorChanged after the tilt is computed: swapAxes
	 * exchanges tiltX and tiltY first, then each invert flag negates one axis.
	 */
	private boolean invertX = false;
	private boolean invertY = false;
	/**
	 * Set in createScene from the display rotation: true for 90 and 270, false for 0 and 180. It
	 * chooses which accelerometer axis feeds tiltX in onSensorChanged.
	 */
	private boolean landscape;
	private boolean reversed;
	private boolean swapAxes = false;
	private int defaultSampleCount = 15;

	/**
	 * Reset to zero at the start of every sensor event, so each tilt value is just the negated
	 * smoothed reading.
	 */
	private float rawX;
	private float rawY;
	private float tiltX;
	private float tiltY;
	private final int modeClassic = 0;
	private final int modeInfinite = 1;
	
	private int score = 0;
	public boolean gameOver = false;
	private boolean timeUp = false;
	/**
	 * Starts at 120, matching the initial "Time: 2:00" label; onTimerTick removes one per tick.
	 */
	public int secondsLeft = 120;
	
	private org.andengine.c.e.b_2 scoreText;
	private org.andengine.c.e.b_2 timeText;
	private org.andengine.c.e.b_2 gameOverText;
	private org.andengine.b.a.a.a textHud;
	private PanelSprite pauseLayer;
	private org.andengine.b.b.b.b timerHandler;
	private XLargeSprite backLayer;
	private LargeSprite middleLayer;
	private MediumSprite frontLayer;
	private BoardScene bubbleLayer;
	private a_2 hud;
	
	private SensorManager sensorManager  = null;
	/**
	 * Null until the first sensor event. On that event the raw array is used as is and nothing is
	 * stored in samples. From then on this array is reused as the accumulator for the average.
	 */
	float[] smoothedValues;
	/**
	 * Length of the samples ring; sampleIndex wraps back to 0 when it reaches this value.
	 */
	private int sampleCount = 15;
	private SensorSample [] samples = null;
	private int sampleIndex = 0;
	
	public WindowManager windowManager;
	public Display display;
	boolean gravityFlag;
	
	@Override
	public final void createScene() {
		// Reset here so undo (button 0) works again in a newly created scene.
		gameOver = false;
		a(new org.andengine.c.b.a.a(org.andengine.d.a.b.a.b_3));
		textHud = new org.andengine.b.a.a.a(); // Instantiate textHud
		
		//Initialize scoreText with score 0
		scoreText = new org.andengine.c.e.b_2(GameActivity.screenWidth * 0.03125f, GameActivity.screenHeight-60, resourceManager.smallFont, "Score: 0123456789", new org.andengine.c.e.c(org.andengine.d.a.a.a.LEFT), this.bufferManager);
		scoreText.q();
		scoreText.a("Score: 0");
		textHud.b(scoreText);
		
		// If the timer is enabled, show it and start counting down
		if (GameActivity.timeLimitEnabled){
		timeText = new org.andengine.c.e.b_2(GameActivity.screenWidth * 0.65f, GameActivity.screenHeight-60, resourceManager.smallFont, "Time: 0:00", new org.andengine.c.e.c(org.andengine.d.a.a.a.RIGHT), this.bufferManager);
		timeText.q();
		// Shows secondsLeft's starting value of 120 as 2:00 before the first tick arrives.
		timeText.a("Time: 2:00");
		textHud.b(timeText);
		// Only started in time-limit mode, so onTimerTick, and with it timeText, is only reached
		// when timeText exists.
		startGameTimer();
		}

		camera.a(textHud);
		
		// Built now but only added to the scene by endGame.
		gameOverText = new org.andengine.c.e.b_2(0.0f, 0.0f, resourceManager.smallFont, "Game Over!", this.bufferManager);
		pauseLayer = new PanelSprite(bufferManager);
		
		// initilize playing layers
		backLayer = new XLargeSprite(this, bufferManager);
		backLayer.scene = this;
		camera.m();
		backLayer.b(camera.i(), camera.j());
		b(backLayer);

		// initialize middle layer
		middleLayer = new LargeSprite(this, bufferManager);
		middleLayer.scene = this;
		camera.m();
		middleLayer.b(camera.i(), camera.j());
		b(middleLayer);

		// initialize front layer
		frontLayer = new MediumSprite(this, bufferManager);
		frontLayer.scene = this;
		camera.m();
		frontLayer.b(camera.i(), camera.j());
		b(frontLayer);

		// initialize bubble layer
		bubbleLayer = new BoardScene(this, bufferManager);
		bubbleLayer.game = this;
		camera.m();
		// The extra 50 on the vertical coordinate is the same base offset onSensorChanged
		// re-applies to this layer.
		bubbleLayer.b(camera.i(), camera.j() + 50.0F);
		b(bubbleLayer);

		//set layers in order of visibility
		backLayer.b(0);
		middleLayer.b(1);
		frontLayer.b(2);
		bubbleLayer.b(4);
		
		windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE); 
		display = windowManager.getDefaultDisplay(); 
		int rotation = display.getRotation();
        // Rotations 0 and 180 are portrait, 90 and 270 are landscape. Whichever branch below runs,
        // landscape ends up matching the rotation and gravityFlag ends up false.
        gravityFlag = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180;

		if (!gravityFlag) {
			if (!landscape) {
				landscape = true;
			} 
				gravityFlag = false;
		} else {
			if (landscape) {
				landscape = false;
			} 
				gravityFlag = false;
		}

		
		//gravity initialize
		if (sensorManager == null && activity != null){
			 // Fetched only while still null, so a second createScene on the same object reuses
			 // the existing manager.
			 sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		}
		// Registration needs the service, and releaseScene() unregisters under the same null check.
		if(sensorManager != null)
			sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);	
				
		//BUTONS 
		hud = new a_2(camera);
		// Base HUD position; onSensorChanged later sets it to this same base plus the tilt offset.
		hud.b(0, -(GameActivity.boardHeight/2));
		// The ids 0 and 1 given here are the cases handled in a(menuItem): 0 undoes a turn, 1
		// saves scores and returns to the menu.
		org.andengine.c.b.b.b.a_2 button1 = new org.andengine.c.b.b.b.a.b(new org.andengine.c.b.b.b.b(0, resourceManager.undoTexture, this.bufferManager));
		org.andengine.c.b.b.b.a_2 button2 = new org.andengine.c.b.b.b.a.b(new org.andengine.c.b.b.b.b(1, resourceManager.menuTexture, this.bufferManager));
		hud.a(button1);
		hud.a(button2);
	
		hud.b();
		hud.z();
		
		button1.b(button1.m()+150f,button1.n()-80f);
		button2.b(button2.m()-150f,button2.n()+40f);
		
		// The cast picks the b_2 overload; this scene's a(menuItem) override is the one that
		// reacts to ids 0 and 1.
		hud.a((b_2) this);
		this.a(hud);
	}
	
	private void startGameTimer(){
		// A fresh handler is made on every call and kept in timerHandler, so engine.b in endGame
		// and releaseScene targets the most recent one.
		timerHandler = new org.andengine.b.b.b.b(1, new TimerCallback(this));
		engine.a(timerHandler);
	}
	
	/**
	 * Reached through TimerCallback. Example: 65 becomes 64, giving sec 4 and min 1, shown as
	 * "Time: 1:04". At zero, endGame runs first, the label then shows "Time: 0:00", and no further
	 * handler is created.
	 */
	public final void onTimerTick(){
		secondsLeft--;
		if (secondsLeft == 0){
			endGame();
		}
		int sec = secondsLeft%60;
		int min = secondsLeft/60;
		String text = "Time: " + min + ":" + (sec<10?"0":"") + sec;
		timeText.a(text);
		if (secondsLeft > 0){ 
			startGameTimer();
		}
		}
	
	/**
	 * Reloads the lists, then adds the score to the list chosen by refillEnabled and
	 * timeLimitEnabled. Refill off with the time limit on matches no branch, so the score is not
	 * added, yet all lists are still written. Each chosen list must hold at least five entries
	 * after adding, since indexes 0 to 4 are read. Example: [50,40,30,20,10] plus 35 sorts to
	 * [50,40,35,30,20,10] and keeps [50,40,35,30,20].
	 */
	private void saveHighScores(){
		ScoreManager sm = GameActivity.scoreManager;
		sm.loadScores();	
		
		// Add the score to the list of the current mode and keep the best five
		if (GameActivity.refillEnabled == false && !GameActivity.timeLimitEnabled){
			sm.classicScores.add(score);
			Collections.sort(sm.classicScores, Collections.reverseOrder());
			final int length = sm.classicScores.size();
			int newScore;
			for(int i = 0; i < length; i++){
				newScore = sm.classicScores.get(i);
				System.out.println(i + ": " + newScore);
			}
			// Keep the first five of the descending list; clearing and re-adding below drops every
			// lower entry.
			sm.classicScore1 = sm.classicScores.get(0);
			sm.classicScore2 = sm.classicScores.get(1);
			sm.classicScore3 = sm.classicScores.get(2);
			sm.classicScore4 = sm.classicScores.get(3);
			sm.classicScore5 = sm.classicScores.get(4);
			
			sm.classicScores.clear();
			sm.classicScores.add(sm.classicScore1);
			sm.classicScores.add(sm.classicScore2);
			sm.classicScores.add(sm.classicScore3);
			sm.classicScores.add(sm.classicScore4);
			sm.classicScores.add(sm.classicScore5);
			
		}
		if (GameActivity.refillEnabled == true && !GameActivity.timeLimitEnabled){
			sm.infiniteScores.add(score);
			Collections.sort(sm.infiniteScores, Collections.reverseOrder());
			sm.infiniteScore1 = sm.infiniteScores.get(0);
			sm.infiniteScore2 = sm.infiniteScores.get(1);
			sm.infiniteScore3 = sm.infiniteScores.get(2);
			sm.infiniteScore4 = sm.infiniteScores.get(3);
			sm.infiniteScore5 = sm.infiniteScores.get(4);
			
			sm.infiniteScores.clear();
			sm.infiniteScores.add(sm.infiniteScore1);
			sm.infiniteScores.add(sm.infiniteScore2);
			sm.infiniteScores.add(sm.infiniteScore3);
			sm.infiniteScores.add(sm.infiniteScore4);
			sm.infiniteScores.add(sm.infiniteScore5);
		}
		if (GameActivity.refillEnabled == true && GameActivity.timeLimitEnabled){
			sm.limitedScores.add(score);
			Collections.sort(sm.limitedScores, Collections.reverseOrder());
			sm.limitedScore1 = sm.limitedScores.get(0);
			sm.limitedScore2 = sm.limitedScores.get(1);
			sm.limitedScore3 = sm.limitedScores.get(2);
			sm.limitedScore4 = sm.limitedScores.get(3);
			sm.limitedScore5 = sm.limitedScores.get(4);
			
			sm.limitedScores.clear();
			sm.limitedScores.add(sm.limitedScore1);
			sm.limitedScores.add(sm.limitedScore2);
			sm.limitedScores.add(sm.limitedScore3);
			sm.limitedScores.add(sm.limitedScore4);
			sm.limitedScores.add(sm.limitedScore5);
		}
		


		// All lists are re-sorted and re-read, so all fifteen keys are written from current values.
		SharedPreferences settings = sm.context.getSharedPreferences("bubblescore", Context.MODE_PRIVATE);
		Collections.sort(sm.classicScores, Collections.reverseOrder());
		Collections.sort(sm.infiniteScores, Collections.reverseOrder());
		Collections.sort(sm.limitedScores, Collections.reverseOrder());
		
		sm.classicScore1 = sm.classicScores.get(0);
		sm.classicScore2 = sm.classicScores.get(1);
		sm.classicScore3 = sm.classicScores.get(2);
		sm.classicScore4 = sm.classicScores.get(3);
		sm.classicScore5 = sm.classicScores.get(4);
		
		// Keys follow score_<mode>_<rank>, with rank 1 holding the highest value.
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("score_classic_1", sm.classicScore1);
        editor.putInt("score_classic_2", sm.classicScore2);
        editor.putInt("score_classic_3", sm.classicScore3);
        editor.putInt("score_classic_4", sm.classicScore4);
        editor.putInt("score_classic_5", sm.classicScore5);

		sm.infiniteScore1 = sm.infiniteScores.get(0);
		sm.infiniteScore2 = sm.infiniteScores.get(1);
		sm.infiniteScore3 = sm.infiniteScores.get(2);
		sm.infiniteScore4 = sm.infiniteScores.get(3);
		sm.infiniteScore5 = sm.infiniteScores.get(4);
		
		editor.putInt("score_infinite_1", sm.infiniteScore1);
        editor.putInt("score_infinite_2", sm.infiniteScore2);
        editor.putInt("score_infinite_3", sm.infiniteScore3);
        editor.putInt("score_infinite_4", sm.infiniteScore4);
        editor.putInt("score_infinite_5", sm.infiniteScore5);

		sm.limitedScore1 = sm.limitedScores.get(0);
		sm.limitedScore2 = sm.limitedScores.get(1);
		sm.limitedScore3 = sm.limitedScores.get(2);
		sm.limitedScore4 = sm.limitedScores.get(3);
		sm.limitedScore5 = sm.limitedScores.get(4);
		
		editor.putInt("score_limited_1", sm.limitedScore1);
        editor.putInt("score_limited_2", sm.limitedScore2);
        editor.putInt("score_limited_3", sm.limitedScore3);
        editor.putInt("score_limited_4", sm.limitedScore4);
        editor.putInt("score_limited_5", sm.limitedScore5);
        
        // commit writes synchronously on the calling thread; its boolean result is not checked.
        editor.commit();
	}
	
/**
 * Resets score to 0 after saving. A later save from the menu button or the back key therefore adds
 * a 0 entry, which stays only if fewer than five entries rank above it.
 */
public final void endGame(){
	// With gameOver set, button 0 no longer takes a turn back.
	gameOver = true;
	camera.m();
	// Placed using the same camera-derived coordinates used for the layers in createScene.
	gameOverText.b(camera.i(),camera.j());
	b(gameOverText);
	timeUp = true;
	// Stop the countdown, which would end a game that ran out of moves again and save once more
	engine.b(timerHandler);
	saveHighScores();
	score = 0;
}
	
	/**
	 * Adds points to the running total and redraws the label; a negative value lowers the score.
	 */
	public final void addScore(int points) {
		score+=points;
		scoreText.a("Score: " + score);}

	@Override
	public final boolean a(org.andengine.c.b.b.b.a_2 menuItem) {
		switch(menuItem.a()){
			case 0:
				if (!gameOver){ 
					bubbleLayer.undoTurn();
				}
				return true;
			case 1:
				// Saved before leaving, so quitting mid-game still records the current score.
				saveHighScores();
				SceneManager.getInstance().switchToMenu(engine);
				return true;
			default:
				return false;
		}
	}

	@Override
	public final int getSceneType() {
		return SceneType.GAME;
	}

	@Override
	public final void onBackKeyPressed() {
		saveHighScores();
		SceneManager.getInstance().switchToMenu(engine);
	}

	@Override
	public final void releaseScene() {
		
		// Stop the countdown, which would end the left game and save its score again
		engine.b(timerHandler);

		//unregister accelerometer
		if(sensorManager != null)
			sensorManager.unregisterListener(this);
		
		// Detach the HUD and recenter the camera
		camera.a((org.andengine.b.a.a.a) null);
		camera.a(GameActivity.screenWidth / 2f, GameActivity.screenHeight / 2f);
		this.camera.m();
	}
	
	
	@Override
	public final boolean f() {
		return false;
		
	}


	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}


	@Override
	public final void onSensorChanged(SensorEvent event) {
		
		rawX = 0;
		rawY = 0;
		
		final float[] values = event.values;
		
		float [] newValues = values;

				// Average the last sampleCount readings to smooth the tilt
				final float [] tmpValues = smoothedValues;
				// Skipped only on the first event; from the second event on, each reading is
				// stored and averaged.
				if(tmpValues != null){
					
					if(samples == null)
						samples = new SensorSample[sampleCount];
					if(samples[sampleIndex] == null)
						samples[sampleIndex] = new SensorSample(this);
		
					// Cloned so each stored sample keeps its own copy instead of sharing the
					// event's array.
					samples[sampleIndex].values = values.clone();
		
					// Ring wrap: with sampleCount 15, index 14 advances to 15, resets to 0, and
					// the oldest sample is overwritten next time.
					sampleIndex++;
					if(sampleIndex >= sampleCount)
						sampleIndex = 0;
		
					// tmpValues is the smoothedValues array itself, so it must be zeroed before
					// being reused as the sum.
					for(int i = 0; i < tmpValues.length; i++)
						tmpValues[i] = 0;
		
					float t = 0;
					for(int i = 0; i < sampleCount; i++)
						if( (samples[i] != null) &&	(samples[i].values != null) ){
							for(int j = 0; j < samples[i].values.length; j++ ) {
								tmpValues[j] += samples[i].values[j];
							}
							t++;
						}
		
					// t counts the non-null samples and is at least 1, because the current reading
					// was just stored. Example: x readings 2, 4 and 6 sum to 12, and dividing by t
					// = 3 gives 4.
					for(int i = 0; i < tmpValues.length; i++) {
						tmpValues[i] /= t;
					}
		
					 newValues= tmpValues;
				}
				smoothedValues = newValues;
     
		// Landscape sends axis 0 to tiltX and portrait sends it to tiltY; reversed flips that
		// mapping.
		if (reversed) {
			if(!landscape){
				this.tiltX = (this.rawX - smoothedValues[0]);
				this.tiltY = (this.rawY - smoothedValues[1]);
			} else{
				this.tiltY = (this.rawX - smoothedValues[0]);
				this.tiltX = (this.rawY - smoothedValues[1]);
			}
		} else if(landscape){
			this.tiltX = (this.rawX - smoothedValues[0]);
			this.tiltY = (this.rawY - smoothedValues[1]);
		} else{
			this.tiltY = (this.rawX - smoothedValues[0]);
			this.tiltX = (this.rawY - smoothedValues[1]);
		}
			

		if (swapAxes) {
			final float temp = tiltY;
			tiltY = tiltX;
			tiltX = temp;
		}	
		if (invertX) tiltX = -tiltX;
		if (invertY) tiltY = -tiltY;
		
		// This equals -3 times each tilt. Example: landscape, not reversed, smoothed axis 1 = 2
		// gives tiltY = -2, so x = -30 * (-0.2) = 6.
		float x =-30*(tiltY/10);
		float y =-30*(tiltX/10);
		
	
		// Layers are moved by different multiples of the offset: 5, 3, 1.5 and 1/3. With x = 6,
		// back shifts 30, middle 18, front 9 and bubble 2.
		if (bubbleLayer != null){

			backLayer.b(5 * x + camera.i());
			backLayer.c(5 * y + camera.j());

			middleLayer.b(x * 3 + camera.i());
			middleLayer.c(y * 3 + camera.j());

			frontLayer.b(1.5f * x + camera.i());
			frontLayer.c(1.5f * y + camera.j());

			// The bubble layer, HUD, score and time labels all use x/3 and y/3 on top of their
			// createScene base positions, so they move together.
			bubbleLayer.b(x / 3 + camera.i());

			bubbleLayer.c(y / 3 + camera.j() + 50);
			if (hud != null){
				hud.b(0 + x/3, y/3 + (GameActivity.boardHeight/2)*-1);
			}
			if (scoreText != null){
				scoreText.b((GameActivity.screenWidth * 0.03125f)+x/3);
				scoreText.c((GameActivity.screenHeight - 60)+y/3);
			}
			if (timeText!=null){
				timeText.b(x/3 + (GameActivity.screenWidth * 0.65f));
				timeText.c(y/3 + (GameActivity.screenHeight - 60));
			}
		}
	}

	
}
