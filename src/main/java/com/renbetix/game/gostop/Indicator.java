/*
 * Draws an indicator bitmap with an eight-frame light strip played over it while the sprite stands
 * still.
 */
package com.renbetix.game.gostop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class Indicator extends Sprite {
	Bitmap mBmpIndicator;
	Bitmap mBmpLight;
	float mLightFrame;
	Rect dst;
	Rect src;
	Paint mPaint;
	
	public Indicator() {
		super();
		
		dst = new Rect();
		src = new Rect();
		mPaint = new Paint();
		
		init();
	}
	
	@Override
	public void init() {
		super.init();
		
		mLightFrame = 0;
		
		mBmpLight = BitmapManager.indicator_light;
	}

	@Override
	public void logic() {
		super.logic();
		
		// Advances 0.2 per tick and wraps after 16, so a full sweep takes about 80 ticks; while
		// moving it is held at 0, which draws no light.
		mLightFrame += 0.2f;
		if (mLightFrame > 16)
			mLightFrame = 0;
		
		if (mIsMoving) {
			mLightFrame = 0;
		}
	}

	@Override
	public void draw(Canvas c) {
		dst.set((int)x, (int)y, (int)x + width, (int)y + height);
		c.drawBitmap(mBmpIndicator, null, dst, mPaint);
		
		//draw light
		if (mLightFrame > 8) {
			src.set(mBmpLight.getWidth() / 8 * (15 - (int)mLightFrame), 0, 
					mBmpLight.getWidth() / 8 * (16 - (int)mLightFrame), mBmpLight.getHeight());
			c.drawBitmap(mBmpLight, src, dst, null);
		} else if (mLightFrame > 0){
			src.set(mBmpLight.getWidth() / 8 * ((int)mLightFrame - 1), 0, 
					mBmpLight.getWidth() / 8 * ((int)mLightFrame), mBmpLight.getHeight());
			c.drawBitmap(mBmpLight, src, dst, null);
		}
	}
}
