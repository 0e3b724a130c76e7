// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.nodes;

import java.util.ArrayList;

public class CCAnimation {
	private final ArrayList<CCSpriteFrame> frames;

	private CCAnimation(ArrayList<CCSpriteFrame> frames) {
		this.frames = new ArrayList<CCSpriteFrame>(frames);
	}

	public static CCAnimation animation(String name, float delay, ArrayList<CCSpriteFrame> frames) {
		return new CCAnimation(frames);
	}

	public ArrayList<CCSpriteFrame> frames() {
		return frames;
	}
}
