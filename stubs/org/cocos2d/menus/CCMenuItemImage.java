// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItemSprite {
	private CCMenuItemImage(CCSprite normal, Object target, String selector) {
		super(normal, target, selector);
	}

	public static CCMenuItemImage item(CCSprite normal, CCSprite selected, Object target, String selector) {
		return new CCMenuItemImage(normal, target, selector);
	}
}
