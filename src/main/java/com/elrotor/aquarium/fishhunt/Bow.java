package com.elrotor.aquarium.fishhunt;

import android.view.MotionEvent;

import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

/**
 * The bow hanging from the top of the screen and the bullets left. A tap shoots one bullet
 * towards the tapped point and on until it leaves the screen.
 */
public class Bow extends CCLayer 
{
	static int bullets;
	static int totalBullets;
	final float velocity=400;
	CCSprite bowSprite;
	CCLabel bulletsLabel;
	CGPoint start;

	Bow(float x,float y)
	{
		bullets=20;
		totalBullets=0;
		bowSprite=CCSprite.sprite("bow.png");
		bowSprite.setAnchorPoint(.5f,1f);
		bowSprite.setPosition(x,y);
		bowSprite.setScaleX(Define.SCALE_X);
		bowSprite.setScaleY(Define.SCALE_Y);
		addChild(bowSprite);

		// Bullets leave from the middle of the bow, inside the screen.
		start=CGPoint.ccp(x,y-bowSprite.getContentSize().height*Define.SCALE_Y/2);

		bulletsLabel=CCLabel.makeLabel("", "Verdana", 30*Define.SCALE_X);
		bulletsLabel.setPosition(0,Define.SCREEN_HEIGHT);
		bulletsLabel.setAnchorPoint(0,1);
		bulletsLabel.setColor(ccColor3B.ccRED);
		addChild(bulletsLabel);
		setIsTouchEnabled(true);
	}

	public void updateBullets()
	{
		bulletsLabel.setString("Bullets :: "+bullets);
	}

	/**
	 * Every tap takes one bullet. With none left the count drops below zero, and Game ends the
	 * game on its next tick.
	 */
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		bullets--;
		if(bullets>=0)
		{
			totalBullets++;
			CGPoint touch=CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(),event.getY()));
			// Past the tapped point the bullet flies on for the screen's width plus its height,
			// which is always off the screen.
			float distance=Define.SCREEN_WIDTH+Define.SCREEN_HEIGHT;
			double angle=Math.atan2(touch.y-start.y,touch.x-start.x);
			CCSprite bullet=CCSprite.sprite("bullet.png");
			bullet.setPosition(start);
			bullet.setScaleX(Define.SCALE_X);
			bullet.setScaleY(Define.SCALE_Y);
			bullet.runAction(CCMoveTo.action(distance/velocity,CGPoint.ccp(start.x+distance*(float)Math.cos(angle),start.y+distance*(float)Math.sin(angle))));
			Game.game.addChild(bullet,2);
			Game.bulletsList.add(bullet);
		}
		updateBullets();
		return super.ccTouchesEnded(event);
	}
}
