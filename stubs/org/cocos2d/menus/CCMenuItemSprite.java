// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

/** A button shown by a sprite, sized like it. */
public class CCMenuItemSprite extends CCMenuItem {
	protected CCMenuItemSprite(CCSprite normal, Object target, String selector) {
		super(target, selector);
		setContentSize(normal.getContentSize().width, normal.getContentSize().height);
	}
}
