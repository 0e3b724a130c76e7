// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

/**
 * A node of the scene tree. Its actions and scheduled callbacks run on the director's frames
 * while it is in the running scene.
 */
public class CCNode {
	private final ArrayList<CCNode> children = new ArrayList<CCNode>();
	final ArrayList<CCAction> actions = new ArrayList<CCAction>();
	final ArrayList<UpdateCallback> callbacks = new ArrayList<UpdateCallback>();
	private CGPoint position = CGPoint.ccp(0, 0);
	protected CGPoint anchorPoint = CGPoint.ccp(0, 0);
	private CGSize contentSize = CGSize.make(0, 0);
	private float scaleX = 1, scaleY = 1;
	private int tag;
	private boolean visible = true;

	public void addChild(CCNode child) {
		addChild(child, 0);
	}

	/** Nothing is drawn, so z is not kept. A child may stand under more than one parent. */
	public void addChild(CCNode child, int z) {
		if (!children.contains(child))
			children.add(child);
	}

	public void removeChild(CCNode child, boolean cleanup) {
		children.remove(child);
	}

	public List<CCNode> getChildren() {
		return children;
	}

	public void setPosition(float x, float y) {
		position = CGPoint.ccp(x, y);
	}

	public void setPosition(CGPoint p) {
		setPosition(p.x, p.y);
	}

	public CGPoint getPosition() {
		return CGPoint.ccp(position.x, position.y);
	}

	public void setAnchorPoint(float x, float y) {
		anchorPoint = CGPoint.ccp(x, y);
	}

	public void setScaleX(float s) {
		scaleX = s;
	}

	public void setScaleY(float s) {
		scaleY = s;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public CGSize getContentSize() {
		return contentSize;
	}

	public void setContentSize(float w, float h) {
		contentSize = CGSize.make(w, h);
	}

	/** The content size, scaled and placed by position and anchor point, in the parent's space. */
	public CGRect getBoundingBox() {
		float w = contentSize.width * scaleX, h = contentSize.height * scaleY;
		return CGRect.make(position.x - anchorPoint.x * w, position.y - anchorPoint.y * h, w, h);
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/** Starts the action on this node, or starts it again from here if it already runs. */
	public void runAction(CCAction action) {
		if (!actions.contains(action))
			actions.add(action);
		action.start(this);
	}

	public void stopAction(CCAction action) {
		actions.remove(action);
	}

	public void schedule(UpdateCallback callback) {
		callbacks.add(callback);
	}

	/** Adds this node and all below it to the list, each once. */
	void collect(Set<CCNode> nodes) {
		if (!nodes.add(this))
			return;
		for (CCNode child : children)
			child.collect(nodes);
	}

	void frame(float dt) {
		for (CCAction a : new ArrayList<CCAction>(actions)) {
			a.step(dt);
			if (a.isDone())
				actions.remove(a);
		}
		for (UpdateCallback c : new ArrayList<UpdateCallback>(callbacks))
			c.update(dt);
	}
}
