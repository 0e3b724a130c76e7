package com.elrotor.aquarium.fishhunt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.elrotor.AppsActivity;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGSize;

/**
 * Hosts the cocos2d surface and the ads. currentState tells onBackPressed which screen is showing:
 * 1 menu, 2 play, 3 pause, 4 high scores.
 */
public class MainActivity extends Activity{
	private CCGLSurfaceView mGLSurfaceView;
	private InterstitialAd interstitialAd;
    static int GUN_SHOT;
    static int ROCK_SHOT;
    static int currentState;
    private boolean menuRun;
    private String banner_ad_id = "ca-app-pub-0000000000000000/0000000000";
    private String interstitial_ad_id = "ca-app-pub-0000000000000000/0000000000";

    static {
        // Loaded once, when the class is first used and before any activity callback runs.
        System.loadLibrary("gdx");
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {        
        super.onCreate(savedInstanceState);
        currentState = 1;

        // full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // don't go to sleep
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // attach the OpenGL view to a window
        mGLSurfaceView = new CCGLSurfaceView(this);
        // Window features must be requested before setContentView, or Android throws.
        setContentView(R.layout.main);
        FrameLayout l =findViewById(R.id.layout_main);
        System.out.println("layout = "+l+":: surface = "+mGLSurfaceView);
        // The GL view goes into the layout from main, which also holds the banner container that
        // displayAd fills.
        l.addView(mGLSurfaceView);
        // Create the interstitial.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(interstitial_ad_id);
        interstitialAd.setAdListener(new AdListener() {
          @Override
          public void onAdLoaded() {
            // Leaving by the back key nulls this field, so an ad that loads late is not shown.
            if (interstitialAd!=null && interstitialAd.isLoaded()) {
            	interstitialAd.show();
            }
          }

          @Override
          public void onAdFailedToLoad(int errorCode) {
          }
        });

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitialAd.loadAd(adRequest);
    }
    
    /**
     * Runs on every onResume and puts a fresh smart banner in the banner layout each time. Any
     * failure is ignored.
     */
    private void displayAd() {
    	try{
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(banner_ad_id);
        LinearLayout adMobLayout = findViewById(R.id.banner);
        // The banner of the last resume gives way to the new one.
        if(adMobLayout.getChildCount()>0)
            ((AdView)adMobLayout.getChildAt(0)).destroy();
        adMobLayout.removeAllViews();
        adMobLayout.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    	}catch(Exception exe){
    		
    	}
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        // Sound ids are set before any scene can play them.
        loadResources();
        // attach the OpenGL view to a director

		CCDirector.sharedDirector().attachInView(mGLSurfaceView); 
		// winSize is read only after attachInView, so the director knows the view's size. Scale
		// factors map the 480x800 design space, so a 720x1280 screen gives SCALE_X 1.5 and SCALE_Y
		// 1.6.
		CGSize winSize = CCDirector.sharedDirector().winSize();
		Define.SCREEN_WIDTH = winSize.getWidth();
		Define.SCREEN_HEIGHT = winSize.getHeight();
		Define.SCALE_X = Define.SCREEN_WIDTH/480.0f;
		Define.SCALE_Y = Define.SCREEN_HEIGHT/800.0f;
		System.out.println("height= "+Define.SCREEN_HEIGHT+"width = "+Define.SCREEN_WIDTH);
        
        // init the menu scene, on this activity's first start only: later starts, after the app
        // was left, go on with the scenes that run
        if(menuRun)
            return;
        menuRun = true;
        CCScene scene = CCScene.node();
        scene.addChild(new MenuMain());
        
        // run
        CCDirector.sharedDirector().runWithScene(scene);
    }
    
    
    @Override
    public void onResume() {
    	try{
            super.onResume();
            CCDirector.sharedDirector().resume();	
            SoundEngine.sharedEngine().resumeSound();
            displayAd();
    	}catch(Exception exe){
    		
    	}
    }
    
    @Override
    protected void onPause() {
        CCDirector.sharedDirector().pause();        
        super.onPause();        
    }

    
    public void onBackPressed(){
    	CCScene s = CCScene.node();
    	switch(currentState){
    	case 1:
    		// Finishes this activity, then opens AppsActivity. Nulling the ad keeps a pending
    		// interstitial from showing.
    		super.onBackPressed();
    		Intent intent = new Intent(MainActivity.this, AppsActivity.class);
			startActivity(intent);
    		interstitialAd = null;
    		break;
    	case 2:
    		// During play, back pushes the pause screen over the game so that resume can pop it.
    		s.addChild(new PauseGame());
        	CCDirector.sharedDirector().pushScene(s);
    		break;
    	case 3:
    		// On the pause screen, back swaps it for a new main menu, whose constructor sets the
    		// state to 1.
    		s.addChild(new MenuMain());
    		CCDirector.sharedDirector().replaceScene(s);
    		break;
    	case 4:
    		// MenuMain's constructor does not rerun when its scene is popped back to, so state 1
    		// is set here.
    		currentState = 1;
    		CCDirector.sharedDirector().popScene();
    		break;
    	default:
    		// Relies on a MenuMain having been built, since that is what sets st.
    		MenuMain.st.closeDatabase();
    		super.onBackPressed();
    		Intent in = new Intent(MainActivity.this, AppsActivity.class);
			startActivity(in);
			interstitialAd = null;
    		break;
    	}
    }
    
    
    private void loadResources(){
        GUN_SHOT  = R.raw.gun_gunshot;
        ROCK_SHOT  = R.raw.rock_sound; 
    }
    
    static void exitGame(){
    	CCDirector.sharedDirector().end();
    }

	

}
