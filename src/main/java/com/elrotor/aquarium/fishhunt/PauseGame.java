/*
 * A pause screen that MainActivity pushes over the running game when back is pressed in state 2.
 * Building it sets the state to 3, so a second back press replaces everything with a new main
 * menu. A finished touch inside the resume image sets the state back to 2 and pops this scene, so
 * the game scene underneath carries on.
 */
package com.elrotor.aquarium.fishhunt;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class PauseGame extends CCLayer{
	CCSprite resumeSprite;
	CCSprite fishSprite;
	PauseGame(){
		MainActivity.currentState = 3;
		CCSprite background=CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("settings_page.jpg"));
		background.setPosition(0f,0f);
		background.setAnchorPoint(0f, 0f);
		background.setScaleX(Define.SCREEN_WIDTH/background.getContentSize().getWidth());
		background.setScaleY(Define.SCREEN_HEIGHT/background.getContentSize().getHeight());
		addChild(background,-10);
		
		float posY = 500*Define.SCALE_Y;
		
		// The font size is a fixed 50, while positions are scaled by SCALE_Y.
		CCLabel titleLabel = CCLabel.makeLabel("PAUSED", "Verdana", 50);
		titleLabel.setColor(ccColor3B.ccYELLOW);
		titleLabel.setPosition(Define.SCREEN_WIDTH/2,posY);
		addChild(titleLabel);		
		
		posY = posY-150*Define.SCALE_Y;
		resumeSprite = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("resume.png"));
		resumeSprite.setPosition(Define.SCREEN_WIDTH/2, posY);
		resumeSprite.setScaleX(Define.SCALE_X);
		resumeSprite.setScaleY(Define.SCALE_Y);
		addChild(resumeSprite);		
		
		FishAnimation fAnim = new FishAnimation(CGPoint.ccp(Define.SCREEN_WIDTH/2,Define.SCREEN_HEIGHT/2), 3);
		addChild(fAnim);
		
		this.setIsTouchEnabled(true);
	}
	
	public boolean ccTouchesEnded(MotionEvent event){
		
		// Android touch y grows downward, so the point is converted to GL coordinates, the space
		// the sprite's bounding box uses.
		CGPoint touchPoint = CCDirector.sharedDirector().convertToGL ( CGPoint.ccp(event.getX(), event.getY()) );
		if(resumeSprite.getBoundingBox().contains(touchPoint.x, touchPoint.y)){
			MainActivity.currentState = 2;
			CCDirector.sharedDirector().popScene();
		}
		return super.ccTouchesEnded(event);
	}
}
