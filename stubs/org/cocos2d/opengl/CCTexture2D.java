// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.opengl;

/** An image's size in pixels. */
public class CCTexture2D {
	public final float width, height;

	public CCTexture2D(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
