package com.dornenor.bubblegame;

/**
 * One slot of the smoothing ring buffer. It is skipped while values is null.
 */
final class SensorSample2 {
	final GameScene owner;
	float[] values;
	long timestamp;
	 SensorSample2(GameScene owner) {
		 this.owner = owner;
		 this.values = null;
		 this.timestamp = 0;
	 }
}
