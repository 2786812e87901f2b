/*
 * Counts app launches and records the first launch time in the startutils preferences, caching
 * both in static fields for later reads.
 */
package com.dornenor.bubblegame;

import android.content.Context;
import android.content.SharedPreferences;

public final class LaunchTracker {
	
	private static long sessionStartTime = 0;
	private static long launchCount = 0;
	private static long firstLaunchTime = 0;

	/**
	 * Whole days, by integer division of elapsed milliseconds by 86,400,000; for example, 36 hours
	 * gives 1. Before recordLaunch runs, firstLaunchTime is 0, so the result counts from the
	 * epoch.
	 */
	public static long daysSinceFirstLaunch() {
		return (System.currentTimeMillis() - firstLaunchTime) / (1000L * 60 * 60 * 24);
	}
	
	public static void recordLaunch(Context context) {
		SharedPreferences sp = context.getSharedPreferences("startutils", Context.MODE_PRIVATE);
		sessionStartTime = System.currentTimeMillis();
		
		SharedPreferences.Editor editor = sp.edit();
		launchCount = sp.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launchCount);
		
		long dateFirstLaunch = sp.getLong("date_firstlaunch", 0);
		// A stored 0 means no first launch has been saved, so the current time becomes the first
		// launch.
		if(dateFirstLaunch == 0) {
			dateFirstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", dateFirstLaunch);
		}
		firstLaunchTime = dateFirstLaunch;
		editor.commit();
	}

	public static long getLaunchCount() {
		return launchCount;
	}
}
