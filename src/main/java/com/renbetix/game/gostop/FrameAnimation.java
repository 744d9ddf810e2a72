/*
 * Plays a horizontal strip of mFrameCount equal frames, showing each for mInterval ticks and
 * stopping after mPlayTimes passes.
 */
package com.renbetix.game.gostop;

import android.graphics.Canvas;
import android.graphics.Rect;

public class FrameAnimation extends Animation {
	int mFrameCount;
	Rect src;
	int mInterval;

	public FrameAnimation(int frameCount) {
		super(1);
		
		mFrameCount = frameCount;
		src = new Rect();
		mInterval = 8;
	}

	@Override
	public void draw(Canvas c) {
		if (mIsPlaying) {
			// With 4 frames, tick 13 gives 13 / 8 = 1, so the second quarter of the strip is cut
			// out and drawn one frame wide.
			src.set(mFrame / mInterval * mBmpArray[0].getWidth() / mFrameCount, 0, 
					(mFrame / mInterval + 1) * mBmpArray[0].getWidth() / mFrameCount, mBmpArray[0].getHeight());
			dst.set(x, y, x + GameDesk.getScreenSize(mBmpArray[0].getWidth()) / mFrameCount, 
					y + GameDesk.getScreenSize(mBmpArray[0].getHeight()));
			c.drawBitmap(mBmpArray[0], src, dst, mPaint);
		}
	}

	@Override
	public void logic() {
		mFrame++;
		// One pass lasts mFrameCount times mInterval ticks.
		if (mFrame >= mFrameCount * mInterval) {
			mFrame = 0;
			mCurTimes++;
			
			if (mCurTimes >= mPlayTimes) {
				stop();
			}
		}
	}

}
