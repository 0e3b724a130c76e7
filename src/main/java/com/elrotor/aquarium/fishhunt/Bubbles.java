package com.elrotor.aquarium.fishhunt;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * Decoration: bubbles that rise from pos to the top of the screen, again and again.
 */
public class Bubbles extends CCLayer 
{
	CCSprite bubbles;

	Bubbles(CGPoint pos)
	{
		bubbles=CCSprite.sprite("bubbles.png");
		bubbles.setPosition(pos);
		bubbles.setScaleX(Define.SCALE_X);
		bubbles.setScaleY(Define.SCALE_Y);
		addChild(bubbles);

		// Each rise takes 4 seconds; then the bubbles start again from pos.
		CCMoveTo rise=CCMoveTo.action(4,CGPoint.ccp(pos.x,Define.SCREEN_HEIGHT));
		CCMoveTo back=CCMoveTo.action(0,pos);
		bubbles.runAction(CCRepeatForever.action(CCSequence.actions(rise,back)));
	}
}
