/*
 * Holds one reading's values and its time for the GameScene that owns it, and starts empty.
 */
package com.dornenor.bubblegame;

/**
 * One slot of the smoothing ring buffer. It is skipped while values is null.
 */
final class SensorSample {
	final GameScene owner;
	float[] values;
	long timestamp;
	 SensorSample(GameScene owner) {
		 this.owner = owner;
		 this.values = null;
		 this.timestamp = 0;
	 }
}
