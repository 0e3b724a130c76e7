// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

/** Runs its actions one after another, each starting where the one before left its node. */
public class CCSequence extends CCFiniteTimeAction {
	private final CCFiniteTimeAction[] actions;
	private int index;

	private CCSequence(CCFiniteTimeAction[] actions) {
		super(0);
		for (CCFiniteTimeAction a : actions)
			duration += a.getDuration();
		this.actions = actions;
	}

	public static CCSequence actions(CCFiniteTimeAction... actions) {
		return new CCSequence(actions);
	}

	public void start(CCNode node) {
		super.start(node);
		index = 0;
		actions[0].start(node);
	}

	public void step(float dt) {
		actions[index].step(dt);
		if (actions[index].isDone() && ++index < actions.length)
			actions[index].start(target);
	}

	public boolean isDone() {
		return index >= actions.length;
	}
}
