// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.nodes.CCDirector;

/** The game's view: it hands every touch to the director. */
public class CCGLSurfaceView extends View {
	public CCGLSurfaceView(Context context) {
		super(context);
	}

	public boolean onTouchEvent(MotionEvent event) {
		CCDirector.sharedDirector().touch(event);
		return true;
	}
}
