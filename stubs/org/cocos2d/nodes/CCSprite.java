// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGRect;

public class CCSprite extends CCNode {
	private CCTexture2D texture;
	private CCSpriteFrame displayFrame;
	private boolean flipX;

	protected CCSprite() {
		anchorPoint.x = anchorPoint.y = 0.5f;
	}

	public static CCSprite sprite(String file) {
		return sprite(CCTextureCache.sharedTextureCache().addImage(file));
	}

	public static CCSprite sprite(CCTexture2D texture) {
		return sprite(texture, CGRect.make(0, 0, texture.width, texture.height));
	}

	public static CCSprite sprite(CCTexture2D texture, CGRect rect) {
		CCSprite s = new CCSprite();
		s.texture = texture;
		s.setContentSize(rect.size.width, rect.size.height);
		return s;
	}

	public CCTexture2D getTexture() {
		return texture;
	}

	public void setFlipX(boolean flipX) {
		this.flipX = flipX;
	}

	/** The frame shown, or null for the sprite's own. */
	public void setDisplayFrame(CCSpriteFrame frame) {
		displayFrame = frame;
	}
}
