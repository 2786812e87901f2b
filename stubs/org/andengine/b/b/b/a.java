// Stand-in for AndEngine's ITimerCallback.
package org.andengine.b.b.b;

public interface a {

	/** onTimePassed */
	void a(b timerHandler);
}
