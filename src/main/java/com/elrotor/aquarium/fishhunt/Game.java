/*
 * Runs the fish-hunt level: it builds the background, score label, bow, a rock and two bubble
 * emitters. Each frame it checks bullets against the rock and the fish, awards points or bullets,
 * and spawns ever larger waves of fish. tick is driven by the scheduled update callback. It calls
 * resetFish on every listed fish and collects hit bullets and fish in removal lists, removing them
 * from bulletsList and fishes only after the loops that iterate those lists. Score, bullet list
 * and the current instance are static, so GameOver reads the score directly, and a new Game resets
 * them. When Bow.bullets falls below zero the scene is replaced with GameOver.
 */
package com.elrotor.aquarium.fishhunt;

import java.util.ArrayList;
import java.util.Random;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

public class Game extends CCLayer 
{
	Random rand;
	CCSprite animSprite;
	CCSpriteSheet  blastSheet;

	CCLabel scoreHit,scoreLabel; 	
	CCMoveTo scoreHitMove;
	private boolean levelCompleted;
	ArrayList<Fish> fishes;
	static ArrayList<CCSprite> bulletsList;
	protected CCAnimate deathAnimate;
	protected CCAnimation deathAnimation;
	CCSprite backGround;
	ArrayList<Rock> rocks;
	ArrayList<Fish> toremoveFishes;
	static Game game;
	static int score;
	
	private UpdateCallback update = new UpdateCallback() {
		@Override
		public void update(float d) {
			tick(d);
		}
	};
	ArrayList<CCSpriteFrame> displayAnimFrames = new ArrayList<CCSpriteFrame>();
	int fishCount;
	Bow bow;

	Game()
	{	
		MainActivity.currentState=2;
		game=this;
		levelCompleted=false;
		fishCount=1;
		// The score is static, so a RETRY that builds a new Game starts again from 0.
		score=0;
		scoreHit =  CCLabel.makeLabel("+10", "Verdana", 20);
		scoreHit.setColor(ccColor3B.ccRED);
		rocks=new ArrayList<Rock>();
		fishes = new ArrayList<Fish>();
		bulletsList=new ArrayList<CCSprite>();
		toremoveFishes=new ArrayList<Fish>();

		rand=new Random();	

		scoreLabel = CCLabel.makeLabel("Score :: "+score, "Verdana", 30*Define.SCALE_X);
		scoreLabel.setPosition(Define.SCREEN_WIDTH,Define.SCREEN_HEIGHT);
		scoreLabel.setAnchorPoint(1,1);
		scoreLabel.setColor(ccColor3B.ccBLUE);	
		addChild(scoreLabel,3);
		
		backGround=CCSprite.sprite("new_bg.jpg");	
		backGround.setPosition(0,0);
		backGround.setAnchorPoint(0,0);
		
		backGround.setScaleX(Define.SCREEN_WIDTH/backGround.getContentSize().getWidth());
		backGround.setScaleY(Define.SCREEN_HEIGHT/backGround.getContentSize().getHeight());
		
		addChild(backGround,-10);
		schedule(update);

		// The bow must exist before createFish, which calls bow.updateBullets.
		bow=new Bow(Define.SCREEN_WIDTH/2,Define.SCREEN_HEIGHT);
		addChild(bow);


		createFish();

		createRocks();

		addChild(new Bubbles(CGPoint.ccp(Define.SCREEN_WIDTH/4, Define.SCREEN_HEIGHT/2)));
		addChild(new Bubbles(CGPoint.ccp((Define.SCREEN_WIDTH/4)*3, Define.SCREEN_HEIGHT/2)));
	}


