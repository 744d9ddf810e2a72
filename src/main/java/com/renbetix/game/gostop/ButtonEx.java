/*
 * A two-frame variant of Button: the left half of the bitmap is the normal look and the right half
 * the pressed look, and both the hit test and drawing use half the width. draw(Canvas) is an
 * overload, not an override. It ignores the shown flag and sizes the destination with getWidth and
 * getHeight instead of the fields, while the inherited draw(Canvas, Paint) still slices fifths.
 */
package com.renbetix.game.gostop;

import android.graphics.Canvas;
import android.view.MotionEvent;

// 按钮设计为俩组，0,1分别为默认,选中
public class ButtonEx extends Button {
	/**
	 * For any status other than NORMAL or DOWN, src keeps the rectangle from the previous draw,
	 * which is empty before the first one.
	 */
	void draw(Canvas c) {
		if (mStatus == BTN_NORMAL) {
			src.set(0, 0, mBmpBtn.getWidth() / 2, mBmpBtn.getHeight());
		} else if (mStatus == BTN_DOWN) {
			src.set(mBmpBtn.getWidth() / 2, 0, mBmpBtn.getWidth(), mBmpBtn
					.getHeight());
		}
		dst.set(x, y, x + getWidth(), y + getHeight());
		c.drawBitmap(mBmpBtn, src, dst, null);
	}

	@Override
	int getWidth() {
		return GameDesk.getScreenSize(mBmpBtn.getWidth()) / 2;
	}

	@Override
	int getHeight() {
		return GameDesk.getScreenSize(mBmpBtn.getHeight());
	}

	public ButtonEx(int x, int y, int w, int h) {
		super(x, y, w, h);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mStatus == BTN_DISABLE) {
			return false;
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The hit area is half the bitmap width in bitmap pixels. For a 200-pixel bitmap at
			// x=30, it accepts x from 30 to 130.
			if (event.getX() >= x && event.getX() <= x + mBmpBtn.getWidth() / 2
					&& event.getY() >= y
					&& event.getY() <= y + mBmpBtn.getHeight()) {
				mIsClickDown = true;
				mStatus = BTN_DOWN;
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			if (mIsClickDown) {
				if (event.getX() >= x
						&& event.getX() <= x + mBmpBtn.getWidth() / 2
						&& event.getY() >= y
						&& event.getY() <= y + mBmpBtn.getHeight()) {
					mStatus = BTN_DOWN;
				} else {
					mStatus = BTN_NORMAL;
				}
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (mIsClickDown) {
				mIsClickDown = false;
				if (event.getX() >= x
						&& event.getX() <= x + mBmpBtn.getWidth() / 2
						&& event.getY() >= y
						&& event.getY() <= y + mBmpBtn.getHeight()) {
					if (mListener != null) {
						mListener.onClick();
					}
					mStatus = BTN_NORMAL;
				}
			}
		}
		return false;
	}
}
