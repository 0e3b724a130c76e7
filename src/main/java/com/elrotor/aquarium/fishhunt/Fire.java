/*
 * Plays a one-shot blast: the constructor cuts the blast sheet into a grid of equal frames, read
 * row by row from the top left, and runs them on one sprite over one second. A CCCallFuncN then
 * calls blastEnded by name, which removes the sprite from Game.game. The sprite is not added here,
 * so the caller must add animSprite to Game.game for it to show and for the removal to matter.
 */
package com.elrotor.aquarium.fishhunt;

import java.util.ArrayList;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

/**
 * The blast where a bullet hits. It plays the rows x columns frames of its sheet once, then
 * takes itself off the game.
 */
public class Fire extends CCLayer 
{
	CCSpriteSheet sheet;
	CCSpriteFrame frames;
	CCSprite animSprite;
	protected CCAnimation blastAnimation;
	protected CCAnimate blastAnimate;
	ArrayList<CCSpriteFrame> displayAnimFrames = new ArrayList<CCSpriteFrame>();

	Fire(int noOfrows,int noOfcolumns,CGPoint pos)
	{
		sheet = CCSpriteSheet.spriteSheet("blast.png");
		CGSize frameSize = sheet.getContentSize();

		// The sprite starts on the first cell, so it shows a single frame rather than the whole
		// sheet before the animation runs.
		animSprite=CCSprite.sprite(sheet.getTexture(), CGRect.make(0, 0,frameSize.width/noOfcolumns,frameSize.height/noOfrows));
		animSprite.setPosition(pos);
		animSprite.setScaleX(Define.SCALE_X);
		animSprite.setScaleY(Define.SCALE_Y);

		for(int  i = 0; i < noOfrows; i++)
		{
			for(int  k = 0; k < noOfcolumns; k++)
			{
				// Cell k of row i; with a 512x256 sheet, 2 rows and 4 columns, each frame is
				// 128x128 and row 1, column 2 starts at (256, 128).
				CGRect frameRect =CGRect.make(k * frameSize.width / noOfcolumns,i * frameSize.height / noOfrows, frameSize.width / noOfcolumns,frameSize.height / noOfrows);
				frames = CCSpriteFrame.frame(sheet.getTexture(),frameRect, CGPoint.ccp(0.0f, 0.0f));
				displayAnimFrames.add( frames );
			}
		}

		blastAnimation = CCAnimation.animation("Blast", 1.0F, displayAnimFrames);
		blastAnimate = CCAnimate.action(1.0f,blastAnimation, false);
		// The last frame stays until removal, since restoreOriginalFrame is false.
		animSprite.runAction(CCSequence.actions(blastAnimate, CCCallFuncN.action(this, "blastEnded")));
	}

	/**
	 * Found by reflection as a public method taking one Object, so its name and signature must
	 * match the selector string above.
	 */
	public void blastEnded(Object sender)
	{
		Game.game.removeChild(animSprite, true);
	}
}
