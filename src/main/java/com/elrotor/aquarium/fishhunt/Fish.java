/*
 * Builds one swimming fish sprite from a single-row sprite sheet chosen by type, and moves it
 * across the screen in a straight line. The constructor cuts the sheet into equal frames, loops
 * them as a swim animation and starts a 9-second CCMoveTo. resetFish replaces that move with a new
 * one from a random off-screen start once the move has ended or the fish is marked dead. The move
 * field is the state both share: resetFish tests it with isDone and stops it before assigning the
 * next one. Game reads animSprite for hit tests and its tag, and sets isDied.
 */
package com.elrotor.aquarium.fishhunt;

import java.util.ArrayList;
import java.util.Random;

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

public class Fish extends CCLayer 
{
	CCSpriteSheet sheet;
	CCSpriteFrame frames;
	CCSprite animSprite;
	protected CCAnimation swimAnimation;
	protected CCAnimate swimAnimate;
	protected  CCRepeatForever  repeat;
	CCMoveTo move;

	CGPoint pos;
	int type=0;
	/**
	 * isDied is set by Game on a hit; resetFish clears it when it restarts the fish.
	 */
	float moveTime;	boolean isDied;
	final float  velocity=50;
	Random rand;
	ArrayList<CCSpriteFrame> displayAnimFrames = new ArrayList<CCSpriteFrame>();

	/**
	 * The noOfcolumns argument is always overwritten by the switch. noOfrows is used as given.
	 * Types 2 to 4 swim to SCREEN_WIDTH+150*SCALE_X; the others swim to x=0.
	 */
	Fish(int noOfrows,int noOfcolumns,CGPoint  pos,int type)
	{
		this.type = type;
		this.pos=pos;
		rand=new Random();
		isDied=false;
		// Every move lasts this long whatever its distance, so a longer path means a faster fish.
		moveTime = 9f;
	switch (type)
		{
		case 1:
			sheet = CCSpriteSheet.spriteSheet("fish 1.png");
			sheet.setContentSize(998,50);
			noOfcolumns=12;
			move = CCMoveTo.action(moveTime,CGPoint.ccp(0,pos.y));
			break;

		case 2:
			sheet =  CCSpriteSheet.spriteSheet("fish 2.png");
			sheet.setContentSize(720,60);
			noOfcolumns=8;
			move=CCMoveTo.action(moveTime,CGPoint.ccp(Define.SCREEN_WIDTH+Define.SCALE_X*150,pos.y));
			break;

		case 3:
			sheet =  CCSpriteSheet.spriteSheet("fish 3.png");
			sheet.setContentSize(998,50);
			noOfcolumns=15;
			move=CCMoveTo.action(moveTime,CGPoint.ccp(Define.SCREEN_WIDTH+Define.SCALE_X*150,pos.y));
			break;
		case 4:
			sheet =  CCSpriteSheet.spriteSheet("fish 4.png");
			sheet.setContentSize(720,60);	
			noOfcolumns=12;
			move=CCMoveTo.action(moveTime,CGPoint.ccp(Define.SCREEN_WIDTH+Define.SCALE_X*150,pos.y));
			break;
		
		case 5:
			sheet =  CCSpriteSheet.spriteSheet("fish 5.png");
			sheet.setContentSize(998,50);
			noOfcolumns=15;
			move=CCMoveTo.action(moveTime,CGPoint.ccp(0,pos.y));
			break;
		
		case 6:
			sheet =  CCSpriteSheet.spriteSheet("fish 6.png");
			sheet.setContentSize(2043,60);
			noOfcolumns=20;
			move=CCMoveTo.action(moveTime,CGPoint.ccp(0,pos.y));
			break;
		default:		
			sheet =  CCSpriteSheet.spriteSheet("fish 5.png");
			sheet.setContentSize(998,50);
			noOfcolumns=15;
			move=CCMoveTo.action(moveTime,CGPoint.ccp(0,pos.y));
			break;
		}	
		addChild(sheet);
		
		CGSize frameSize = sheet.getContentSize();

		// This is the first frame only: its width is the sheet width over the column count, e.g.
		// type 1 gives 998/12 ≈ 83.2 by 50/1 = 50 when Game passes one row.
		animSprite=CCSprite.sprite(sheet.getTexture(), CGRect.make(0, 0,frameSize.width/noOfcolumns,frameSize.height/noOfrows));
		sheet.addChild(animSprite,1);
		
		// The anchor is the middle of the right edge, so pos and every move target place the
		// fish's right edge.
		animSprite.setAnchorPoint(1f,.5f);
		// Game tests this tag to treat type 4 as the goldfish.
		animSprite.setTag(type);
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
				// Column k of row i; frames run left to right along each row, so their order in
				// the list is the play order.
				CGRect frameRect =CGRect.make(k * frameSize.width / noOfcolumns,i * frameSize.height / noOfrows, frameSize.width / noOfcolumns,frameSize.height / noOfrows);
				frames = CCSpriteFrame.frame(sheet.getTexture(),frameRect, CGPoint.ccp(0.0f, 0.0f));
				displayAnimFrames.add( frames );
			}
		}

		swimAnimation = CCAnimation.animation("Swim", 1.0F, displayAnimFrames);//rate of frames
		// All frames play once over 2 seconds (type 1: 12 frames, about 0.17 s each), and the
		// original frame is restored at the end.
		swimAnimate =  CCAnimate.action(2.0f,swimAnimation, true);		
		repeat = CCRepeatForever.action(swimAnimate);
	
		animSprite.runAction(repeat);

		animSprite.runAction(move);
		animSprite.setVisible(true);
		// A copy, since the repeat steps swimAnimate itself.
		animSprite.runAction(swimAnimate.copy());
		addChild(animSprite,3);
	}


	public void resetFish()
	{
		if(move.isDone()||isDied)
		{
			isDied=false;
			// x only sets how far past the edge the fish starts, from 0 to 1000.
			float y=rand.nextFloat()*1000;
			float x=rand.nextFloat()*1000;

			// Rejection sampling keeps y in [100, SCREEN_HEIGHT-100]; it only ends if that band
			// overlaps [0, 1000).
			while(y<100 ||y> Define.SCREEN_HEIGHT-100)
				y=rand.nextFloat()*1000;

			// When the fish was marked dead mid-swim the old move is still running; stopping it
			// keeps two moves from driving the sprite at once.
			animSprite.stopAction(move);
			// Types 2 to 4 come in from the left and swim right; every other type, 0, 5 and 6
			// included, comes in from the right and swims to x=0.
			switch (type)
			{
			case 1:
				animSprite.setPosition(Define.SCREEN_WIDTH+x,y);
				move = CCMoveTo.action(moveTime,CGPoint.ccp(0,y));
				break;

			case 2:
				animSprite.setPosition(-x,y);
				move = CCMoveTo.action(moveTime,CGPoint.ccp(Define.SCREEN_WIDTH+Define.SCALE_X*150,y));
				break;

			case 3:
				animSprite.setPosition(-x,y);
				move = CCMoveTo.action(moveTime,CGPoint.ccp(Define.SCREEN_WIDTH+Define.SCALE_X*150,y));
				break;

			case 4:
				animSprite.setPosition(-x,y);
				move = CCMoveTo.action(moveTime,CGPoint.ccp(Define.SCREEN_WIDTH+Define.SCALE_X*150,y));
				break;

			default:
				animSprite.setPosition(Define.SCREEN_WIDTH+x,y);
				move = CCMoveTo.action(moveTime,CGPoint.ccp(0,y));
				break;
			}

			animSprite.runAction(move);
		}
		
	}

}
