// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

/** A part of a texture. */
public class CCSpriteFrame {
	public CCTexture2D texture;
	public CGRect rect;

	public static CCSpriteFrame frame(CCTexture2D texture, CGRect rect, CGPoint offset) {
		CCSpriteFrame f = new CCSpriteFrame();
		f.texture = texture;
		f.rect = rect;
		return f;
	}
}
