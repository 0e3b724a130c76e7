/*
 * A rock sprite that moves left at its starting height until it reaches x = -100. Its owner must
 * call updateRock again and again: once the move is done, it restarts the rock 100 units past the
 * right edge at a new random height.
 */
package com.elrotor.aquarium.fishhunt;

import java.util.Random;

import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Rock extends CCLayer{

	Random rand = new Random();
	CCSprite rockSprite;
	CCMoveTo rockMove;
	Rock(CGPoint pos,int pick){
		// The duration grows with the screen width, so the speed stays about the same: at width
		// 480 the move takes 10 s, at width 960 it takes 20 s.
		rockMove = CCMoveTo.action(10*Define.SCALE_X, CGPoint.ccp(-100,pos.y ));
		rockSprite = CCSprite.sprite("stone_"+pick+".png");
		rockSprite.setScaleX(Define.SCALE_X);
		rockSprite.setScaleY(Define.SCALE_Y);
		rockSprite.setPosition(pos);
		addChild(rockSprite,3);
		rockSprite.runAction(rockMove);
	}
	
	public void updateRock(){
		if (rockMove.isDone ()){
			int pick = rand.nextInt(5);
			float y = rand.nextFloat()*1000;
			// Draws values from 0 to 1000 again until one falls between a quarter of the screen
			// height (200 × SCALE_Y) and the full screen height.
			while(y<200*Define.SCALE_Y || y>Define.SCREEN_HEIGHT){
				y = rand.nextFloat()*1000;
			}
			rockSprite.setPosition(Define.SCREEN_WIDTH+100, y);
			rockMove = CCMoveTo.action(10*Define.SCALE_X, CGPoint.ccp(-100,y ));
				rockSprite.runAction(rockMove);
			
		}
	}
	
}
