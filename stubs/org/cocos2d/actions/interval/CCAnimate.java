// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;

/** Shows its animation's frames one after another over its duration. */
public class CCAnimate extends CCFiniteTimeAction {
	private final CCAnimation animation;
	private final boolean restoreOriginalFrame;

	private CCAnimate(float duration, CCAnimation animation, boolean restoreOriginalFrame) {
		super(duration);
		this.animation = animation;
		this.restoreOriginalFrame = restoreOriginalFrame;
	}

	public static CCAnimate action(float duration, CCAnimation animation, boolean restoreOriginalFrame) {
		return new CCAnimate(duration, animation, restoreOriginalFrame);
	}

	public CCAnimate copy() {
		return new CCAnimate(duration, animation, restoreOriginalFrame);
	}

	public void update(float t) {
		int n = animation.frames().size();
		((CCSprite) target).setDisplayFrame(t >= 1 && restoreOriginalFrame ? null : animation.frames().get(Math.min(n - 1, (int) (t * n))));
	}
}
