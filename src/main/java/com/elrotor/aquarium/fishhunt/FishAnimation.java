/*
 * Shows one decorative fish that swims back and forth across the screen at its starting height. It
 * is built from the same sheets and frame slicing as the hunted fish. The constructor starts the
 * looping swim animation and the leftward move, then schedules the update callback so tick runs
 * every frame. tick watches the two CCMoveTo actions and, using the isLeft flag, starts the other
 * one when the current one ends.
 */
package com.elrotor.aquarium.fishhunt;

import java.util.ArrayList;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class FishAnimation extends CCLayer 
{
	CCSpriteFrame frames;
	CCSprite animSprite;
	protected CCAnimation swimAnimation;
	protected CCAnimate swimAnimate;
	protected  CCRepeatForever  repeat;

	CGPoint pos;
	CCMoveTo moveRight,moveLeft;
	
	/**
	 * Marks which leg is running; both moves stay done after finishing, so without it tick would
	 * restart a finished leg every frame.
	 */
	boolean isLeft=true;


	private UpdateCallback update = new UpdateCallback() {
		@Override
		public void update(float d) {
			tick(d);
		}
	};
	FishAnimation(CGPoint  pos,int type)
	{
		this.pos=pos;

		ArrayList<CCSpriteFrame> displayAnimFrames = new ArrayList<CCSpriteFrame>();
		
		int noOfcolumns=0;
		// The sheets hold a single row, so each frame is the full sheet height.
		int noOfrows=1;
		// Both legs take 5 s and keep pos.y, ending at SCREEN_WIDTH-100*SCALE_X and 200*SCALE_X;
		// rerunning an action starts it again from wherever the sprite is.
		moveRight=CCMoveTo.action(5,CGPoint.ccp(Define.SCREEN_WIDTH-100*Define.SCALE_X, pos.y));
		moveLeft=CCMoveTo.action(5,CGPoint.ccp(200*Define.SCALE_X, pos.y));
		CCSpriteSheet sheet = null;
		
		switch (type) 
		{
		case 1:
			sheet = CCSpriteSheet.spriteSheet("fish 1.png");
			sheet.setContentSize(998,50);
			noOfcolumns=12;
			break;

		case 2:
			sheet =  CCSpriteSheet.spriteSheet("fish 2.png");
			sheet.setContentSize(720,60);
			noOfcolumns=8;
			break;

		case 3:
			sheet =  CCSpriteSheet.spriteSheet("fish 3.png");
			sheet.setContentSize(998,50);
			noOfcolumns=15;
			break;
		case 4:
			sheet =  CCSpriteSheet.spriteSheet("fish 4.png");
			sheet.setContentSize(720,60);	
			noOfcolumns=12;
			break;
		
		case 5:
			sheet =  CCSpriteSheet.spriteSheet("fish 5.png");
			sheet.setContentSize(998,50);
			noOfcolumns=15;
			break;
		
		case 6:
			sheet =  CCSpriteSheet.spriteSheet("fish 6.png");
			sheet.setContentSize(2043,60);
			noOfcolumns=20;
			break;
		default:	
			
			sheet =  CCSpriteSheet.spriteSheet("fish 5.png");
			sheet.setContentSize(998,50);
			noOfcolumns=15;
			break;
		}	

		CGSize frameSize = sheet.getContentSize();
		animSprite=CCSprite.sprite(sheet.getTexture(), CGRect.make(0, 0,frameSize.width/noOfcolumns,frameSize.height/noOfrows));
		sheet.addChild(animSprite,1);
		
		animSprite.setAnchorPoint(1f,.5f);
		animSprite.setPosition(pos);
		animSprite.setVisible(true);
		
		animSprite.setScaleX(Define.SCALE_X);
		animSprite.setScaleY(Define.SCALE_Y);
		
		if(type==2 ||type==3||type==4)
			animSprite.setFlipX(true);
		
		for(int  i = 0; i < noOfrows; i++)
		{
			for(int  k = 0; k < noOfcolumns; k++)
			{
				CGRect  frameRect =CGRect.make(k * frameSize.width / noOfcolumns,i * frameSize.height / noOfrows, frameSize.width / noOfcolumns,frameSize.height / noOfrows);
				frames = CCSpriteFrame.frame(sheet.getTexture(),frameRect, CGPoint.ccp(0.0f, 0.0f));
				displayAnimFrames.add( frames );
			}
		}

		swimAnimation = CCAnimation.animation("Swim", 1.0F, displayAnimFrames);//rate of frames
		swimAnimate =  CCAnimate.action(2.0f,swimAnimation, true);		
		repeat = CCRepeatForever.action(swimAnimate);
		
		animSprite.runAction( repeat );
		// The first leg heads left from pos; tick then alternates the two legs.
		animSprite.runAction(moveLeft);
		animSprite.setVisible(true);
		// A copy, since the repeat steps swimAnimate itself.
		animSprite.runAction(swimAnimate.copy());
		addChild(animSprite,3);
		// Without this schedule tick never runs and the fish stops after the first leg.
		schedule(update);
	}


	// swims back and forth, turning the sprite at each end
	public void tick(float d)
	{

		if(moveLeft.isDone()&&isLeft)
		{
			// Heading right uses the flipped image and heading left the plain one, whatever flip
			// the type started with.
			animSprite.setFlipX(true);
			animSprite.runAction(moveRight);
			isLeft=false;
		}
		if(moveRight.isDone()&&!isLeft)
		{
			isLeft=true;
			animSprite.setFlipX(false);
			animSprite.runAction(moveLeft);
		}
	}	
}
