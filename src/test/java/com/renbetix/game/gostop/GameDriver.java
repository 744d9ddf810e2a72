package com.renbetix.game.gostop;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/**
 * Starts the app from AppActivity and plays it as a person would: touches on the GameView, the
 * frame loop (GameEngine.logic and draw, as GameView's thread runs them) and the main looper.
 */
class GameDriver {
	final AppActivity activity;
	final GameView view;
	final GameDesk desk;
	final Canvas canvas;

	GameDriver() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		view = (GameView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		desk = view.engine.mDesk;
		canvas = new Canvas(Bitmap.createBitmap(desk.width, desk.height + 55, Bitmap.Config.ARGB_8888));
		current = this;
		Thread loop = new Thread(() -> {
			try {
				// the loop of an earlier test stops when the next one starts its app
				while (current == this) {
					view.engine.logic();
					// Robolectric draws slowly: every 25th pass is drawn.
					if (frames++ % 25 == 0)
						view.engine.draw(canvas);
					Thread.sleep(2);
				}
			} catch (InterruptedException e) {
				// the test is over
			} catch (Throwable t) {
				failure = t;
			}
		});
		loop.setDaemon(true);
		loop.start();
	}

	long frames;
	static volatile GameDriver current;
	/** Set when the frame loop died, as GameView's thread would. */
	volatile Throwable failure;

	/** The messages the game posted to the main thread. */
	void frame() {
		if (failure != null)
			throw new AssertionError("the frame loop stopped", failure);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the frame loop until the condition holds; fails after the given seconds. */
	void until(String what, int seconds, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what);
			frame();
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	void touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
	}

	/** A tap: press and release at one point. */
	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Taps near a button's lower edge: touch boxes are not scaled and reach into the next one. */
	void tap(Button b) {
		tap(b.x + 2, b.y + b.getHeight() - 2);
	}

	void tap(Card c) {
		tap(c.x + 2, c.y + 2);
	}

	/** Menu Start, then waits until the deal is over and someone is to play. */
	void start() {
		tap(desk.mBtnStart);
		until("the deal", 30, () -> desk.mOnDeskCard.size() >= 8 && desk.isAllStop()
				&& (!desk.mIsOutCard || desk.mActivePlayer == 0));
	}

	boolean humanToPlay() {
		return desk.mGameState == desk.STATE_PLAYING && desk.mActivePlayer == 1 && !desk.mIsOutCard
				&& !desk.mIsShowDlg && desk.isAllStop() && desk.mPlayer[1].mHandCard.size() > 0;
	}

	/** Taps the card of the human's hand that has this value, and waits until it is played. */
	void play(int value) {
		Card c = card(desk.mPlayer[1].mHandCard, value);
		// a hand card's touch box overlaps the next card's on narrow screens
		tap(c.x + GameDesk.getScreenSize(44), c.y + 2);
		until("the card to leave the hand", 10, () -> !desk.mPlayer[1].mHandCard.contains(c));
	}

	/** Waits until the human may play again, a panel has slid in or the game is over. */
	void settle() {
		until("the turn to end", 60, () -> desk.mIsShowScore || humanToPlay()
				|| (desk.mIsShowDlg && desk.mPanel.x <= desk.width - GameDesk.getScreenSize(280)));
	}

	/**
	 * After the deal, deals the given cards instead: the hands (human first, to play), the desk,
	 * and the top of the pile in the order it is drawn; every other card goes into the pile.
	 */
	void rig(int[] human, int[] computer, int[] onDesk, int... pileTop) {
		java.util.List<Card> all = new java.util.ArrayList<>();
		java.util.List<Integer> rest = new java.util.ArrayList<>();
		for (int v : desk.deck_of_cards)
			rest.add(v);
		for (int[] vs : new int[][] { human, computer, onDesk, pileTop })
			for (int v : vs)
				rest.remove((Integer) v);
		for (Player p : desk.mPlayer) {
			all.addAll(p.mLightCard); all.addAll(p.mStripCard); all.addAll(p.mPointCard); all.addAll(p.mSkinCard);
			p.mLightCard.clear(); p.mStripCard.clear(); p.mPointCard.clear(); p.mSkinCard.clear();
		}
		all.addAll(desk.mOnDeskCard); all.addAll(desk.mRemainCard);
		desk.mOnDeskCard.clear(); desk.mRemainCard.clear();
		java.util.Arrays.fill(desk.mEachMonthCount, 0);
		java.util.Arrays.fill(desk.mDeskMonth, 0);
		for (int i = pileTop.length - 1; i >= 0; i--)
			rest.add(pileTop[i]);
		for (int v : rest) {
			Card c = all.remove(0);
			c.setValue(v);
			c.mIsBack = true;
			desk.mRemainCard.add(c);
		}
		for (int i = 0; i < onDesk.length; i++) {
			Card c = all.remove(0);
			c.setValue(onDesk[i]);
			c.mIsBack = false;
			int slot = desk.findMonthDeskPos(c.getMonth());
			if (slot < 0)
				slot = desk.findMonthDeskPos(0);
			desk.mDeskMonth[slot] = c.getMonth();
			c.setPos(desk.mPtManager.mPtDesk[slot].x, desk.mPtManager.mPtDesk[slot].y, 0);
			desk.mEachMonthCount[c.getMonth()]++;
			desk.mOnDeskCard.add(c);
		}
		for (int p = 0; p < 2; p++) {
			int[] vs = p == 1 ? human : computer;
			for (int i = 0; i < vs.length; i++) {
				desk.mPlayer[p].mHandCard.get(i).setValue(vs[i]);
			}
		}
		desk.mIsOutCard = false;
	}

	/** Moves cards from the pile into a player's captured piles. */
	void give(int player, int... values) {
		java.util.ArrayList<Card> cards = new java.util.ArrayList<>();
		for (int v : values) {
			Card c = card(desk.mRemainCard, v);
			desk.mRemainCard.remove(c);
			cards.add(c);
		}
		desk.mPlayer[player].gainCards(cards);
	}

	static Card card(java.util.List<Card> cards, int value) {
		for (Card c : cards)
			if (c.getValue() == value)
				return c;
		return null;
	}
}
