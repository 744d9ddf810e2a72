/*
 * Plays a fixed sequence of bitmap frames at a position for a set number of loops. play arms it,
 * each logic call advances one frame, and draw paints the current frame only while it is playing.
 * Every slot must be loaded before play, because draw reads the current frame's size directly.
 */
package com.renbetix.game.gostop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class Animation {
	int x;
	int y;
	Bitmap[] mBmpArray;
	boolean mIsPlaying;
	int mPlayTimes;
	int mCurTimes;
	int mFrame;
	Paint mPaint;
	Rect dst;
	
	public Animation(int frame) {
		mBmpArray = new Bitmap[frame];
		mIsPlaying = false;
		mPlayTimes = 0;
		mCurTimes = 0;
		mFrame = 0;
		mPaint = new Paint();
		dst = new Rect();
	}
	
	void loadBitmap(Bitmap bmp, int frame) {
		// Indices past the last slot are ignored, so the array never grows.
		if (frame <= mBmpArray.length-1) {
			mBmpArray[frame] = bmp;
		}
	}
	
	public void draw(Canvas c) {
		if (mIsPlaying) {
			dst.set(x, y, 
					x+GameDesk.getScreenSize(mBmpArray[mFrame].getWidth()), 
					y+GameDesk.getScreenSize(mBmpArray[mFrame].getHeight()));
			c.drawBitmap(mBmpArray[mFrame], null, dst, mPaint);
		}
	}
	public void play(int times) {
		// A count of zero or less leaves any current playback untouched.
		if (times > 0) {
			mPlayTimes = times;
			mCurTimes = 0;
			mFrame = 0;
			mIsPlaying = true;
		}
	}
	public void stop() {
		mIsPlaying = false;
	}
	public boolean isStop() {
		return !mIsPlaying;
	}
	/**
	 * With three frames and play(2), the frame goes 1, 2, then wraps to 0 with one loop done, then
	 * 1, 2, 0 again; the sixth call reaches two loops and stops.
	 */
	public void logic() {
		if (mIsPlaying) {
			mFrame++;
			if (mFrame >= mBmpArray.length) {
				mFrame = 0;
				mCurTimes++;
				if (mCurTimes >= mPlayTimes) {
					stop();
				}
			}
		}
	}
	public void setPos(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
