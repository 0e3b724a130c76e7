/*
 * Shows the end-of-game summary and a RETRY label, and stores the finished game's score in the
 * score table reached through MenuMain.st. The constructor lays out the labels and does the
 * database work once. ccTouchesEnded starts a new Game scene when a touch ends on RETRY.
 */
package com.elrotor.aquarium.fishhunt;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class GameOver extends CCLayer  
{
	CCLabel retryLabel;
	
	GameOver() 
	{
		CCSprite backGround=CCSprite.sprite("settings_page.jpg");	
		backGround.setPosition(0,0);
		backGround.setAnchorPoint(0,0);
		
		backGround.setScaleX(Define.SCREEN_WIDTH/backGround.getContentSize().getWidth());
		backGround.setScaleY(Define.SCREEN_HEIGHT/backGround.getContentSize().getHeight());
		
		addChild(backGround,-10);
		
		// Labels step down from 500*SCALE_Y: title at 500, fishes 400, bullets 350, score 300,
		// RETRY 200.
		float posY=500*Define.SCALE_Y;
		CCLabel title = CCLabel.makeLabel("Game Over", "Verdana", 50*Define.SCALE_X);
		title.setColor(ccColor3B.ccORANGE);
		title.setPosition(Define.SCREEN_WIDTH/2,posY);		
		addChild(title);
		 
		posY=posY-100*Define.SCALE_Y;
		// Only non-goldfish hits add score, 100 each, so a score of 700 shows 7 fishes.
		CCLabel fishCollected = CCLabel.makeLabel("Fishes :: "+Game.score/100, "Verdana", 30*Define.SCALE_X);
		fishCollected.setColor(ccColor3B.ccBLUE);
		fishCollected.setPosition(Define.SCREEN_WIDTH/2,posY);
		addChild(fishCollected);
		
		posY=posY-50*Define.SCALE_Y;
		CCLabel bullets = CCLabel.makeLabel("Bullets :: "+Bow.totalBullets, "Verdana", 30*Define.SCALE_X);
		bullets.setColor(ccColor3B.ccBLUE);
		bullets.setPosition(Define.SCREEN_WIDTH/2,posY);
		addChild(bullets);
		
		posY=posY-50*Define.SCALE_Y;
		CCLabel score = CCLabel.makeLabel("Score :: "+Game.score, "Verdana", 30*Define.SCALE_X);
		score.setColor(ccColor3B.ccBLUE);
		score.setPosition(Define.SCREEN_WIDTH/2,posY);
		addChild(score);
		
		
		posY=posY-100*Define.SCALE_Y;
		retryLabel = CCLabel.makeLabel("RETRY", "Verdana", 50*Define.SCALE_X);
		retryLabel.setColor(ccColor3B.ccBLUE);
		retryLabel.setPosition(Define.SCREEN_WIDTH/2,posY);
		addChild(retryLabel);
		
		// Touch must be enabled for ccTouchesEnded to be called.
		setIsTouchEnabled(true);
		
		SharedPreferences pref=CCDirector.sharedDirector().getActivity().getSharedPreferences("SCORE", Context.MODE_PRIVATE);
		pref.edit();

		// A zero score is never stored. When lowScore is 0 a new row is inserted; otherwise row
		// rowId is overwritten only if this score is larger. Both are read again here, as the
		// menu reads them, since games begun by RETRY may have stored scores after the menu.
		if(Game.score!=0)
		{
			MenuMain.st.openDatabase();
			Cursor r = MenuMain.st.getAllRecords();
			// lowScore and rowId are refreshed, from columns 2 and 0 of the first row, only when
			// five or more rows exist; with fewer, the values MenuMain already holds are used.
			if(r.getCount()>4){
				r.moveToPosition(0);
				MenuMain.lowScore = r.getInt(2);
				MenuMain.rowId = r.getInt(0);
			}
			r.close();
			MenuMain.st.closeDatabase();
			if(MenuMain.lowScore==0)
			{
				MenuMain.st.openDatabase();
				MenuMain.st.insertValues("player", Game.score);
				MenuMain.st.closeDatabase();
			}
			else if(Game.score>MenuMain.lowScore)
			{
				MenuMain.st.openDatabase();
				MenuMain.st.updateRecord(""+MenuMain.rowId, "player", ""+Game.score);
				MenuMain.st.closeDatabase();
			}
		}
		
		System.out.println("scpe = "+Game.score+" :: ss = "+MenuMain.lowScore);
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event) 
	{
		// convertToGL turns view coordinates, with y pointing down, into y-up scene coordinates
		// before the hit test.
		CGPoint touchPoint=CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(),event.getY()));
		if(retryLabel.getBoundingBox().contains(touchPoint.x,touchPoint.y))
		{
			CCScene scene		= CCScene.node();
			// A new Game resets the static score and bullet list before play starts.
			Game game = new Game();
			scene.addChild(game);
			CCDirector.sharedDirector().replaceScene(scene);
		}
		return super.ccTouchesEnded(event);
	}
}
