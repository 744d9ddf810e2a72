/*
 * Hosts the game on a SurfaceView and runs a loop thread that calls GameEngine.logic and then
 * draws one frame per pass on the locked canvas. The loop runs only while the surface exists:
 * resume starts it once the surface is created, and pause clears the volatile running flag and
 * joins the thread.
 */
package com.renbetix.game.gostop;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GameView extends SurfaceView implements SurfaceHolder.Callback {

	class MyThread implements Runnable {

		public void run() {
			while (mIsRunning) {
				engine.logic();
				
				Canvas canvas = holder.lockCanvas(null);
				engine.draw(canvas);
				
				// A failed post is caught so a single bad frame does not end the loop.
				try {
					holder.unlockCanvasAndPost(canvas);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	SurfaceHolder holder;
	volatile boolean mIsRunning;
	boolean mIsCreated;
	Thread mThread;
	GameEngine engine;
	
	public GameView(Context context, AttributeSet set) {
		super(context, set);
		
		holder = this.getHolder();
		holder.addCallback(this);
		
		DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
		
		new BitmapManager(context);
		new SoundManager(context);
		
		// The shorter screen side becomes the width and the longer one the height, giving portrait
		// sizes whatever the orientation; on SDK levels above 10 the height loses 55 pixels.
		int width = dm.widthPixels > dm.heightPixels ? dm.heightPixels : dm.widthPixels;
		int height = dm.heightPixels > dm.widthPixels ? dm.heightPixels : dm.widthPixels;
		if (Integer.parseInt(Build.VERSION.SDK) > 10)
			height -= 55;
		
		engine = new GameEngine(context, width, height);
		
		mIsCreated = false;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		// The surface's own size replaces the display-based one, and GameEngine recomputes its
		// scale rate from the new width.
		engine.setSize(width, height);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		mIsCreated = true;
		// Starts the loop thread unless resume already has.
		resume();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Returns once the loop thread has ended, so nothing draws on the torn-down surface.
		pause();
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		engine.onTouchEvent(e);
		// Returning true consumes the event, so the view keeps getting the rest of each gesture.
		return true;
	}
	
	void pause() {
		if (mIsRunning == true) {
			mIsRunning = false;
			// Waits for the current pass to end, so a quick resume starts no second loop.
			try {
				mThread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
	void resume() {
		// Needs both a stopped loop and an existing surface, so a call before surfaceCreated does
		// nothing.
		if (mIsRunning == false && mIsCreated == true) {
			mIsRunning = true;
			mThread = new Thread(new MyThread());
			mThread.start();
		}
	}
}