	public void tick(float d)
	{
		// The rest of this tick still runs after the scene is replaced.
		if(Bow.bullets<0)
		{
			CCScene scene		= CCScene.node();
			GameOver gameOver = new GameOver();
			scene.addChild(gameOver);
			CCDirector.sharedDirector().replaceScene(scene);
		}
		
		for (Fish f:fishes) 
		{
			f.resetFish();
			CCSprite fishSprite=f.animSprite;
			// Bullets are only gathered here, because removing from bulletsList while iterating it
			// would throw ConcurrentModificationException.
			ArrayList<CCSprite> toRemoveBullets=new ArrayList<CCSprite>();
			
			for (CCSprite bullet: bulletsList) 
			{
				for (Rock r : rocks)
				{
					r.updateRock();
					// containsRect needs the bullet's whole box inside the rock's box, not just an
					// overlap.
					if(CGRect.containsRect(r.rockSprite.getBoundingBox(), bullet.getBoundingBox()))
					{					
						Fire 	fire=new Fire(5,4,bullet.getPosition());				
						addChild(fire.animSprite);
						
						toRemoveBullets.add(bullet);
						removeChild(bullet, true);
						if(MenuMain.isSoundOn)
						{
							SoundEngine.sharedEngine().realesSound(MainActivity.GUN_SHOT);
							SoundEngine.sharedEngine().playEffect(CCDirector.theApp,MainActivity.ROCK_SHOT);
						}
					}
					
				}

				// A bullet that hit the rock above stays in bulletsList until this fish's pass
				// ends, so it is still tested against this fish.
				if(CGRect.containsRect(fishSprite.getBoundingBox(), bullet.getBoundingBox()))
				{
					if(MenuMain.isSoundOn)
					SoundEngine.sharedEngine().playEffect(CCDirector.theApp,MainActivity.GUN_SHOT);
					
				
					Fire 	fire=new Fire(5,4,bullet.getPosition());				
					addChild(fire.animSprite);
					
					f.isDied = true;
					scoreHitMove=CCMoveTo.action(2,CGPoint.ccp(bullet.getPosition().x, Define.SCREEN_HEIGHT+100));
					scoreHit.setPosition(bullet.getPosition());

					// type 4 is the goldfish: it gives bullets instead of points
					if(fishSprite.getTag()==4)
					{
						scoreHit.setString("+5Bs");
						Bow.bullets+=5;
						bow.updateBullets();
					}
					else 
					{
						scoreHit.setString("+100");	
						score=score+100;
						scoreLabel.setString("Score :: "+score);
					}
					scoreHit.runAction(scoreHitMove);
					// Added on the first hit only; later hits move the same label again.
					if(!getChildren().contains(scoreHit))
						addChild(scoreHit);

					toremoveFishes.add(f);
					removeChild(f.animSprite, true);

					removeChild(bullet, true);
					toRemoveBullets.add(bullet);

					// Each fish hit also returns one bullet, on top of the goldfish's five.
					Bow.bullets++;
					bow.updateBullets();
				}

				// Off-screen bullets leave the list so they are no longer tested.
				CGPoint pos=bullet.getPosition();
				if(pos.x<0||pos.y<0||pos.x>Define.SCREEN_WIDTH||pos.y>Define.SCREEN_HEIGHT)
				{	
					toRemoveBullets.add(bullet);
				}

			}
			// Removal happens per fish, so later fish in this tick no longer see bullets that
			// already hit.
			bulletsList.removeAll(toRemoveBullets);
			toRemoveBullets.clear();
		}

		// Hit fish leave the list only after the loop, for the same iteration reason.
		fishes.removeAll(toremoveFishes);

		// Trace: fishCount starts at 1, so waves of 2, 3 … 7 follow on successive ticks; from 7
		// on, one hit leaves 6 and brings a wave one fish larger.
		if(fishes.size()<=6)
		{
			levelCompleted=true;
			fishCount++;
			createFish();
		}
	}


	public void fishBlast(CGPoint pos)
	{
		System.out.println("animsprite = "+animSprite);
		try {
			addChild(animSprite,3);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	public void createFish()
	{
		bow.updateBullets();
		// The fish of the last wave leave the screen with the list, so only listed fish swim.
		for (Fish f:fishes)
			removeChild(f.animSprite, true);
		fishes.clear();
		toremoveFishes.clear();
		
		boolean isGoldfishOut=false;
		for(int i=0;i<fishCount;i++)
		{
			float cY=rand.nextFloat()*1000;

			// cY is drawn again until it lies between 50*SCALE_Y and SCREEN_HEIGHT-300*SCALE_Y.
			while(cY<(50*Define.SCALE_Y)||cY>Define.SCREEN_HEIGHT-(300*Define.SCALE_Y))
				cY=rand.nextFloat()*1000;

			int type;
			// After a type-4 fish appears only types 0 to 3 are drawn, so a wave has at most one
			// goldfish and no type 5 or 6 after it.
			if(isGoldfishOut)
				type=rand.nextInt(4);
			else
			{
				type=rand.nextInt(7);
			}

			float x=rand.nextFloat()*1000;

			// Types 2 to 4 swim right, so they start at -x left of the screen; the others start at
			// 600*SCALE_X plus up to 1000 and swim to x=0.
			switch (type)
			{
			case 1:
				x=x+(600*Define.SCALE_X);
				break;

			case 2:
				x=-x;
				break;

			case 3:
				x=-x;
				break;

			case 4:	
				isGoldfishOut=true;
				x=-x;
				break;

			default:			
				x=x+(600*Define.SCALE_X);
				break;
			}

			Fish fish=new Fish(1,12,CGPoint.ccp(x,cY),type);	
			// Only the sprite joins this layer; the Fish object stays in fishes for tick.
			addChild(fish.animSprite);

			fishes.add(fish);
		}	


	}

	public void createRocks()
	{
		Rock r= new Rock(CGPoint.ccp(Define.SCREEN_WIDTH/2, Define.SCREEN_HEIGHT/2),4);
		addChild(r,2);
		rocks.add(r);
	}

}
