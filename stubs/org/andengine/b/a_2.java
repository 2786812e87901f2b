// Stand-in for AndEngine's Engine (no renderer): keeps the shown scene and the timer handlers, steps them
// from the main looper while running, and hands a touch on its view to the shown scene.
package org.andengine.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class a_2 implements Runnable {

	private static final long FRAME_MILLIS = 1000 / 60;

	private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
	private final ArrayList<org.andengine.b.b.b.b> handlers = new ArrayList<>();
	private final Handler looper = new Handler(Looper.getMainLooper());
	private final View view;
	private org.andengine.c.b.e scene;
	private long lastFrame;

	public a_2(final Context context, final org.andengine.b.a.b camera) {
		view = new View(context) {
			@Override
			public boolean onTouchEvent(final MotionEvent event) {
				// A tap reaches the scene as it lifts, in camera coordinates with y up.
				if (event.getActionMasked() == MotionEvent.ACTION_UP && scene != null && getWidth() > 0 && getHeight() > 0) {
					// Only ACTION_UP reaches the scene here; AndEngine passes down, move and up
					// events to it.
					scene.a(camera.k() + event.getX() * camera.o() / getWidth(),
							camera.l() + camera.p() - event.getY() * camera.p() / getHeight());
				}
				return true;
			}
		};
	}

	/** setScene */
	public final void a(final org.andengine.c.b.e scene) {
		this.scene = scene;
	}

	/** getScene */
	public final org.andengine.c.b.e e() {
		return scene;
	}

	/** registerUpdateHandler */
	public final void a(final org.andengine.b.b.b.b handler) {
		handlers.add(handler);
	}

	/** unregisterUpdateHandler */
	public final void b(final org.andengine.b.b.b.b handler) {
		handlers.remove(handler);
	}

	/** getVertexBufferObjectManager */
	public final org.andengine.opengl.d.e c() {
		return vertexBufferObjectManager;
	}

	/** The view the engine shows, and takes touches on. */
	public final View d() {
		return view;
	}

	/** start (true) or stop (false) stepping the frames. */
	public final void a(final boolean running) {
		looper.removeCallbacks(this);
		if (running) {
			lastFrame = SystemClock.uptimeMillis();
			looper.postDelayed(this, FRAME_MILLIS);
		}
	}

	/** One frame: every timer handler is told the seconds since the last one. */
	@Override
	public final void run() {
		final long now = SystemClock.uptimeMillis();
		final float seconds = (now - lastFrame) / 1000f;
		lastFrame = now;
		// Only these handlers run each frame here; AndEngine's Engine also updates the scene and
		// camera.
		for (final org.andengine.b.b.b.b handler : new ArrayList<>(handlers)) {
			handler.a(seconds);
		}
		looper.postDelayed(this, FRAME_MILLIS);
	}
}
