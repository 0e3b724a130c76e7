// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.menus.CCMenuItem;

/** Calls the target's method named by the selector once, with the node that runs it. */
public class CCCallFuncN extends CCFiniteTimeAction {
	private final Object callTarget;
	private final String selector;

	private CCCallFuncN(Object target, String selector) {
		super(0);
		this.callTarget = target;
		this.selector = selector;
	}

	public static CCCallFuncN action(Object target, String selector) {
		return new CCCallFuncN(target, selector);
	}

	public void update(float t) {
		CCMenuItem.call(callTarget, selector, target);
	}
}
