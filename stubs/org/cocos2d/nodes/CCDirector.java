// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * Keeps a stack of scenes and runs the top one: about 60 frames a second on the main thread step
 * its nodes' actions and scheduled callbacks, and the view's touches go to its layers.
 */
public class CCDirector {
	public static Activity theApp;
	private static final CCDirector director = new CCDirector();
	private final ArrayList<CCScene> scenes = new ArrayList<CCScene>();
	private Handler handler;
	private long lastFrame;

	private final Runnable frame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			float dt = (now - lastFrame) / 1000f;
			lastFrame = now;
			for (CCNode node : runningNodes())
				node.frame(dt);
			handler.postDelayed(this, 16);
		}
	};

	public static CCDirector sharedDirector() {
		return director;
	}

	public void attachInView(View view) {
		theApp = (Activity) view.getContext();
	}

	public Activity getActivity() {
		return theApp;
	}

	/** The screen's size in pixels. */
	public CGSize winSize() {
		DisplayMetrics m = theApp.getResources().getDisplayMetrics();
		return CGSize.make(m.widthPixels, m.heightPixels);
	}

	public CGSize displaySize() {
		return winSize();
	}

	/** From the view's space, where y grows downward, to the game's, where it grows upward. */
	public CGPoint convertToGL(CGPoint p) {
		return CGPoint.ccp(p.x, winSize().height - p.y);
	}

	public CCScene getRunningScene() {
		return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1);
	}

	public void runWithScene(CCScene scene) {
		scenes.clear();
		scenes.add(scene);
	}

	public void replaceScene(CCScene scene) {
		scenes.set(scenes.size() - 1, scene);
	}

	public void pushScene(CCScene scene) {
		scenes.add(scene);
	}

	public void popScene() {
		scenes.remove(scenes.size() - 1);
		if (scenes.isEmpty())
			end();
	}

	public void end() {
		scenes.clear();
		pause();
	}

	public void pause() {
		if (handler != null)
			handler.removeCallbacks(frame);
	}

	public void resume() {
		pause();
		handler = new Handler(Looper.getMainLooper());
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, 16);
	}

	/** Hands a touch of the view to every touch-enabled layer of the running scene. */
	public void touch(MotionEvent event) {
		for (CCNode node : runningNodes()) {
			if (!(node instanceof CCLayer) || !((CCLayer) node).isTouchEnabled())
				continue;
			CCLayer layer = (CCLayer) node;
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				layer.ccTouchesBegan(event);
				break;
			case MotionEvent.ACTION_MOVE:
				layer.ccTouchesMoved(event);
				break;
			case MotionEvent.ACTION_UP:
				layer.ccTouchesEnded(event);
				break;
			}
		}
	}

	private LinkedHashSet<CCNode> runningNodes() {
		LinkedHashSet<CCNode> nodes = new LinkedHashSet<CCNode>();
		CCNode scene = getRunningScene();
		if (scene != null)
			scene.collect(nodes);
		return nodes;
	}
}
