/*
 * Draws a pop-up panel anchored at its top-left corner and routes touches to it in one of five
 * styles held in mStyle: a plain background, a choice between two cards, a yes/no pair, a
 * continue/finish pair or a go/stop pair. The style setters pick the style, load card values and
 * switch button visibility, while setPos places the buttons and, for the card styles, the cards
 * relative to a new corner. draw and onTouchEvent both branch on mStyle, so only the current
 * style's controls are painted or fed touches. Each button callback checks that its button is
 * shown and the style still matches before calling the listener, which may be null.
 */
package com.renbetix.game.gostop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;

public class CardPanel {
	public static final int STYLE_NONE = 0;
	public static final int STYLE_SEL_ONE = 1;
	public static final int STYLE_MOVE_SKIN = 2;
	public static final int STYLE_SEL_CONTINUE= 3;
	public static final int STYLE_GO_STOP = 4;
	
	/**
	 * Receives the panel's choices; each callback comes from one button or card, and only while
	 * that control belongs to the current style, as the click handlers and onTouchEvent check.
	 */
	interface OnCardPanelListener {
		public void onContinue();
		public void onFinish();
		public void onYes();
		public void onNo();
		public void onSel(int cardValue);
		public void onGo();
		public void onStop();
	}
	/**
	 * May stay null; every call site checks it before use.
	 */
	OnCardPanelListener mListener;
	void setOnCardPanelListener(OnCardPanelListener l) {
		mListener = l;
	}
	
	/**
	 * One of the STYLE_ constants; it starts at STYLE_NONE and changes only through the style
	 * setters.
	 */
	int mStyle;
	Button mBtnGo;
	Button mBtnStop;
	Button mBtnContinue;
	Button mBtnFinish;
	Button mBtnYes;
	Button mBtnNo;
	
	/**
	 * Read only by draw, which paints nothing while it is false.
	 */
	boolean mIsShow;
	void show(boolean isShow) {
		mIsShow = isShow;
	}
	
	/**
	 * Index 0 is the plain dialog shared by STYLE_NONE, STYLE_MOVE_SKIN and STYLE_SEL_CONTINUE,
	 * index 1 backs STYLE_SEL_ONE and index 2 backs STYLE_GO_STOP.
	 */
	Bitmap[] mBmpBk;
	/**
	 * Four reusable card slots; draw and touch handling use only slots 0 and 1, and only in
	 * STYLE_SEL_ONE.
	 */
	Card[] mCard;
	
	//以左上角为对齐点
	int x = 0;
	int y = 0;
	
	public CardPanel() {
		// Buttons are placed here against the initial corner at (0, 0) and start hidden, with Go,
		// Continue and Yes on the left and Stop, Finish and No on the right; setPos later moves
		// them all to a row 91 scaled units below the corner.
		mBtnGo = new Button(0, 0, GameDesk.getScreenSize(70), GameDesk.getScreenSize(40));
		mBtnGo.loadBitmap(BitmapManager.btn_go);
		mBtnGo.setPos(x + GameDesk.getScreenSize(25), y + GameDesk.getScreenSize(214));
		mBtnGo.show(false);
		mBtnGo.setOnClickListener(new Button.OnBtnClickListener() {
			@Override
			public void onClick() {
				// The visibility and style checks keep a hidden button, or one left over from
				// another style, from firing its callback.
				if (mBtnGo.mIsShow && mStyle == CardPanel.STYLE_GO_STOP && mListener != null) {
					mListener.onGo();
				}
			}});
		
		mBtnStop = new Button(0, 0, GameDesk.getScreenSize(70), GameDesk.getScreenSize(40));
		mBtnStop.loadBitmap(BitmapManager.btn_stop);
		mBtnStop.setPos(x + GameDesk.getScreenSize(138), y + GameDesk.getScreenSize(214));
		mBtnStop.show(false);
		mBtnStop.setOnClickListener(new Button.OnBtnClickListener() {
			@Override
			public void onClick() {
				if (mBtnStop.mIsShow && mStyle == CardPanel.STYLE_GO_STOP && mListener != null) {
					mListener.onStop();
				}
			}});
		
		mBtnContinue = new Button(0, 0, GameDesk.getScreenSize(75), GameDesk.getScreenSize(27));
		mBtnContinue.show(false);
		mBtnContinue.loadBitmap(BitmapManager.btn_continue);
		mBtnContinue.setPos(x + GameDesk.getScreenSize(25), y + GameDesk.getScreenSize(214));
		mBtnContinue.setOnClickListener(new Button.OnBtnClickListener() {
			@Override
			public void onClick() {
				if (mBtnContinue.mIsShow && mStyle == CardPanel.STYLE_SEL_CONTINUE && mListener != null) {
					mListener.onContinue();
				}
			}});
		
		mBtnFinish = new Button(0, 0, GameDesk.getScreenSize(75), GameDesk.getScreenSize(27));
		mBtnFinish.show(false);
		mBtnFinish.loadBitmap(BitmapManager.btn_finish);
		mBtnFinish.setPos(x + GameDesk.getScreenSize(138), y + GameDesk.getScreenSize(214));
		mBtnFinish.setOnClickListener(new Button.OnBtnClickListener() {
			@Override
			public void onClick() {
				if (mBtnFinish.mIsShow && mStyle == CardPanel.STYLE_SEL_CONTINUE && mListener != null) {
					mListener.onFinish();
				}
			}});
		
		mBtnYes = new Button(0, 0, GameDesk.getScreenSize(96), GameDesk.getScreenSize(40));
		mBtnYes.show(false);
		mBtnYes.loadBitmap(BitmapManager.btn_yes);
		mBtnYes.setPos(x + GameDesk.getScreenSize(25), y + GameDesk.getScreenSize(214));
		mBtnYes.setOnClickListener(new Button.OnBtnClickListener() {
			@Override
			public void onClick() {
				if (mBtnYes.mIsShow && mStyle == CardPanel.STYLE_MOVE_SKIN && mListener != null) {
					mListener.onYes();
				}
			}});
		mBtnNo = new Button(0, 0, GameDesk.getScreenSize(96), GameDesk.getScreenSize(40));
		mBtnNo.show(false);
		mBtnNo.loadBitmap(BitmapManager.btn_no);
		mBtnNo.setPos(x + GameDesk.getScreenSize(138), y + GameDesk.getScreenSize(214));
		mBtnNo.setOnClickListener(new Button.OnBtnClickListener() {
			@Override
			public void onClick() {
				// This handler logs before checking the listener, so the log line appears even
				// when no listener is set.
				if (mBtnNo.mIsShow && mStyle == CardPanel.STYLE_MOVE_SKIN) {
					Log.d("GoStop", "onno");
					if (mListener != null)
						mListener.onNo();
				}
			}});
		
		mBmpBk = new Bitmap[3];
		mBmpBk[0] = BitmapManager.dlg_1;
		mBmpBk[1] = BitmapManager.dlg_sel_one;
		mBmpBk[2] = BitmapManager.dlg_go_stop;
		
		mCard = new Card[4];
		for (int i = 0; i < mCard.length; i++) {
			mCard[i] = new Card();
		}
		
		mStyle = STYLE_NONE;
		dst = new Rect();
		src = new Rect();
	}

