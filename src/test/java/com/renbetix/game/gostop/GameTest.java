/*
 * Plays turns of a game through touches on the GameView and then checks GameDesk's fields.
 * g.start() taps Start and waits out the random deal. g.rig() replaces the dealt cards with fixed
 * values, g.give() moves pile cards into a player's captured piles, g.play() taps a human card and
 * g.settle() waits for the turn to end. Player 1 is the human and player 0 the computer. Rig's
 * pileTop values are drawn in the order given, first by the human and then by the computer. The
 * frame loop runs on its own thread, so every wait goes through until() and never reads the desk
 * only once.
 */
package com.renbetix.game.gostop;

import static com.renbetix.game.gostop.GameDriver.card;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The jobs of a game, each played from AppActivity by touches on the GameView. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * A fixed deal with no value repeated across the three arrays. The human's hand is listed in
	 * ascending order, the order the deal keeps it in.
	 */
	static final int[] HUMAN = { 0x11, 0x14, 0x23, 0x33, 0x43, 0x53, 0x63, 0x73, 0x83, 0x93 };
	static final int[] COMPUTER = { 0x21, 0x24, 0x34, 0x44, 0x54, 0x64, 0x74, 0x84, 0x94, 0xa4 };
	static final int[] DESK = { 0x12, 0x22, 0x31, 0x41, 0x51, 0x61, 0x71, 0x81 };

	/**
	 * JUnit makes a new GameTest for each test method. So each test launches a fresh app and moves
	 * GameDriver.current, which stops the previous frame loop.
	 */
	final GameDriver g = new GameDriver();
	final GameDesk d = g.desk;

	/** Deals the given cards, plays one human card and waits until the turn has run out. */
	void playRigged(int[] human, int[] computer, int[] desk, int play, int... pileTop) {
		g.start();
		// rig must follow start, because it rewrites the Card objects the deal created. start
		// returns only once those cards have stopped moving.
		g.rig(human, computer, desk, pileTop);
		g.play(play);
		g.settle();
	}

	@Test
	public void startDealsTenEachAndEightOnTheDesk() {
		g.start();
		assertEquals(d.STATE_PLAYING, d.mGameState);
		// After the deal the human, player 1, moves first.
		assertEquals(1, d.mActivePlayer);
		assertEquals(10, d.mPlayer[0].mHandCard.size());
		assertEquals(10, d.mPlayer[1].mHandCard.size());
		assertEquals(8, d.mOnDeskCard.size());
		Set<Integer> values = new HashSet<>();
		// RulesTest gives the bonus cards months 13 and 14, so a month from 1 to 12 means no bonus
		// card stays on the desk.
		for (Card c : d.mOnDeskCard) {
			assertTrue(c.getMonth() >= 1 && c.getMonth() <= 12);
			values.add(c.getValue());
		}
		// bonus cards dealt to the desk went to the human's skins
		for (Card c : d.mPlayer[1].mSkinCard)
			assertTrue(c.isDoubleSkin() || c.isTripleSkin());
		// Hands, the human's skins, the desk and the pile together hold 50 different values, so
		// none of these cards is lost or dealt twice.
		for (List<Card> l : List.of(d.mPlayer[0].mHandCard, d.mPlayer[1].mHandCard, d.mPlayer[1].mSkinCard, d.mRemainCard))
			for (Card c : l)
				values.add(c.getValue());
		assertEquals(50, values.size());
		// The hand is sorted strictly by value.
		for (int i = 1; i < 10; i++)
			assertTrue(d.mPlayer[1].mHandCard.get(i - 1).getValue() < d.mPlayer[1].mHandCard.get(i).getValue());
	}

	@Test
	public void touchingACardCapturesAndTheComputerAnswers() {
		// Traced: 0x11 takes the desk's 0x12, and the drawn 0xc4 matches nothing, so it stays on
		// the desk. The computer takes 0x22 with 0x21 and draws 0xb4, which also stays. Both hands
		// drop from 10 to 9.
		playRigged(HUMAN, COMPUTER, DESK, 0x11, 0xc4, 0xb4);
		assertEquals(0x11, d.mPlayer[1].mLightCard.get(0).getValue());
		assertEquals(0x12, d.mPlayer[1].mStripCard.get(0).getValue());
		// the computer took the first of its cards that matches the desk
		assertEquals(0x21, d.mPlayer[0].mPointCard.get(0).getValue());
		assertEquals(0x22, d.mPlayer[0].mStripCard.get(0).getValue());
		assertNotNull(card(d.mOnDeskCard, 0xc4));
		assertNotNull(card(d.mOnDeskCard, 0xb4));
		assertEquals(9, d.mPlayer[1].mHandCard.size());
		assertEquals(9, d.mPlayer[0].mHandCard.size());
		assertEquals(1, d.mActivePlayer);
	}

	@Test
	public void aDrawnCardOfTheSameMonthPressesTheMonth() {
		// 0x43 goes onto 0x41 and the drawn 0x42 is of the same month. All three stay on the desk,
		// and the human's mPressed counts one.
		playRigged(HUMAN, COMPUTER, DESK, 0x43, 0x42, 0xb4);
		assertEquals(1, d.mPlayer[1].mPressed);
		assertNotNull(card(d.mOnDeskCard, 0x41));
		assertNotNull(card(d.mOnDeskCard, 0x42));
		assertNotNull(card(d.mOnDeskCard, 0x43));
		assertEquals(3, d.mEachMonthCount[4]);
	}

	@Test
	public void threeOfAMonthBombTheDeskAndTakeASkin() {
		int[] human = { 0x11, 0x14, 0x23, 0x32, 0x33, 0x34, 0x73, 0x83, 0x93, 0xa3 };
		// The human holds 0x32, 0x33 and 0x34 and the desk 0x31, so the computer's hand swaps 0x34
		// for 0x42 and no value is used twice.
		int[] computer = { 0x21, 0x24, 0x42, 0x44, 0x54, 0x64, 0x74, 0x84, 0x94, 0xa4 };
		g.start();
		g.rig(human, computer, DESK, 0xc4, 0xb4);
		// The computer's only skin, which the bomb takes. With the human's own 0x33 and 0x34 it
		// makes the three skins checked below.
		g.give(0, 0xb3);
		g.play(0x32);
		g.settle();
		assertEquals(1, d.mPlayer[1].mOutThreeCount);
		assertNotNull(card(d.mPlayer[1].mLightCard, 0x31));
		assertNotNull(card(d.mPlayer[1].mStripCard, 0x32));
		assertNotNull(card(d.mPlayer[1].mSkinCard, 0x33));
		assertNotNull(card(d.mPlayer[1].mSkinCard, 0x34));
		assertEquals(0, d.mEachMonthCount[3]);
		// two bomb cards take the place of the cards put down
		assertEquals(2, d.mPlayer[1].mHandCard.stream().filter(Card::isBomb).count());
		// four of a month take one skin from the opponent
		assertEquals(3, d.mPlayer[1].mSkinCard.size());
	}

	@Test
	public void aKissTakesBothCardsAndASkin() {
		// The desk holds no month-6 card (0x91 stands in for 0x61), so 0x63 is laid down alone and
		// the drawn 0x62 matches it. The two skins are 0x63 and the computer's 0xb3.
		int[] desk = { 0x12, 0x22, 0x31, 0x41, 0x51, 0x71, 0x81, 0x91 };
		g.start();
		g.rig(HUMAN, COMPUTER, desk, 0x62, 0xb4);
		g.give(0, 0xb3);
		g.play(0x63);
		g.settle();
		assertNotNull(card(d.mPlayer[1].mStripCard, 0x62));
		assertNotNull(card(d.mPlayer[1].mSkinCard, 0x63));
		assertEquals(2, d.mPlayer[1].mSkinCard.size());
		assertEquals(0, d.mEachMonthCount[6]);
	}

	@Test
	public void sweepingTheDeskTakesASkin() {
		g.start();
		// Traced: 0x11 takes 0x12 and the drawn 0x31 takes 0x32, which leaves the desk empty.
		g.rig(HUMAN, COMPUTER, new int[] { 0x12, 0x32 }, 0x31, 0xb4);
		g.give(0, 0xb3);
		g.play(0x11);
		g.settle();
		assertNotNull(card(d.mPlayer[1].mStripCard, 0x32));
		assertNotNull(card(d.mPlayer[1].mSkinCard, 0xb3));
	}

	@Test
	public void takingTheThirdRedRibbonShowsItsAnimation() {
		int[] desk = { 0x32, 0x41, 0x51, 0x61, 0x71, 0x81, 0x91, 0xa1 };
		g.start();
		g.rig(HUMAN, COMPUTER, desk, 0xc4, 0xb4);
		// The human already holds 0x12 and 0x22, so playing 0x33 onto 0x32 completes the three red
		// ribbons that RulesTest scores.
		g.give(1, 0x12, 0x22);
		g.play(0x33);
		// The animation is found by its first bitmap and awaited while the turn still runs, before
		// settle.
		g.until("the animation", 10, () -> d.mAnimationList.stream().anyMatch(a -> a.mBmpArray[0] == BitmapManager.hong_dan));
		g.settle();
		assertEquals(3, d.mPlayer[1].getRedDayCount());
	}

	@Test
	public void thePanelOfTwoDeskCardsTakesTheTouchedOne() {
		// Two month-3 cards on the desk make the played 0x33 ask which one to take. settle returns
		// once the panel has slid in.
		int[] desk = { 0x12, 0x22, 0x31, 0x32, 0x41, 0x51, 0x61, 0x71 };
		playRigged(HUMAN, COMPUTER, desk, 0x33, 0xc4, 0xb4);
		assertTrue(d.mIsShowDlg);
		assertEquals(CardPanel.STYLE_SEL_ONE, d.mPanel.mStyle);
		// The second card is 0x32, as the captured strip shows, so 0x31 stays on the desk.
		g.tap(d.mPanel.mCard[1]);
		g.settle();
		assertNotNull(card(d.mPlayer[1].mStripCard, 0x32));
		assertNotNull(card(d.mPlayer[1].mSkinCard, 0x33));
		assertNotNull(card(d.mOnDeskCard, 0x31));
	}

	@Test
	public void yesMovesTheSeptemberAnimalToTheSkins() {
		int[] desk = { 0x12, 0x22, 0x31, 0x41, 0x51, 0x61, 0x71, 0x92 };
		// The human holds 0x91 instead of 0x93 and the desk holds 0x92 instead of 0x81. Playing
		// 0x91 takes 0x92, and the panel then offers to move 0x91 out of the point pile.
		int[] human = { 0x11, 0x14, 0x23, 0x33, 0x43, 0x53, 0x63, 0x73, 0x83, 0x91 };
		g.start();
		g.rig(human, COMPUTER, desk, 0xc4, 0xb4);
		g.give(1, 0x13, 0x93, 0xa3, 0xb2, 0xb3, 0xd0);
		int skinsBefore = d.mPlayer[1].getAllSkinPoints();
		g.play(0x91);
		g.settle();
		assertEquals(CardPanel.STYLE_MOVE_SKIN, d.mPanel.mStyle);
		g.tap(d.mPanel.mBtnYes);
		g.settle();
		assertNull(card(d.mPlayer[1].mPointCard, 0x91));
		assertNotNull(card(d.mPlayer[1].mSkinCard, 0x91));
		// Counted as skins, 0x91 is worth two, as RulesTest's card test shows.
		assertEquals(skinsBefore + 2, d.mPlayer[1].getAllSkinPoints());
	}

	/** The human takes a fifth light: fifteen points open the Go/Stop panel. */
	void fiveLights() {
		// The human already holds four lights and plays 0xc1 onto 0xc2. RulesTest scores five
		// lights at 15.
		int[] desk = { 0x12, 0x22, 0x32, 0x41, 0x51, 0x61, 0x71, 0xc2 };
		int[] human = { 0xc1, 0x14, 0x23, 0x33, 0x43, 0x53, 0x63, 0x73, 0x83, 0x93 };
		int[] computer = { 0x24, 0x34, 0x44, 0x54, 0x64, 0x74, 0x84, 0x94, 0xa4, 0xa3 };
		g.start();
		g.rig(human, computer, desk, 0x13, 0xb4);
		g.give(1, 0x11, 0x31, 0x81, 0xb1);
		g.play(0xc1);
		g.settle();
		assertEquals(CardPanel.STYLE_GO_STOP, d.mPanel.mStyle);
	}

	@Test
	public void goCountsTheGoAndSlidesInItsBanner() {
		fiveLights();
		// The go is counted within the tap itself, before any frame runs.
		g.tap(d.mPanel.mBtnGo);
		assertEquals(1, d.mPlayer[1].mGoTimes);
		assertTrue(d.mIsGoing);
		assertEquals(1, d.mGoNum);
		// After the banner the game goes on, with no score dialog.
		g.until("the banner to slide out", 10, () -> !d.mIsGoing);
		g.settle();
		assertFalse(d.mIsShowScore);
	}

	@Test
	public void stopEndsTheGameAndPaysTheWinner() {
		fiveLights();
		g.tap(d.mPanel.mBtnStop);
		// frame() runs what the tap left on the main looper before the score is checked.
		g.frame();
		assertTrue(d.mIsShowScore);
		assertTrue(d.mIsWin);
		assertEquals(1, d.mWinner);
		assertEquals(15, d.mFinalScore);
		// the computer holds no light: the payout doubles
		assertTrue(d.mIsGwangbak);
		// Traced: 15 points, 10 per point, doubled once, makes 300, moved from the computer's
		// 250000 to the human's and saved for AppActivity.
		int paid = 15 * 10 * 2;
		assertEquals(250000 + paid, d.mPlayer[1].mMoney);
		assertEquals(250000 - paid, d.mPlayer[0].mMoney);
		assertEquals(250000 + paid, AppActivity.getSelfScore());
		assertEquals(250000 - paid, AppActivity.getEnemyScore());
		assertEquals(View.VISIBLE, AppActivityTest.banner(g.activity).getVisibility());
	}

	@Test
	public void theComputerGoesWhenTheHumanHasFewPoints() {
		// The mirror of fiveLights. The computer gets four lights and has 0xc1 first in its hand,
		// so on its turn it takes 0xc2 for 15 points. The human holds 0xa1 because 0x11 went to
		// the computer.
		int[] desk = { 0x12, 0x22, 0x32, 0x41, 0x51, 0x61, 0x71, 0xc2 };
		int[] computer = { 0xc1, 0x24, 0x34, 0x44, 0x54, 0x64, 0x74, 0x84, 0x94, 0xa4 };
		int[] human = { 0xa1, 0x14, 0x23, 0x33, 0x43, 0x53, 0x63, 0x73, 0x83, 0x93 };
		g.start();
		g.rig(human, computer, desk, 0x13, 0xb4);
		g.give(0, 0x11, 0x31, 0x81, 0xb1);
		g.play(0x93);
		g.settle();
		assertNotNull(card(d.mPlayer[0].mLightCard, 0xc1));
		assertEquals(1, d.mPlayer[0].mGoTimes);
		assertFalse(d.mIsShowScore);
	}

	@Test
	public void theSoundToggleSwitchesSoundsOffAndOn() {
		g.start();
		// The toggle's box is near the top right, 45 scaled units in from the edge. A lone
		// ACTION_UP is enough to switch it.
		float x = d.width - GameDesk.getScreenSize(45);
		float y = GameDesk.getScreenSize(10);
		g.touch(MotionEvent.ACTION_UP, x, y);
		assertFalse(SoundManager.mIsPlaySound);
		// SoundManager.mIsPlaySound is static, so the second touch turns sound back on for any
		// test that runs later in the same process.
		g.touch(MotionEvent.ACTION_UP, x, y);
		assertTrue(SoundManager.mIsPlaySound);
	}

	/** Plays random cards, answering every panel, until the score dialog shows. */
	void playToTheEnd(java.util.Random random) {
		// Each pass waits for the turn to end, then either answers the open panel or plays a
		// random card from the human's hand.
		while (!d.mIsShowScore) {
			g.settle();
			if (d.mIsShowScore)
				break;
			if (d.mIsShowDlg) {
				CardPanel p = d.mPanel;
				// The answers are the first card of a choice, No to moving the September animal,
				// and Stop to any other panel, which ends the game at its first chance.
				if (p.mStyle == CardPanel.STYLE_SEL_ONE)
					g.tap(p.mCard[0]);
				else
					g.tap(p.mStyle == CardPanel.STYLE_MOVE_SKIN ? p.mBtnNo : p.mBtnStop);
				g.until("the panel to close", 10, () -> !d.mIsShowDlg || d.mIsShowScore);
				continue;
			}
			List<Card> hand = d.mPlayer[1].mHandCard;
			g.play(hand.get(random.nextInt(hand.size())).getValue());
		}
		// gameFinish ends by showing the banner
		g.until("the banner", 10, () -> AppActivityTest.banner(g.activity).getVisibility() == View.VISIBLE);
		// a player reads the score dialog before Again; the worker that waited on the Stop panel
		// looks at the game again 50 ms later
		long read = System.currentTimeMillis() + 300;
		g.until("the score to be read", 10, () -> System.currentTimeMillis() > read);
	}

	@Test
	public void twoWholeGamesPlayToTheirScoreDialog() {
		int[] closed = { 0 };
		AdManager.get().setAdListener(() -> closed[0]++);
		// A fixed seed, shared by both games, makes the human's card choices repeatable.
		java.util.Random random = new java.util.Random(3);
		g.start();
		playToTheEnd(random);
		assertEquals(d.STATE_GAME_OVER, d.mGameState);
		// Money only moves between the players, so the balances still add up to twice 250000.
		assertEquals(500000, d.mPlayer[0].mMoney + d.mPlayer[1].mMoney);
		assertEquals(0, closed[0]);
		int winner = d.mWinner;
		g.tap(d.mBtnAgain);
		// Again clears the score dialog within the tap.
		assertFalse(d.mIsShowScore);
		g.settle();
		// the first turn goes to the last winner
		assertEquals(winner == 0 ? 9 : 10, d.mPlayer[0].mHandCard.size());
		playToTheEnd(random);
		// an interstitial every second finished game
		assertEquals(1, closed[0]);
		// The balances saved after the second game equal the players' money.
		assertEquals(d.mPlayer[1].mMoney, AppActivity.getSelfScore());
		assertEquals(d.mPlayer[0].mMoney, AppActivity.getEnemyScore());
		// read again when the app starts next
		GameDesk next = new GameDriver().desk;
		assertEquals(d.mPlayer[1].mMoney, next.mPlayer[1].mMoney);
	}
}
