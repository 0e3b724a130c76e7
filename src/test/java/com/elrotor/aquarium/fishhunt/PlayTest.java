/*
 * Plays rounds by taps and checks the bullet and score rules. A hit on a normal fish scores 100
 * and returns its bullet, the goldfish gives five bullets with no points, and a rock takes the
 * bullet. Spending the last bullet brings up GameOver, and its RETRY starts a new Game. blasts
 * counts the blast sprites still in the game layer.
 */
package com.elrotor.aquarium.fishhunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;
import org.junit.Test;

public class PlayTest extends PlayerTest {
	/**
	 * Compares texture objects; the cache hands back the texture it already holds for blast.png,
	 * so == finds the blast sprites.
	 */
	int blasts() {
		int n = 0;
		for (CCNode node : Game.game.getChildren())
			if (node instanceof CCSprite && ((CCSprite) node).getTexture() == CCTextureCache.sharedTextureCache().addImage("blast.png"))
				n++;
		return n;
	}

	@Test
	public void shotsHitFishAndRock() {
		start();
		startWithFish(1);
		assertEquals(20, Bow.bullets);
		tap(270, 600);
		assertEquals(19, Bow.bullets);
		assertEquals(1, Game.bulletsList.size());
		CCSprite bullet = Game.bulletsList.get(0);
		assertTrue(Game.game.getChildren().contains(bullet));
		idle(1000);
		assertEquals("Score :: 100", Game.game.scoreLabel.getString());
		assertEquals("+100", Game.game.scoreHit.getString());
		// The tap takes one bullet (19) and the hit gives it back (20).
		assertEquals(20, Bow.bullets);
		assertFalse(Game.game.getChildren().contains(bullet));
		// The blast lasts one second from the hit, which came after the tap, so it is still shown
		// here.
		assertEquals(1, blasts());

		// the goldfish gives five bullets and the one of every hit, and no points
		placeFish(4);
		tap(270, 600);
		idle(1000);
		assertEquals("+5Bs", Game.game.scoreHit.getString());
		// 20, minus the shot, plus the refund, plus five gives 25.
		assertEquals(25, Bow.bullets);
		assertEquals(100, Game.score);

		// The fish is moved away and the rock stopped, so the tap aimed at the rock can only hit
		// it.
		placeFish(1).animSprite.setPosition(-5000, -5000);
		Rock rock = Game.game.rocks.get(0);
		rock.rockSprite.stopAction(rock.rockMove);
		tap(rock.rockSprite.getPosition().x, rock.rockSprite.getPosition().y);
		idle(1000);
		assertTrue(Game.bulletsList.isEmpty());
		assertTrue(sounds().wasResourcePlayed(R.raw.rock_sound));
		assertEquals(100, Game.score);
		// A rock hit gives no bullet back: 25 minus one shot leaves 24.
		assertEquals(24, Bow.bullets);
		idle(1000);
		// A further second leaves no blast sprite in the game.
		assertEquals(0, blasts());
	}

	@Test
	public void everyFishSwimsOntoTheScreen() {
		start();
		tap(240, 600);
		idle(200);
		// beside the score label, background, bow, rock and two bubbles, only the last wave swims
		assertEquals(6 + Game.game.fishes.size(), Game.game.getChildren().size());
		// types 2 to 4 start left of the screen, the others right of it, as Game places them
		for (int type = 0; type <= 6; type++) {
			float x = type >= 2 && type <= 4 ? -100 : 580;
			Fish fish = new Fish(1, 12, CGPoint.ccp(x, 300), type);
			Game.game.addChild(fish.animSprite);
			idle(500);
			// A fish from the left must end right of its start, and one from the right must not;
			// the message names the type that fails.
			assertEquals("type " + type, x < 0, fish.animSprite.getPosition().x > x);
		}
	}

	@Test
	public void lastBulletEndsTheGameAndRetryStartsAgain() {
		start();
		startWithFish(1);
		tap(270, 600);
		idle(1000);
		// A miss: 20 after the hit, 19 now.
		tap(100, 100);
		Bow.bullets = 0;
		// With the count forced to zero, this tap drops it to -1 and fires nothing; idle(100)
		// gives Game its tick to end the round.
		tap(100, 100);
		idle(100);
		assertTrue(screen() instanceof GameOver);
		// Two shots were fired: the hit and the miss.
		assertEquals(Arrays.asList("Game Over", "Fishes :: 1", "Bullets :: 2", "Score :: 100", "RETRY"), labels());

		Game old = Game.game;
		// A tap away from RETRY keeps GameOver; RETRY sits at y 200.
		tap(240, 100);
		assertTrue(screen() instanceof GameOver);
		tap(240, 200);
		assertTrue(screen() instanceof Game);
		assertNotSame(old, screen());
		assertEquals(0, Game.score);
		assertEquals(20, Bow.bullets);
	}
}
