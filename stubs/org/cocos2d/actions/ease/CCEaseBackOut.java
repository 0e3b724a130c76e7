// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.actions.ease;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

/** Runs its inner action overshooting a little before it settles on the inner end point. */
public class CCEaseBackOut extends CCFiniteTimeAction {
	private final CCFiniteTimeAction inner;

	private CCEaseBackOut(CCFiniteTimeAction inner) {
		super(inner.getDuration());
		this.inner = inner;
	}

	public static CCEaseBackOut action(CCFiniteTimeAction inner) {
		return new CCEaseBackOut(inner);
	}

	public void start(CCNode node) {
		super.start(node);
		inner.start(node);
	}

	public void update(float t) {
		float s = 1.70158f;
		t = t - 1;
		inner.update(t * t * ((s + 1) * t + s) + 1);
	}
}
