/*
 * The main menu's layer: its constructor reads the score table, stretches a background over the
 * screen and builds six buttons that slide in from off-screen, each bound by a method-name string
 * (a selector) to one of the public callbacks below, so renaming a callback breaks its button.
 * Static fields carry state past this layer's life: isSoundOn keeps the sound choice across
 * rebuilds of the menu, and st, lowScore and rowId are left for other screens, with MainActivity
 * closing st when the back button is pressed in an unknown state. The high-score button pushes the
 * inner HighScore layer over the menu, and a back press in state 4 pops it.
 */
package com.elrotor.aquarium.fishhunt;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.elrotor.AppsActivity;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.ease.CCEaseBackOut;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

/**
 * Main menu layer. Building it resets the state to 1, reads the score database and slides six
 * buttons into place.
 */
public class MenuMain extends CCLayer{
	CGSize winSize;
	CCSprite background;
	/**
	 * Static, so the choice survives each new MenuMain; it is read when the toggle is built and
	 * written only by Sound.
	 */
	static boolean isSoundOn = true;
	int selectedindex=0;
	Context context;
	private boolean isSoundOnFirst=false;

	/**
	 * Replaced by a new StudentDB each time a menu is built; the constructor and HighScore each
	 * open it and close it again after reading.
	 */
	static StudentDB st;
	/**
	 * Both are reset to 0 on each build and are only set when the table holds five or more rows,
	 * from the row at cursor position 0: lowScore from column 2, rowId from column 0. With four
	 * rows or fewer they stay 0.
	 */
	static int lowScore;
	static int rowId;
	
	MenuMain(){
		MainActivity.currentState = 1;
		lowScore = 0;
		rowId = 0;
		st = new StudentDB(CCDirector.theApp);
		st.openDatabase();
		Cursor r = st.getAllRecords();
		// The result of moveToFirst is not used; moveToPosition(0) below is what places the cursor
		// before reading.
		r.moveToFirst();
		if(r.getCount()>4){
			r.moveToPosition(0);
			lowScore =r.getInt(2);
			rowId = r.getInt(0);
		}
		r.close();
		st.closeDatabase();

			
		this.setIsTouchEnabled(true);
		// Button scales use this size over a 480 by 800 base, the same base MainActivity uses for
		// Define.SCALE_X and SCALE_Y.
		winSize = CCDirector.sharedDirector().displaySize();
		CCSprite s = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("settings_page.jpg"));
		s.setPosition(0f,0f);
		s.setAnchorPoint(0f, 0f);
		// Stretches the image to fill the screen; for example, a 720-wide image on a 1080-wide
		// screen gets scale 1.5.
		s.setScaleX(Define.SCREEN_WIDTH/s.getContentSize().getWidth());
		s.setScaleY(Define.SCREEN_HEIGHT/s.getContentSize().getHeight());
		this.addChild(s, -10);
		
