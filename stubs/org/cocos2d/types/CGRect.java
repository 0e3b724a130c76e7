// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.types;

public class CGRect {
	public CGPoint origin;
	public CGSize size;

	public static CGRect make(float x, float y, float w, float h) {
		CGRect r = new CGRect();
		r.origin = CGPoint.ccp(x, y);
		r.size = CGSize.make(w, h);
		return r;
	}

	public boolean contains(float x, float y) {
		return x >= origin.x && x <= origin.x + size.width && y >= origin.y && y <= origin.y + size.height;
	}

	/** True when b lies wholly inside a. */
	public static boolean containsRect(CGRect a, CGRect b) {
		return a.contains(b.origin.x, b.origin.y) && a.contains(b.origin.x + b.size.width, b.origin.y + b.size.height);
	}
}
