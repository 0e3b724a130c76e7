// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;

/** One image that holds several frames; its content size starts as the image's. */
public class CCSpriteSheet extends CCNode {
	private CCTexture2D texture;

	public static CCSpriteSheet spriteSheet(String file) {
		CCSpriteSheet s = new CCSpriteSheet();
		s.texture = CCTextureCache.sharedTextureCache().addImage(file);
		s.setContentSize(s.texture.width, s.texture.height);
		return s;
	}

	public CCTexture2D getTexture() {
		return texture;
	}
}
