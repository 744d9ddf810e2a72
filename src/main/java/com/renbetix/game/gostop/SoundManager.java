/*
 * Plays short game sound effects through one SoundPool shared by the whole class. The constructor
 * loads each raw sound resource and records its pool sample id under one of the public int
 * constants; playSound looks the constant up and plays that sample. All state is static, so the
 * constructor has to run before playSound is used, and running it again replaces the pool, map and
 * context for every caller. turnOn and turnOff switch a flag that playSound checks first.
 */
package com.renbetix.game.gostop;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundManager {
	
	 static HashMap<Integer, Integer> mSoundMap;  
	 static SoundPool mSoundPool;  
	 static boolean mIsPlaySound;
     
     static Context mContext;
     
     public static final int SUPPRESS = 1;  
     public static final int OUT_CARD = 2;  
     public static final int CLICK = 3; 
     public static final int HONG_DAN= 4; 
     public static final int CAO_DAN= 5; 
     public static final int QING_DAN = 6; 
     public static final int BIRD = 7; 
     public static final int GO1 = 8; 
     public static final int GO2 = 9; 
     public static final int GO3 = 10; 
     public static final int GO4 = 11; 
     public static final int GO5 = 12; 
     public static final int GO6= 13; 
     public static final int GO7= 14; 
     public static final int GO8= 15; 
     public static final int GO9= 16; 
     public static final int GUANG3= 17; 
     public static final int GUANG4= 18; 
     public static final int GUANG5= 19; 
     public static final int MISMATCH= 20; 
     public static final int KISS= 21;
     public static final int BOMB= 22;
     public static final int PRESS= 23;
     public static final int STOP= 24;
     public static final int WIN= 25;
     public static final int LOSE= 26;
     public static final int START= 27;
     public static final int SEND= 28;
     public static final int FOUR_CARD= 29;


public SoundManager(Context mContext){
	
	SoundManager.mContext = mContext;
	
	mSoundMap = new HashMap<Integer, Integer>();
	// Up to four sounds can play at once, all on the music stream.
	mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
	
	// load works in the background and returns a sample id at once, so a sound played right after
	// startup may stay silent until its load finishes.
	mSoundMap.put(OUT_CARD, mSoundPool.load(mContext, R.raw.match, 1));
	mSoundMap.put(CLICK, mSoundPool.load(mContext, R.raw.click, 1));
	mSoundMap.put(HONG_DAN, mSoundPool.load(mContext, R.raw.hongdan, 1));
	mSoundMap.put(CAO_DAN, mSoundPool.load(mContext, R.raw.chodan, 1));
	mSoundMap.put(QING_DAN, mSoundPool.load(mContext, R.raw.chungdan, 1));
	mSoundMap.put(BIRD, mSoundPool.load(mContext, R.raw.godori, 1));
	
	mSoundMap.put(GO1, mSoundPool.load(mContext, R.raw.go1, 1));
	mSoundMap.put(GO2, mSoundPool.load(mContext, R.raw.go2, 1));
	mSoundMap.put(GO3, mSoundPool.load(mContext, R.raw.go3, 1));
	mSoundMap.put(GO4, mSoundPool.load(mContext, R.raw.go4, 1));
	mSoundMap.put(GO5, mSoundPool.load(mContext, R.raw.go5, 1));
	mSoundMap.put(GO6, mSoundPool.load(mContext, R.raw.go6, 1));
	mSoundMap.put(GO7, mSoundPool.load(mContext, R.raw.go7, 1));
	
	mSoundMap.put(GUANG3, mSoundPool.load(mContext, R.raw.guang3, 1));
	mSoundMap.put(GUANG4, mSoundPool.load(mContext, R.raw.guang4, 1));
	mSoundMap.put(GUANG5, mSoundPool.load(mContext, R.raw.guang5, 1));
	mSoundMap.put(MISMATCH, mSoundPool.load(mContext, R.raw.mismatch, 1));
	mSoundMap.put(KISS, mSoundPool.load(mContext, R.raw.kiss, 1));
	mSoundMap.put(BOMB, mSoundPool.load(mContext, R.raw.bomb, 1));
	mSoundMap.put(PRESS, mSoundPool.load(mContext, R.raw.sanda, 1));
	mSoundMap.put(STOP, mSoundPool.load(mContext, R.raw.stop, 1));
	mSoundMap.put(WIN, mSoundPool.load(mContext, R.raw.win, 1));
	mSoundMap.put(LOSE, mSoundPool.load(mContext, R.raw.lose, 1));
	mSoundMap.put(START, mSoundPool.load(mContext, R.raw.start, 1));
	mSoundMap.put(SEND, mSoundPool.load(mContext, R.raw.shuffle, 1));
	mSoundMap.put(FOUR_CARD, mSoundPool.load(mContext, R.raw.pansl, 1));
	
	mIsPlaySound = true;

}


	public static  void playSound(int id){
		if (!mIsPlaySound)
			return;
		// The volume is read again on every call, so a change to the device volume applies to the
		// next sound.
		AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
		int streamVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Plays once with no loop, at normal rate and priority 1.
		mSoundPool.play(mSoundMap.get(id), streamVolume, streamVolume, 1, 0, 1);
    }
	
	public static void turnOn(){
		mIsPlaySound=true;
	}
	/**
	 * Only later playSound calls are silenced; sounds already playing carry on.
	 */
	public static void turnOff(){
		mIsPlaySound=false;
	}
	
	
}
