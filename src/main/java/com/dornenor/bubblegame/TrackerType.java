/*
 * An enum of three tracker kinds: app, global and ecommerce.
 */
package com.dornenor.bubblegame;

public enum TrackerType {
	APP_TRACKER,
	GLOBAL_TRACKER,
	ECOMMERCE_TRACKER,
}
