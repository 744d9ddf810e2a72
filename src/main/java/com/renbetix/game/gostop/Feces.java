/*
 * Animates an object travelling to a target inherited from Sprite, with a shadow at the target
 * that grows as the object nears it. The object is retired 80 logic ticks after it stops moving.
 */
package com.renbetix.game.gostop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class Feces extends Sprite {
	Bitmap mBmpFeces;
	Bitmap mBmpShadow;
	
	Rect dst;
	Paint mPaint;
	
	boolean mIsDisable;
	
	float mDis;
	
	public Feces() {
		super();
		
		mBmpFeces = BitmapManager.feces;
		mBmpShadow = BitmapManager.feces_shadow;
		dst = new Rect();
		mPaint = new Paint();
		mIsDisable = false;
	}

	@Override
	public void draw(Canvas c) {
		float dis = (float)Math.sqrt((x - mDstX) * (x - mDstX) + (y - mDstY) * (y - mDstY));
		// rate is the share of the starting distance still left, so the shadow, scaled about the
		// target, grows from nothing to full size on arrival; for example, 30 of 120 units left
		// gives scale 0.75.
		float rate = dis / mDis;
		
		c.save();
		c.scale(1 - rate, 1 - rate, mDstX, mDstY);
		dst.set(mDstX - GameDesk.getScreenSize(mBmpShadow.getWidth()) / 2, 
				mDstY - GameDesk.getScreenSize(mBmpShadow.getHeight()) / 2,
				mDstX + GameDesk.getScreenSize(mBmpShadow.getWidth()) / 2, 
				mDstY + GameDesk.getScreenSize(mBmpShadow.getHeight()) / 2);
		c.drawBitmap(mBmpShadow, null, dst, mPaint);
		c.restore();
		
		// The body is centred on the current position but lifted 28 scaled units above it.
		dst.set((int)x - GameDesk.getScreenSize(mBmpFeces.getWidth()) / 2, 
				(int)y - GameDesk.getScreenSize(mBmpFeces.getHeight()) / 2 - GameDesk.getScreenSize(28),
				(int)x + GameDesk.getScreenSize(mBmpFeces.getWidth()) / 2, 
				(int)y + GameDesk.getScreenSize(mBmpFeces.getHeight()) / 2 - GameDesk.getScreenSize(28));
		c.drawBitmap(mBmpFeces, null, dst, mPaint);
	}

	@Override
	public void moveTo(int x, int y) {
		super.moveTo(x, y);
		
		mIsDisable = false;
		mFrame = 0;
		
		// Taken between the position as it stands after super.moveTo and the new target, and kept
		// as the base for draw's ratio.
		mDis = (float)Math.sqrt((this.x - x) * (this.x - x) + (this.y - y) * (this.y - y));
	}
	
	int mFrame;
	@Override
	public void logic() {
		super.logic();
		// Counting starts only once movement ends; at tick 80 isAlive turns false until the next
		// moveTo resets the count.
		if (mIsDisable == false && !mIsMoving) {
			mFrame++;
			if (mFrame == 80) {
				mIsDisable = true;
			}
		}
	}

	@Override
	boolean isAlive() {
		return !mIsDisable;
	}
}
