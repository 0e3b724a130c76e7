// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.menus;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

/** Holds buttons placed relative to its position; a touch that ends on one activates it. */
public class CCMenu extends CCLayer {
	public static CCMenu menu(CCMenuItem... items) {
		CCMenu m = new CCMenu();
		for (CCMenuItem item : items)
			m.addChild(item);
		m.setIsTouchEnabled(true);
		return m;
	}

	public boolean ccTouchesEnded(MotionEvent event) {
		CGPoint p = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		CGPoint origin = getPosition();
		for (CCNode item : getChildren())
			if (item.getBoundingBox().contains(p.x - origin.x, p.y - origin.y)) {
				((CCMenuItem) item).activate();
				return true;
			}
		return false;
	}
}
