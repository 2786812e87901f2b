/*
 * Reads each mode's top five from shared preferences into a list, with index 0 holding the key
 * that ends in 1, and answers lookups by mode and position. Until loadScores has run the lists are
 * empty, so any getter throws.
 */
package com.dornenor.bubblegame;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * The best five scores of each mode, kept in the prefs "bubblescore" under score_classic_1..5,
 * score_infinite_1..5 and score_limited_1..5. GameScene writes them.
 */
public final class ScoreManager {

	final Context context;

	ArrayList<Integer> classicScores = new ArrayList<Integer>();
	ArrayList<Integer> infiniteScores = new ArrayList<Integer>();
	ArrayList<Integer> limitedScores = new ArrayList<Integer>();

	int classicScore1, classicScore2, classicScore3, classicScore4, classicScore5;
	int infiniteScore1, infiniteScore2, infiniteScore3, infiniteScore4, infiniteScore5;
	int limitedScore1, limitedScore2, limitedScore3, limitedScore4, limitedScore5;

	ScoreManager(Context context) {
		this.context = context;
	}

	/**
	 * Fills each list with its five stored scores, 0 where none is stored. GameScene sets the fields
	 * from the lists before it reads them.
	 */
	public final void loadScores() {
		SharedPreferences settings = context.getSharedPreferences("bubblescore", Context.MODE_PRIVATE);
		loadScores(settings, "score_classic_", classicScores);
		loadScores(settings, "score_infinite_", infiniteScores);
		loadScores(settings, "score_limited_", limitedScores);
	}

	private static void loadScores(SharedPreferences settings, String keyPrefix, ArrayList<Integer> scores) {
		// Cleared first, so loading again replaces the five scores instead of adding five more.
		scores.clear();
		for (int i = 1; i <= 5; i++) {
			// Missing keys read as 0: with only score_limited_1 = 90 and score_limited_5 = 5
			// stored, the list is 90, 0, 0, 0, 5.
			scores.add(settings.getInt(keyPrefix + i, 0));
		}
	}

	public final int getClassicScore(int index) {
		// Index 0 to 4; any other index throws.
		return classicScores.get(index);
	}

	public final int getInfiniteScore(int index) {
		return infiniteScores.get(index);
	}

	public final int getLimitedScore(int index) {
		return limitedScores.get(index);
	}
}