		CCSprite startSprite = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("start.png"));

		CCMenuItemSprite startMenu = CCMenuItemImage.item(startSprite, startSprite, this, "Playlabel");
		startMenu.setScaleX ( winSize.width/480 );
		startMenu.setScaleY ( winSize.height/800 );
		// Positions are offsets from the menu's centre point. The button starts one screen width
		// to the left, waits 0.3 s, then eases to x = 0 over 1 s with a slight overshoot.
		startMenu.setPosition(-winSize.width, 0);
		CCDelayTime wait = CCDelayTime.action(.3f);
		CCMoveTo move = CCMoveTo.action(1f, CGPoint.ccp(0f, 0f));
		CCFiniteTimeAction easeBegin = CCEaseBackOut.action(move);
		CCSequence sequence = CCSequence.actions(wait,easeBegin);
		startMenu.runAction(sequence);
		
		CCSprite highSprite = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("highscore.png"));
		CCMenuItemSprite highScoreMenu = CCMenuItemImage.item(highSprite, highSprite, this, "highScoreLabel");
		// Each button sits below the previous one by that button's scaled height plus a gap of 20
		// scaled units. For example, with SCALE_Y 1 and an 80-unit-high start image at y 0, this
		// button lands at y -100.
		highScoreMenu.setPosition(-winSize.width, startMenu.getPosition().y-startMenu.getContentSize().getHeight()*Define.SCALE_Y-20*Define.SCALE_Y);
		highScoreMenu.setScaleX(startMenu.getScaleX());
		highScoreMenu.setScaleY(startMenu.getScaleY());
		CCDelayTime wait2 = CCDelayTime.action(.3f);
		CCMoveTo move2 = CCMoveTo.action(1f, CGPoint.ccp(0f, highScoreMenu.getPosition().y));
		CCFiniteTimeAction easeBegin2 = CCEaseBackOut.action(move2);
		CCSequence sequence2 = CCSequence.actions(wait2,easeBegin2);
		highScoreMenu.runAction(sequence2);
		
		CCSprite soundOnImage = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("SOUNDS ON.png"));
		CCSprite soundOffImage = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("SOUNDS OFF.png"));		
		soundOnImage.setScaleX(Define.SCALE_X);
		soundOnImage.setScaleY(Define.SCALE_Y);
		soundOffImage.setScaleX(Define.SCALE_X);
		soundOffImage.setScaleY(Define.SCALE_Y);
		CCMenuItem soundMenu[] = new CCMenuItem[2];
		CCMenuItemSprite soundOnMenu = CCMenuItemImage.item(soundOnImage, soundOnImage, this,"helplabel");
		CCMenuItemSprite soundOffMenu = CCMenuItemImage.item(soundOffImage, soundOffImage, this,"helplabel");
		soundOnMenu.setPosition(winSize.width, highScoreMenu.getPosition().y-highScoreMenu.getContentSize().getHeight()*Define.SCALE_Y-20*Define.SCALE_Y);
		// The toggle starts on index 0, so the image for the current setting goes first.
		// isSoundOnFirst records which order was used so that Sound can read the index back.
		if(isSoundOn) {
			soundMenu[0] = soundOnMenu;
			soundMenu[1] = soundOffMenu;
			isSoundOnFirst = true; 
		}
		else{ 
			soundMenu[1] = soundOnMenu; 
			soundMenu[0] = soundOffMenu;
			isSoundOnFirst = false; 
		}		
		// Each tap moves the toggle to its other item and then calls Sound with the toggle as
		// sender.
		CCMenuItemToggle soundToggle = CCMenuItemToggle.item(this,"Sound" ,soundMenu);
		// Only x changes when it moves, so its y is already the final one, and the share button
		// below can be placed from it right away. The toggle and the more-games button come in
		// from the right; the others come in from the left.
		soundToggle.setPosition(winSize.width, highScoreMenu.getPosition().y-highScoreMenu.getContentSize().getHeight()*Define.SCALE_Y-20*Define.SCALE_Y);
		soundToggle.setScaleX(Define.SCALE_X);
		soundToggle.setScaleY(Define.SCALE_Y);
		CCDelayTime wait3 = CCDelayTime.action(.3f);
		CCMoveTo move3 = CCMoveTo.action(1f, CGPoint.ccp(0f, highScoreMenu.getPosition().y-highScoreMenu.getContentSize().getHeight()*Define.SCALE_Y-20*Define.SCALE_Y));
		CCFiniteTimeAction easeBegin3 = CCEaseBackOut.action(move3);
		CCSequence sequence3 = CCSequence.actions(wait3,easeBegin3);
		soundToggle.runAction(sequence3);
		
		CCSprite shareSprite = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("share.png"));
		CCMenuItemSprite shareMenu = CCMenuItemImage.item(shareSprite, shareSprite, this,"shareLabel");
		shareMenu.setScaleX(startMenu.getScaleX());
		shareMenu.setScaleY(startMenu.getScaleY());
		// Unlike the others, this gap uses the share button's own height, not the height of the
		// item above.
		shareMenu.setPosition(-winSize.width, soundToggle.getPosition().y-shareMenu.getContentSize().getHeight()*Define.SCALE_Y-20*Define.SCALE_Y);
		CCDelayTime wait4 = CCDelayTime.action(.3f);
		CCMoveTo move4 = CCMoveTo.action(1f, CGPoint.ccp(0f, shareMenu.getPosition().y));
		CCFiniteTimeAction easeBegin4 = CCEaseBackOut.action(move4);
		CCSequence sequence4 = CCSequence.actions(wait4,easeBegin4);
		shareMenu.runAction(sequence4);
		
		CCSprite moreGamesSprite = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("moregames.png"));
		CCMenuItemSprite moreGamesMenu = CCMenuItemImage.item(moreGamesSprite, moreGamesSprite, this,"moregamesLabel");
		moreGamesMenu.setScaleX(startMenu.getScaleX());
		moreGamesMenu.setScaleY(startMenu.getScaleY());
		moreGamesMenu.setPosition(winSize.width, shareMenu.getPosition().y-moreGamesMenu.getContentSize().getHeight()*Define.SCALE_Y-20*Define.SCALE_Y);
		CCDelayTime wait5 = CCDelayTime.action(.3f);
		CCMoveTo move5 = CCMoveTo.action(1f, CGPoint.ccp(0f, moreGamesMenu.getPosition().y));
		CCFiniteTimeAction easeBegin5 = CCEaseBackOut.action(move5);
		CCSequence sequence5 = CCSequence.actions(wait5,easeBegin5);
		moreGamesMenu.runAction(sequence5);
		
		CCSprite exitSprite = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("exit.png"));

		CCMenuItemSprite exitItem = CCMenuItemImage.item(exitSprite, exitSprite, this, "exitLabel");
		exitItem.setScaleX(startMenu.getScaleX());
		exitItem.setScaleY(startMenu.getScaleY());
		// The exit gap uses the start button's height, not the more-games button's height.
		exitItem.setPosition(-winSize.width, moreGamesMenu.getPosition().y-startMenu.getContentSize().getHeight()*Define.SCALE_Y-20*Define.SCALE_Y);
		CCDelayTime wait6 = CCDelayTime.action(.3f);
		CCMoveTo move6 = CCMoveTo.action(1f, CGPoint.ccp(0f, exitItem.getPosition().y));
		CCFiniteTimeAction easeBegin6 = CCEaseBackOut.action(move6);
		CCSequence sequence6 = CCSequence.actions(wait6,easeBegin6);
		exitItem.runAction(sequence6);

		// The items are listed out of screen order, but each has its own position, so the order of
		// arguments does not change the layout.
		CCMenu menu = CCMenu.menu(startMenu,exitItem,highScoreMenu,soundToggle,shareMenu,moreGamesMenu);
		// Sets the point that the item offsets count from: the horizontal centre, three quarters
		// of the way up. The start button, at offset 0,0, ends up there.
		menu.setPosition ( winSize.width/2, winSize.height/2+winSize.height/4 );
		addChild(menu, 0);
		
	}
	
	/**
	 * Stops the director, finishes the host activity and opens AppsActivity.
	 */
	public void exitLabel(Object p){
		CCDirector.sharedDirector().end();
		CCDirector.theApp.finish();
		Intent in =new Intent(CCDirector.theApp, AppsActivity.class);
		CCDirector.theApp.startActivity(in);
	}
	
	/**
	 * replaceScene drops the menu scene instead of stacking the game on top of it.
	 */
	public void Playlabel(Object p){
		CCScene s = CCScene.node();
		s.addChild ( new Game() );
		CCDirector.sharedDirector().replaceScene(s);
	}
	
	/**
	 * Called after the toggle has switched. When isSoundOnFirst is set, index 1 means off; otherwise
	 * index 0 means off. For example, if the menu was built with sound on, one tap selects index 1
	 * and turns sound off.
	 */
	public void Sound(Object sender){
		System.out.println("sender = "+sender);
		CCMenuItemToggle soundToggle = (CCMenuItemToggle) sender;
		System.out.println("sound on off = "+soundToggle.selectedIndex());
		if(isSoundOnFirst){		
		if(soundToggle.selectedIndex()==1){

			isSoundOn = false;
		}
		else if(soundToggle.selectedIndex()==0)
			isSoundOn = true;
		}
		else{
			if(soundToggle.selectedIndex()==0){
				isSoundOn = false;
			}
			else if(soundToggle.selectedIndex()==1)
				isSoundOn = true;
		}
	}
		

	/**
	 * Opens the system chooser with a plain-text message made of a subject and a store link.
	 */
	public void shareLabel(Object p){
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);		
		String shareSub="Fish hunting game Free";
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
		String sharebody="https://play.google.com/store/apps/details?id=com.elrotor.aquarium.fishhunt";
		sendIntent.putExtra(Intent.EXTRA_TEXT, sharebody);
		CCDirector.theApp.startActivity(Intent.createChooser(sendIntent, "Share with"));	
    }
	
	/**
	 * pushScene keeps the menu under the high-score scene, so popScene in MainActivity's back
	 * handling for state 4 returns to it.
	 */
	public void highScoreLabel(Object p){
		System.out.println("hasfkj");
		CCScene s = CCScene.node();
		s.addChild(new HighScore());
		CCDirector.sharedDirector().pushScene(s);
	}
	
	/**
	 * Sets the state to 4 and, using the static st, draws a title and one label per stored score.
	 */
	private class HighScore extends CCLayer{
		HighScore(){
			MainActivity.currentState = 4;
			CCSprite s = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("settings_page.jpg"));
			s.setPosition(0f,0f);
			s.setAnchorPoint(0f, 0f);
			s.setScaleX(Define.SCREEN_WIDTH/s.getContentSize().getWidth());
			s.setScaleY(Define.SCREEN_HEIGHT/s.getContentSize().getHeight());
			addChild(s,-10);
			int k=0,lastRow;	
			st.openDatabase();
			Cursor res = st.getAllRecords();
			// lastRow is the last row index. An empty table gives -1, so only the title shows.
			lastRow = (res.getCount()-1);
			System.out.println("res = "+res.getCount());

			
			CCLabel	title = CCLabel.makeLabel("High Scores", "Verdana", 50*Define.SCALE_Y);  
			title.setPosition(Define.SCREEN_WIDTH/2, 700*Define.SCALE_Y);
			title.setColor(ccColor3B.ccBLUE);
			addChild(title);
			// Walks the cursor from its last row to its first, so the cursor order decides what is
			// shown. The first label sits at 600 scaled units and each later one 100 lower; for
			// example, five rows give 600, 500, 400, 300 and 200.
			for(int l=lastRow;l>=0;l--){
				res.moveToPosition(l);
				System.out.println(res.getInt(2));
				CCLabel	scoreLabel = CCLabel.makeLabel(res.getInt(2)+"", "Verdana", 40*Define.SCALE_Y);  
				scoreLabel.setPosition(Define.SCREEN_WIDTH/2, (600-k*100)*Define.SCALE_Y);
				scoreLabel.setColor(ccColor3B.ccBLUE);
				addChild(scoreLabel);
				k++;
			}
			res.close();
			st.closeDatabase();
		}
	}
	
	
	public void quitlabel(Object p){
		CCScene s = CCScene.node();
	}
	
	public void moregamesLabel(Object p){
		// If no app handles market: links, startActivity throws ActivityNotFoundException, and
		// the tap does nothing.
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExamplePublisher&hl=en"));
		try{
		CCDirector.theApp.startActivity(browserIntent);
		}catch(ActivityNotFoundException e){
		}
	}
	
}
