// Stand-in for AndEngine's TimerHandler: calls its callback once, when its seconds have passed.
package org.andengine.b.b.b;

public class b {

	private final float seconds;
	private final a callback;
	private float elapsed;
	private boolean done;

	public b(final float seconds, final a callback) {
		this.seconds = seconds;
		this.callback = callback;
	}

	/** onUpdate: the engine adds each frame's seconds. */
	public final void a(final float frameSeconds) {
		if (done) {
			return;
		}
		elapsed += frameSeconds;
		if (elapsed >= seconds) {
			done = true;
			callback.a(this);
		}
	}
}
