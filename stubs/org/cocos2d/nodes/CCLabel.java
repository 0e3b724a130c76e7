// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.nodes;

import org.cocos2d.types.ccColor3B;

/** A line of text; its content size is estimated from the text and the font size. */
public class CCLabel extends CCSprite {
	private String text;
	private final float fontSize;
	private ccColor3B color;

	private CCLabel(float fontSize) {
		this.fontSize = fontSize;
	}

	public static CCLabel makeLabel(String text, String font, float size) {
		CCLabel l = new CCLabel(size);
		l.setString(text);
		return l;
	}

	public void setString(String text) {
		this.text = text;
		setContentSize(0.6f * fontSize * text.length(), fontSize);
	}

	public String getString() {
		return text;
	}

	public void setColor(ccColor3B color) {
		this.color = color;
	}
}