	/**
	 * Reused on every draw, so drawing allocates no Rect per frame.
	 */
	Rect dst;
	Rect src;
	/**
	 * Returns at once when hidden; otherwise scales the style's background from the corner through
	 * GameDesk.getScreenSize and paints that style's controls over it, all with the caller's
	 * paint.
	 */
	void draw(Canvas c, Paint p) {
		if (!mIsShow) {
			return;
		}
		
		switch (mStyle) {
		case STYLE_SEL_ONE:
			dst.set(x, y, x + GameDesk.getScreenSize(mBmpBk[1].getWidth()), y + GameDesk.getScreenSize(mBmpBk[1].getHeight()));
			c.drawBitmap(mBmpBk[1], null, dst, p);
			// The panel paint's alpha is copied onto each card's own paint so the cards fade
			// together with the background.
			mCard[0].mPaint.setAlpha(p.getAlpha());
			mCard[0].draw(c);
			mCard[1].mPaint.setAlpha(p.getAlpha());
			mCard[1].draw(c);
			break;
		
		case STYLE_MOVE_SKIN:
			dst.set(x, y, x + GameDesk.getScreenSize(mBmpBk[0].getWidth()), y + GameDesk.getScreenSize(mBmpBk[0].getHeight()));
			c.drawBitmap(mBmpBk[0], null, dst, p);
			mBtnYes.draw(c, p);
			mBtnNo.draw(c, p);
			break;
			
		case STYLE_SEL_CONTINUE:
			dst.set(x, y, x + GameDesk.getScreenSize(mBmpBk[0].getWidth()), y + GameDesk.getScreenSize(mBmpBk[0].getHeight()));
			c.drawBitmap(mBmpBk[0], null, dst, p);
			mBtnContinue.draw(c, p);
			mBtnFinish.draw(c, p);
			break;
			
		case STYLE_GO_STOP:
			dst.set(x, y, x + GameDesk.getScreenSize(mBmpBk[2].getWidth()), y + GameDesk.getScreenSize(mBmpBk[2].getHeight()));
			c.drawBitmap(mBmpBk[2], null, dst, p);
			mBtnGo.draw(c, p);
			mBtnStop.draw(c, p);
			break;
			
		case STYLE_NONE:
			dst.set(x, y, x + GameDesk.getScreenSize(mBmpBk[0].getWidth()), y + GameDesk.getScreenSize(mBmpBk[0].getHeight()));
			c.drawBitmap(mBmpBk[0], null, dst, p);
			break;
		}
	}
	
