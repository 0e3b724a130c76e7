// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

/** Something a node runs frame by frame until it is done. */
public abstract class CCAction {
	protected CCNode target;

	public void start(CCNode node) {
		target = node;
	}

	public abstract void step(float dt);

	public abstract boolean isDone();
}
