/*
 * Fades a single bitmap in while giving it a short squash-and-recover bounce, repeating the fade
 * mPlayTimes times before stopping.
 */
package com.renbetix.game.gostop;

import android.graphics.Canvas;

public class FadeAnimation extends Animation {
	int mFadeFrame;
	int mJumpFrame;

	public FadeAnimation(int frameCount) {
		super(frameCount);
		
		mFrame = 0;
		mJumpFrame = 0;
	}

	@Override
	public void draw(Canvas c) {
		if (mFadeFrame < 256) {
			mPaint.setAlpha(mFadeFrame);
		} else {
			mPaint.setAlpha(255);
		}
		
		// The bottom edge rises by mJumpFrame over ticks 0 to 10, drops back over ticks 11 to 20,
		// then stays put.
		int jump = 0;
		if (mJumpFrame <= 10) {
			jump = -mJumpFrame;
		} else if (mJumpFrame > 10 && mJumpFrame <= 20) {
			jump = 20 - mJumpFrame;
		}
		
		dst.set(x, y, x + GameDesk.getScreenSize(mBmpArray[0].getWidth()), 
				y + GameDesk.getScreenSize(mBmpArray[0].getHeight() + jump));
		c.drawBitmap(mBmpArray[0], null, dst, mPaint);
	}

	@Override
	public void logic() {
		// Alpha climbs 10 per tick and is held at 255 from 260 on; a cycle ends once it passes
		// 700, after 71 ticks.
		mFadeFrame += 10;
		mJumpFrame++;
		
		if (mFadeFrame > 700) {
			mFadeFrame = 0;
			mCurTimes++;
			
			if (mCurTimes >= mPlayTimes) {
				stop();
			}
		}
	}

}