	/**
	 * Both buttons of the active style get every event and each decides whether the event hits it.
	 */
	public void onTouchEvent(MotionEvent e) {
		if (mStyle == STYLE_GO_STOP) {
			mBtnGo.onTouchEvent(e);
			mBtnStop.onTouchEvent(e);
		} else if (mStyle == STYLE_SEL_CONTINUE) {
			mBtnContinue.onTouchEvent(e);
			mBtnFinish.onTouchEvent(e);
		} else if (mStyle == STYLE_MOVE_SKIN) {
			mBtnYes.onTouchEvent(e);
			mBtnNo.onTouchEvent(e);
		} else if (mStyle == STYLE_SEL_ONE) {
			// The second card is tested only when the first does not take the event, so one event
			// yields at most one onSel.
			if (mCard[0].onTouchEvent(e)) {
				if (mListener != null)
					mListener.onSel(mCard[0].getValue());
			} else if (mCard[1].onTouchEvent(e)) {
				if (mListener != null)
					mListener.onSel(mCard[1].getValue());
			}
		}
	}
	
	/**
	 * Moves the corner and re-places every button, whatever the style, so hidden buttons keep
	 * following the panel. Cards are re-placed only for the two card styles, so for STYLE_SEL_ONE
	 * the offsets (51, 54) and (164, 54) here replace the (40, 30) and (130, 30) the setter used;
	 * whichever of setPos or the setter runs last decides the layout.
	 */
	void setPos(int x, int y) {
		this.x = x;
		this.y = y;
		
		mBtnGo.setPos(x + GameDesk.getScreenSize(37), y + GameDesk.getScreenSize(91));
		mBtnStop.setPos(x + GameDesk.getScreenSize(157), y + GameDesk.getScreenSize(91));
		mBtnContinue.setPos(x + GameDesk.getScreenSize(25), y + GameDesk.getScreenSize(91));
		mBtnFinish.setPos(x + GameDesk.getScreenSize(138), y + GameDesk.getScreenSize(91));
		mBtnYes.setPos(x + GameDesk.getScreenSize(29), y + GameDesk.getScreenSize(91));
		mBtnNo.setPos(x + GameDesk.getScreenSize(157), y + GameDesk.getScreenSize(91));
		
		switch (mStyle) {
		case STYLE_SEL_ONE:
			mCard[0].setPos(x + GameDesk.getScreenSize(51), y + GameDesk.getScreenSize(54), 0);
			mCard[1].setPos(x + GameDesk.getScreenSize(164), y + GameDesk.getScreenSize(54), 0);
			break;
			
		case STYLE_MOVE_SKIN:
			mCard[0].setPos(x + GameDesk.getScreenSize(37), y + GameDesk.getScreenSize(95), 0);
			break;
			
		case STYLE_SEL_CONTINUE:
			break;
			
		case STYLE_GO_STOP:
			break;
			
		case STYLE_NONE:
			break;
		}
	}
	
	/**
	 * Shows two cards for the player to pick one, placed relative to the current corner. Yes and
	 * No keep their visibility, but their handlers need STYLE_MOVE_SKIN, so they cannot fire here.
	 */
	void setSelCardStyle(int cardValue1, int cardValue2) {
		mStyle = STYLE_SEL_ONE;
		
		mCard[0].setValue(cardValue1);
		mCard[1].setValue(cardValue2);
		
		mCard[0].setPos(x + GameDesk.getScreenSize(40), y + GameDesk.getScreenSize(30), 0);
		mCard[1].setPos(x + GameDesk.getScreenSize(130), y + GameDesk.getScreenSize(30), 0);
		
		mBtnContinue.show(false);
		mBtnFinish.show(false);
		mBtnGo.show(false);
		mBtnStop.show(false);
	}
	
	/**
	 * Fills card slot 0 with the fixed value 148 and places it; Yes and No become the only shown
	 * buttons.
	 */
	void setMoveToSkinStyle() {
		mStyle = STYLE_MOVE_SKIN;
		
		mBtnContinue.show(false);
		mBtnFinish.show(false);
		mBtnGo.show(false);
		mBtnStop.show(false);
		
		mCard[0].setValue(148);
		mCard[0].setPos(x + GameDesk.getScreenSize(37), y + GameDesk.getScreenSize(95), 0);
		
		mBtnYes.show(true);
		mBtnNo.show(true);
	}
	
	/**
	 * Only Go and Stop are made visible; the card slots keep their old values.
	 */
	void setGoStopStyle() {
		mStyle = STYLE_GO_STOP;
		
		mBtnContinue.show(false);
		mBtnFinish.show(false);
		mBtnGo.show(true);
		mBtnStop.show(true);
	}
	
	/**
	 * Stores the four card values in slots 0 to 3 and shows Continue and Finish in place of Go and
	 * Stop.
	 */
	void setIsContinueStyle(int cardValue1, int cardValue2, int cardValue3, int cardValue4) {
		mStyle = STYLE_SEL_CONTINUE;
		
		mCard[0].setValue(cardValue1);
		mCard[1].setValue(cardValue2);
		mCard[2].setValue(cardValue3);
		mCard[3].setValue(cardValue4);
		
		mBtnContinue.show(true);
		mBtnFinish.show(true);
		mBtnGo.show(false);
		mBtnStop.show(false);
	}
}
