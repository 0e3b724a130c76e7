package com.elrotor.aquarium.fishhunt;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/** Starts the game as the Android host does and plays it by taps and the back key. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public abstract class PlayerTest {
	ActivityController<MainActivity> controller;
	MainActivity activity;

	void start() {
		MenuMain.isSoundOn = true;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		idle(2000);
	}

	void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** A tap on the game view at the game's point (x, y), where y grows upward. */
	void tap(float x, float y) {
		FrameLayout layout = activity.findViewById(R.id.layout_main);
		long t = SystemClock.uptimeMillis();
		layout.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 800 - y, 0));
		layout.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 800 - y, 0));
	}

	void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	ShadowSoundPool sounds() {
		return shadowOf((SoundPool) ReflectionHelpers.getField(SoundEngine.sharedEngine(), "pool"));
	}

	/** The layer of the running scene. */
	CCNode screen() {
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	/** The texts of the running scene's labels, in the order they were added. */
	List<String> labels() {
		List<String> texts = new ArrayList<String>();
		for (CCNode node : screen().getChildren())
			if (node instanceof CCLabel)
				texts.add(((CCLabel) node).getString());
		return texts;
	}

	/** Starts a game and puts one fish of the type, standing still, where a tap at (270, 600) hits it. */
	Fish startWithFish(int type) {
		tap(240, 600);
		idle(200);
		return placeFish(type);
	}

	Fish placeFish(int type) {
		Game game = Game.game;
		for (Fish f : game.fishes) {
			f.animSprite.stopAction(f.move);
			f.animSprite.setPosition(-5000, -5000);
		}
		Fish fish = new Fish(1, 12, CGPoint.ccp(300, 600), type);
		fish.animSprite.stopAction(fish.move);
		game.fishes.set(0, fish);
		game.addChild(fish.animSprite);
		return fish;
	}
}
