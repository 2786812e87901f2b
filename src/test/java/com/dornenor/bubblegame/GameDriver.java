package com.dornenor.bubblegame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;

/**
 * Runs GameActivity as a player would: lets time pass on the main looper and taps the engine's view.
 * The scenes are singletons, so each test class (one JVM) starts one activity.
 */
final class GameDriver {

	final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();

	void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Starts the game and waits out the splash. */
	GameDriver toMenu() {
		idle(2.5);
		return this;
	}

	BaseScene current() {
		return SceneManager.getInstance().getCurrentScene();
	}

	org.andengine.c.b.e shown() {
		return activity.engine.e();
	}

	/** The shown scene's menu (its child scene). */
	org.andengine.c.b.b.a_2 menu() {
		return (org.andengine.c.b.b.a_2) shown().y();
	}

	/** A tap at a point of the camera (y up). */
	void tap(float x, float y) {
		View view = activity.engine.d();
		float px = x * view.getWidth() / GameActivity.screenWidth;
		float py = (GameActivity.screenHeight - y) * view.getHeight() / GameActivity.screenHeight;
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			MotionEvent event = MotionEvent.obtain(now, now, action, px, py, 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	void tap(org.andengine.c.c entity) {
		tap(entity.k(), entity.l());
	}

	/** Taps the shown menu's button of that id, and waits for the next screen. */
	void press(int id) {
		for (org.andengine.c.b.b.b.a_2 item : menu().g()) {
			if (item.a() == id) {
				tap(item);
				idle(0.5);
				return;
			}
		}
		throw new AssertionError("no button " + id);
	}

	GameScene game() {
		return (GameScene) current();
	}

	Board board() {
		for (org.andengine.c.c child : game().t()) {
			if (child instanceof BoardScene) {
				return ((BoardScene) child).board;
			}
		}
		throw new AssertionError("no board");
	}
}
