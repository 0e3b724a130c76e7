// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.menus;

import java.lang.reflect.InvocationTargetException;

import org.cocos2d.nodes.CCNode;

/** A button: activating it calls the target's method named by the selector, with the item. */
public class CCMenuItem extends CCNode {
	private Object target;
	private String selector;

	protected CCMenuItem(Object target, String selector) {
		this.target = target;
		this.selector = selector;
		anchorPoint.x = anchorPoint.y = 0.5f;
	}

	public void activate() {
		call(target, selector, this);
	}

	/** Calls target.selector(argument). */
	public static void call(Object target, String selector, Object argument) {
		try {
			target.getClass().getMethod(selector, Object.class).invoke(target, argument);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
