package com.elrotor.aquarium.fishhunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.database.Cursor;

import org.junit.Test;

public class HighScoreTest extends PlayerTest {
	/** Ends the running game with the score: the last bullet is spent. */
	void gameOver(int score) {
		Game.score = score;
		Bow.bullets = 0;
		tap(100, 100);
		idle(100);
		assertTrue(screen() instanceof GameOver);
	}

	List<Integer> stored() {
		MenuMain.st.openDatabase();
		Cursor c = MenuMain.st.getAllRecords();
		List<Integer> scores = new ArrayList<Integer>();
		while (c.moveToNext())
			scores.add(c.getInt(2));
		return scores;
	}

	@Test
	public void gameOverStoresTheScoreAndHighScoresListIt() {
		start();
		tap(240, 600);
		gameOver(300);
		// more games by RETRY, with no menu between: once five are stored, a better one replaces the lowest
		for (int score : new int[] { 700, 100, 200, 500, 600 }) {
			tap(240, 200);
			gameOver(score);
		}
		back();
		back();
		idle(2000);
		tap(240, 520);
		assertEquals(4, MainActivity.currentState);
		assertEquals(Arrays.asList("High Scores", "700", "600", "500", "300", "200"), labels());
		back();
		assertTrue(screen() instanceof MenuMain);
		assertEquals(1, MainActivity.currentState);
	}

	@Test
	public void withFiveStoredOnlyABetterScoreReplacesTheLowest() {
		start();
		MenuMain.st.openDatabase();
		for (int score : new int[] { 500, 200, 400, 100, 300 })
			MenuMain.st.insertValues("player", score);
		tap(240, 600);
		back();
		back();
		assertEquals(100, MenuMain.lowScore);
		assertEquals(4, MenuMain.rowId);
		idle(2000);

		tap(240, 600);
		gameOver(50);
		tap(240, 200);
		gameOver(0);
		assertEquals(Arrays.asList(100, 200, 300, 400, 500), stored());
		tap(240, 200);
		gameOver(250);
		assertEquals(Arrays.asList(200, 250, 300, 400, 500), stored());
		// 150 beats the 100 that the menu read, but no longer the lowest stored
		tap(240, 200);
		gameOver(150);
		assertEquals(Arrays.asList(200, 250, 300, 400, 500), stored());
	}
}
