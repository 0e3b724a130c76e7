// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.menus;

/** A button that moves to its next item on each tap, before it calls its target. */
public class CCMenuItemToggle extends CCMenuItem {
	private final CCMenuItem[] items;
	private int selectedIndex;

	private CCMenuItemToggle(Object target, String selector, CCMenuItem[] items) {
		super(target, selector);
		this.items = items;
		setContentSize(items[0].getContentSize().width, items[0].getContentSize().height);
	}

	public static CCMenuItemToggle item(Object target, String selector, CCMenuItem... items) {
		return new CCMenuItemToggle(target, selector, items);
	}

	public int selectedIndex() {
		return selectedIndex;
	}

	public void activate() {
		selectedIndex = (selectedIndex + 1) % items.length;
		super.activate();
	}
}
