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
		tap(240, 200);
		gameOver(700);
		back();
		back();
		idle(2000);
		tap(240, 520);
		assertEquals(4, MainActivity.currentSate);
		assertEquals(Arrays.asList("High Scores", "700", "300"), labels());
		back();
		assertTrue(screen() instanceof MenuMain);
		assertEquals(1, MainActivity.currentSate);
	}

	@Test
	public void withFiveStoredOnlyABetterScoreReplacesTheLowest() {
		start();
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
	}
}
