/*
 * Scales a bitmap centred on (x, y) up from nothing, then holds it at full size until it stops.
 */
package com.renbetix.game.gostop;

import android.graphics.Canvas;

public class GrowAnimation extends Animation {
	int mGrowFrame;
	
	public GrowAnimation() {
		super(1);
		
		mGrowFrame = 0;
	}

	@Override
	public void draw(Canvas c) {
		c.save();
		
		float rate;
		if (mGrowFrame >= 100) {
			rate = 1.0f;
		} else {
			rate = mGrowFrame / 100.0f;
		}
		c.scale(rate, rate, x, y);
		dst.set(x - GameDesk.getScreenSize(mBmpArray[0].getWidth()) / 2, 
				y - GameDesk.getScreenSize(mBmpArray[0].getHeight()) / 2, 
				x + GameDesk.getScreenSize(mBmpArray[0].getWidth()) / 2, 
				y + GameDesk.getScreenSize(mBmpArray[0].getHeight()) / 2);
		c.drawBitmap(mBmpArray[0], null, dst, mPaint);
		
		c.restore();
	}

	@Override
	public void logic() {
		if (!isStop()) {
			// At 2 per tick the scale reaches 1.0 after 50 ticks, and the animation stops after
			// 100 ticks.
			mGrowFrame += 2;
			if (mGrowFrame >= 200)
				stop();
		}
	}
}
