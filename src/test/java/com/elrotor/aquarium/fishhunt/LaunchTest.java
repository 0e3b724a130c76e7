/*
 * Launches MainActivity through PlayerTest and checks the first screen: on a 480x800 mdpi device
 * the scale is 1, the menu is the layer's second child with six buttons at fixed offsets, and the
 * banner holds an AdView. The second test pauses, stops and resumes the activity mid-game and
 * checks that the same Game layer is still running.
 */
package com.elrotor.aquarium.fishhunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;

public class LaunchTest extends PlayerTest {
	@Test
	public void startShowsTheMenuWithItsButtonsInPlace() {
		start();
		assertTrue(screen() instanceof MenuMain);
		assertEquals(1, MainActivity.currentState);
		// Width and height in game units come from the qualifiers in PlayerTest's config.
		assertEquals(480f, Define.SCREEN_WIDTH, 0);
		assertEquals(800f, Define.SCREEN_HEIGHT, 0);
		assertEquals(1f, Define.SCALE_X, 0);
		assertEquals(1f, Define.SCALE_Y, 0);

		CCNode menu = screen().getChildren().get(1);
		assertTrue(menu instanceof CCMenu);
		// start, exit, high score, sound, share, more games: 80 apart from the start button down
		float[] ys = { 0, -400, -80, -160, -240, -320 };
		assertEquals(6, menu.getChildren().size());
		for (int i = 0; i < 6; i++) {
			assertEquals(0f, menu.getChildren().get(i).getPosition().x, 0.001);
			assertEquals(ys[i], menu.getChildren().get(i).getPosition().y, 0.001);
		}

		LinearLayout banner = activity.findViewById(R.id.banner);
		assertTrue(banner.getChildAt(0) instanceof AdView);
	}

	@Test
	public void leavingTheAppAndComingBackGoesOnWithTheGameAndOneBanner() {
		start();
		tap(240, 600);
		Game game = Game.game;
		// A full leave-and-return cycle; a count of one shows that coming back does not add a
		// second ad view.
		controller.pause().stop().restart().resume();
		assertSame(game, screen());
		assertEquals(2, MainActivity.currentState);
		assertEquals(1, ((LinearLayout) activity.findViewById(R.id.banner)).getChildCount());
	}
}
