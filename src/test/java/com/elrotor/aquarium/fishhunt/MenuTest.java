/*
 * Drives the main menu and pause screen by tapping button centres at x 240, with y growing upward,
 * and checks each effect: sound toggling, pausing and resuming, the share and market intents, and
 * exit. Tests that return to the menu idle 2000 ms before tapping, the same wait start() uses
 * after launch.
 */
package com.elrotor.aquarium.fishhunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elrotor.AppsActivity;

import org.cocos2d.types.CGPoint;
import org.junit.Test;

/** The main menu's buttons (START 600, HIGH SCORE 520, SOUND 440, SHARE 360, MORE 280, EXIT 200) and the pause screen. */
public class MenuTest extends PlayerTest {
	@Test
	public void soundToggleSilencesHits() {
		start();
		startWithFish(1);
		// This is where startWithFish puts its still fish, so the shot hits it and the gunshot
		// sound plays.
		tap(270, 600);
		idle(1000);
		assertTrue(sounds().wasResourcePlayed(R.raw.gun_gunshot));

		back();
		// From a game, the first back pauses and the second leaves the pause screen for the menu.
		back();
		assertTrue(screen() instanceof MenuMain);
		idle(2000);
		tap(240, 440);
		assertFalse(MenuMain.isSoundOn);
		sounds().clearPlayed();
		startWithFish(1);
		tap(270, 600);
		idle(1000);
		// A score of 100 shows the hit still happened with sound off, so the missing gunshot comes
		// from the toggle alone.
		assertEquals(100, Game.score);
		assertFalse(sounds().wasResourcePlayed(R.raw.gun_gunshot));

		// a menu built with sound off puts the off image first: a tap turns sound on, another off
		back();
		back();
		idle(2000);
		tap(240, 440);
		assertTrue(MenuMain.isSoundOn);
		tap(240, 440);
		assertFalse(MenuMain.isSoundOn);
	}

	@Test
	public void backPausesTheGameAndResumeGoesOn() {
		start();
		tap(240, 600);
		idle(500);
		Game game = Game.game;
		assertSame(game, screen());
		back();
		assertTrue(screen() instanceof PauseGame);
		CGPoint before = game.fishes.get(0).animSprite.getPosition();
		idle(1000);
		// Zero tolerance: while paused, the fish must not move at all in a second.
		assertEquals(before.x, game.fishes.get(0).animSprite.getPosition().x, 0);

		// A tap away from the pause buttons keeps the pause screen; the resume button is at y 350.
		tap(240, 100);
		assertTrue(screen() instanceof PauseGame);
		tap(240, 350);
		assertSame(game, screen());
		idle(500);
		// After resuming, the same fish has moved, so the game's actions run again.
		assertNotEquals(before.x, game.fishes.get(0).animSprite.getPosition().x, 0);

		back();
		back();
		assertTrue(screen() instanceof MenuMain);
		assertEquals(1, MainActivity.currentState);
	}

	@Test
	public void shareOffersTheGameLink() {
		start();
		tap(240, 360);
		// The share button starts a chooser that wraps a plain-text SEND intent.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Fish hunting game Free", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("https://play.google.com/store/apps/details?id=com.elrotor.aquarium.fishhunt", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void moreGamesOpensTheMarket() {
		start();
		tap(240, 280);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:ExamplePublisher&hl=en", intent.getDataString());
	}

	@Test
	public void exitButtonAndBackLeaveForTheAppsScreen() {
		start();
		tap(240, 200);
		// The exit button and back on the menu both finish the activity and start AppsActivity.
		assertTrue(activity.isFinishing());
		assertEquals(AppsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		start();
		back();
		assertTrue(activity.isFinishing());
		assertEquals(AppsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
