// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

/** An action that lasts a given time; update sees the share of it gone, from 0 to 1. */
public class CCFiniteTimeAction extends CCAction {
	protected float duration, elapsed;

	protected CCFiniteTimeAction(float duration) {
		this.duration = duration;
	}

	public float getDuration() {
		return duration;
	}

	public void start(CCNode node) {
		super.start(node);
		elapsed = 0;
	}

	public void step(float dt) {
		elapsed += dt;
		update(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
	}

	public void update(float t) {
	}

	public boolean isDone() {
		return elapsed >= duration;
	}
}
