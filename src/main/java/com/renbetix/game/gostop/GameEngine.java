package com.renbetix.game.gostop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

public class GameEngine {

	static float mRate;
	
	int width;
	int height;
	
	GameDesk mDesk;
	Paint mPaint;
	
	Rect src;
	Rect dst;
	
	GameEngine(Context context, int w, int h) {
		width = w;
		height = h;
		// Scale factor against a 480-pixel reference width, so width 720 gives 1.5. It is static,
		// so every instance shares the latest value.
		mRate = width / 480.0f;
		
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mDesk = new GameDesk(context, w, h);
		src = new Rect();
		dst = new Rect();
		
		init();
	}
	
	void init() {
		mDesk.init();
	}
	
	void draw(Canvas c) {

		// These exceptions are caught so a bad frame is skipped instead of ending the render
		// thread. logic catches the same, which a list read while a worker thread removes from
		// it can throw.
		try {
			mDesk.draw(c);
		}catch(ArrayIndexOutOfBoundsException e){
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
	
	void logic() {
		try {
			mDesk.logic();
		}catch(IndexOutOfBoundsException e){
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
	
	void setSize(int w, int h) {
		width = w;
		height = h;
		// Only the scale factor changes. mDesk keeps the size it was built with.
		mRate = width / 480.0f;
	}
	
	public boolean onTouchEvent(MotionEvent e) {
		return mDesk.onTouchEvent(e);
	}
}
