// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.actions;

public interface UpdateCallback {
	void update(float d);
}
