/*
 * Draws a touch button cut from a horizontal strip of five equal frames, and turns a
 * press-and-release inside it into a listener callback. onTouchEvent moves mStatus between
 * BTN_DOWN and BTN_NORMAL as the finger goes down, moves and lifts. draw then chooses the source
 * frame from mStatus. Touch handling uses the bitmap's size, so loadBitmap must come before the
 * first touch event.
 */
package com.renbetix.game.gostop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

// 按钮图片横向分为五帧：第0帧为默认，第2帧为按下，第3帧为禁用
public class Button {
	/**
	 * These are state codes, not frame indices: draw maps BTN_NORMAL to frame 0, BTN_DOWN to frame
	 * 2 and BTN_DISABLE to frame 3.
	 */
	public static final int BTN_NORMAL = 0x02;
	public static final int BTN_DOWN = 0x01;
	public static final int BTN_HOVER = 0x03;
	public static final int BTN_DISABLE = 0x04;
	int x;
	int y;
	int width;
	int height;
	boolean mIsClickDown;
	int mStatus;
	Rect dst;
	Rect src;
	boolean mIsShow;

	Bitmap mBmpBtn;
	OnBtnClickListener mListener;

	interface OnBtnClickListener {
		public void onClick();
	}

	void setOnClickListener(OnBtnClickListener listener) {
		this.mListener = listener;
	}

	public Button() {
		x = 0;
		y = 0;
		width = 0;
		height = 0;
		mIsClickDown = false;
		mStatus = BTN_NORMAL;
		dst = new Rect();
		src = new Rect();
		mIsShow = false;
		mBmpBtn = null;
	}

	public Button(int x, int y, int w, int h) {
		this.x = x;
		this.y = y;
		width = w;
		height = h;
		mIsClickDown = false;
		dst = new Rect();
		src = new Rect();
		mIsShow = false;
		mBmpBtn = null;
		mStatus = BTN_NORMAL;
	}

	public boolean onTouchEvent(MotionEvent event) {
		if (mStatus == BTN_DISABLE) {
			return false;
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The hit area is one frame wide in bitmap pixels. For a 500x80 strip at x=10, it
			// accepts x from 10 to 110 and y from y to y+80.
			if (event.getX() >= x && event.getX() <= x + mBmpBtn.getWidth() / 5 
					&& event.getY() >= y && event.getY() <= y + mBmpBtn.getHeight()) {
				mIsClickDown = true;
				mStatus = BTN_DOWN;
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			if (mIsClickDown) {
				if (event.getX() >= x&& event.getX() <= x + mBmpBtn.getWidth() / 5
						&& event.getY() >= y&& event.getY() <= y + mBmpBtn.getHeight()) {
					mStatus = BTN_DOWN;
				} else {
					mStatus = BTN_NORMAL;
				}
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// A release outside the area fires nothing, and mStatus keeps whatever the last down
			// or move set.
			if (mIsClickDown) {
				mIsClickDown = false;
				if (event.getX() >= x && event.getX() <= x + mBmpBtn.getWidth() / 5 
						&& event.getY() >= y && event.getY() <= y + mBmpBtn.getHeight()) {
					if (mListener != null) {
						mListener.onClick();
					}
					mStatus = BTN_NORMAL;
				}
			}
		}
		// Returns false in every case, so the caller can pass the same event on to other buttons.
		return false;
	}

	void draw(Canvas c, Paint p) {
		if (!mIsShow || mBmpBtn == null)
			return;
		if (mStatus == Button.BTN_NORMAL) {
			dst.set(x, y, x + width, y + height);
			// For a 500-pixel-wide strip, this takes pixels 0 to 100. The down frame takes 200 to
			// 300 and the disabled frame takes 300 to 400.
			src.set(0, 0, mBmpBtn.getWidth() / 5, mBmpBtn.getHeight());
			c.drawBitmap(mBmpBtn, src, dst, p);
		} else if (mStatus == Button.BTN_DOWN) {
			dst.set(x, y, x + width, y + height);
			src.set(mBmpBtn.getWidth() / 5 * 2, 0, mBmpBtn.getWidth() / 5 * 3,
					mBmpBtn.getHeight());
			c.drawBitmap(mBmpBtn, src, dst, p);
		} else if (mStatus == Button.BTN_DISABLE) {
			dst.set(x, y, x + width, y + height);
			src.set(mBmpBtn.getWidth() / 5 * 3, 0, mBmpBtn.getWidth() / 5 * 4,
					mBmpBtn.getHeight());
			c.drawBitmap(mBmpBtn, src, dst, p);
		}
	}

	void show(boolean show) {
		this.mIsShow = show;
	}

	void setPos(int x, int y) {
		this.x = x;
		this.y = y;
	}

	void loadBitmap(Bitmap bitmap) {
		this.mBmpBtn = bitmap;
	}

	/**
	 * Reports one frame's width passed through GameDesk.getScreenSize, not the width field given
	 * to the constructor.
	 */
	int getWidth() {
		return GameDesk.getScreenSize(mBmpBtn.getWidth() / 5);
	}

	int getHeight() {
		return GameDesk.getScreenSize(mBmpBtn.getHeight());
	}
}
