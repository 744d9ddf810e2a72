/*
 * Tests the game's rules one method at a time, without touches: Card's kind, month and skin value,
 * Player's sorting and scoring of captured cards, AdManager, and GameDesk methods called directly.
 * cards() builds Card objects from values, and player() passes them through gainCards, which sorts
 * them into the light, strip, point and skin piles. desk() launches the whole app through
 * GameDriver instead, so each desk test starts with 250000 per player. gameFinish writes the
 * balances that AppActivity reads back.
 */
package com.renbetix.game.gostop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The rules the game rests on: cards, a player's scoring, the desk's rules, the ads. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	static ArrayList<Card> cards(int... values) {
		// One new Card per value, in order; a repeated value gives separate cards.
		ArrayList<Card> list = new ArrayList<>();
		for (int v : values)
			list.add(new Card(v));
		return list;
	}

	static Player player(int... captured) {
		// With no values, every pile stays empty.
		Player p = new Player();
		p.gainCards(cards(captured));
		return p;
	}

	static int[] values(List<Card> cards) {
		return cards.stream().mapToInt(Card::getValue).toArray();
	}

	@Test
	public void cardsHaveAKindAndAMonth() {
		assertEquals(Card.CARD_TYPE_LIGHT, new Card(0xb1).getType());
		assertEquals(Card.CARD_TYPE_STRIP, new Card(0xc3).getType());
		assertEquals(Card.CARD_TYPE_POINT, new Card(0x82).getType());
		assertEquals(Card.CARD_TYPE_SKIN, new Card(0x83).getType());
		assertEquals(Card.CARD_TYPE_SKIN, new Card(0xd0).getType());
		// The value alone fixes the month: 0x94 is month 9, the bonus cards 0xd0 and 0xe0 are
		// months 13 and 14, and 0xf0 is month 0.
		assertEquals(9, new Card(0x94).getMonth());
		assertEquals(13, new Card(0xd0).getMonth());
		assertEquals(14, new Card(0xe0).getMonth());
		assertEquals(0, new Card(0xf0).getMonth());
		assertTrue(new Card(0x31).isSameMonth(new Card(0x34)));
		// Two 0xd0 bonus cards do not count as the same month, so they do not pair with each
		// other.
		assertFalse(new Card(0xd0).isSameMonth(new Card(0xd0)));
		assertTrue(new Card(0x21).isBird() && new Card(0x41).isBird() && new Card(0x82).isBird());
		assertTrue(new Card(0x12).isRedDay() && new Card(0x42).isGrassDay() && new Card(0x92).isCleanDay());
		// skin values: double and triple bonus cards, the two double skins, a single
		assertEquals(2, new Card(0xd0).GetSkinPoint());
		assertEquals(3, new Card(0xe0).GetSkinPoint());
		assertEquals(2, new Card(0xb2).GetSkinPoint());
		assertEquals(2, new Card(0xc4).GetSkinPoint());
		assertEquals(1, new Card(0x13).GetSkinPoint());
		assertEquals(0, new Card(0x91).GetSkinPoint());
		// the September animal counted as skins is worth two
		Card september = new Card(0x91);
		// The flag turns the point card into a skin card worth two.
		september.m_bIsSelectToSkin = true;
		assertFalse(september.isPoint());
		assertEquals(2, september.GetSkinPoint());
	}

	@Test
	public void capturedCardsGoToTheirPiles() {
		// 0x13 and the bonus 0xd0 both go to the skin pile.
		Player p = player(0x11, 0x12, 0x21, 0x13, 0xd0);
		assertEquals(1, p.mLightCard.size());
		assertEquals(1, p.mStripCard.size());
		assertEquals(1, p.mPointCard.size());
		assertEquals(2, p.mSkinCard.size());
	}

	@Test
	public void lightsScoreThreeFourFiveAndLessWithTheRainLight() {
		// Two lights score nothing. Three score 3, or 2 when 0xc1 is among them, and five score
		// 15.
		assertEquals(0, player(0x11, 0x31).getLightPoints());
		assertEquals(3, player(0x11, 0x31, 0x81).getLightPoints());
		assertEquals(2, player(0x11, 0x31, 0xc1).getLightPoints());
		assertEquals(5, player(0x11, 0x31, 0x81, 0xc1).getLightPoints());
		assertEquals(15, player(0x11, 0x31, 0x81, 0xb1, 0xc1).getLightPoints());
	}

	@Test
	public void animalsRibbonsAndSkinsScoreAboveTheirThresholds() {
		// Five point cards are the first count that scores, while the three birds score 5 on their
		// own.
		assertEquals(0, player(0x51, 0x61, 0x71, 0x91).getPointPoints());
		assertEquals(1, player(0x51, 0x61, 0x71, 0x91, 0xa1).getPointPoints());
		// the three birds add five
		assertEquals(5, player(0x21, 0x41, 0x82).getPointPoints());
		assertEquals(1, player(0x52, 0x62, 0x72, 0x92, 0xc3).getStripPoints());
		// a set of three red, grass or clean ribbons adds three
		assertEquals(3, player(0x12, 0x22, 0x32).getStripPoints());
		assertEquals(3, player(0x42, 0x52, 0x72).getStripPoints());
		assertEquals(3, player(0x62, 0x92, 0xa2).getStripPoints());
		assertEquals(0, player(0x13, 0x14, 0x23, 0x24, 0x33, 0x34, 0x43, 0x44, 0x53).getSkinPoints());
		assertEquals(1, player(0x13, 0x14, 0x23, 0x24, 0x33, 0x34, 0x43, 0x44, 0x53, 0x54).getSkinPoints());
		// double and triple skins count two and three
		assertEquals(1, player(0x13, 0x14, 0x23, 0x24, 0x33, 0xd0, 0xe0).getSkinPoints());
		assertEquals(10, player(0x13, 0x14, 0x23, 0x24, 0x33, 0xd0, 0xe0).getAllSkinPoints());
		// Traced: three lights 3, three red ribbons 3, ten skins 1, total 7.
		assertEquals(3 + 3 + 1, player(0x11, 0x31, 0x81, 0x12, 0x22, 0x32, 0x13, 0x14, 0x23, 0x24, 0x33, 0x34,
				0x43, 0x44, 0x53, 0x54).getCardPoints());
	}

	@Test
	public void lostSkinGivesUpOneKindOfSkin() {
		assertEquals(0, player().lostSkin(2).size());
		// more than the triples are worth: the triples go
		Player p = player(0xe0, 0x13, 0xd0);
		assertEquals(0xe0, values(p.lostSkin(4))[0]);
		assertEquals(2, p.mSkinCard.size());
		// then the doubles, then the singles
		p = player(0x13, 0xd0, 0xb2);
		assertEquals(0xd0, values(p.lostSkin(5))[0]);
		assertEquals(2, p.mSkinCard.size());
		p = player(0x13, 0x14);
		// Two singles with 3 owed: both go and the pile ends empty.
		assertEquals(2, p.lostSkin(3).size());
		assertEquals(0, p.mSkinCard.size());
		// a bonus the kind covers takes nothing
		p = player(0x13, 0x14);
		assertEquals(0, p.lostSkin(1).size());
	}

	@Test
	public void adManagerGivesTheFirstLoadedAdAndReloadsAClosedOne() {
		// A new AdManager rather than AdManager.get(), so the listener set here reaches no other
		// test. With no unit added it has no ad.
		AdManager manager = new AdManager();
		assertNull(manager.getAd());
		manager.addUnit("one").addUnit("two");
		InterstitialAd first = manager.getAd();
		assertNotNull(first);
		int[] closed = { 0 };
		manager.setAdListener(() -> closed[0]++);
		// Here show() closes the ad at once: the listener fires, the ad is loaded again, and getAd
		// returns the same object.
		first.show();
		assertEquals(1, closed[0]);
		assertTrue(first.isLoaded());
		assertSame(first, manager.getAd());
	}

	/** A desk from the app's start, with its players' captured piles set. */
	static GameDesk desk(int[] computer, int[] human) {
		// Launches the app for a full desk, then adds the captured cards through gainCards.
		GameDesk d = new GameDriver().desk;
		d.mPlayer[0].gainCards(cards(computer));
		d.mPlayer[1].gainCards(cards(human));
		return d;
	}

	static final int[] FIVE_LIGHTS = { 0x11, 0x31, 0x81, 0xb1, 0xc1 };
	static final int[] ONE_SKIN = { 0x13 };

	@Test
	public void gameFinishPaysTheWinnersPointsAndGoes() {
		// The human wins with three lights (3) and two goes (+2), for 5 points. The computer holds
		// a light and a skin, so nothing doubles and 5 × 10 = 50 moves between the balances.
		GameDesk d = desk(ONE_SKIN, new int[] { 0x11, 0x31, 0x81, 0x12 });
		// Added straight to the light pile, past gainCards.
		d.mPlayer[0].mLightCard.add(new Card(0xb1));
		d.mPlayer[1].mGoTimes = 2;
		d.gameFinish(1);
		assertTrue(d.mIsWin);
		assertEquals(1, d.mWinner);
		// two goes add a point each
		assertEquals(3 + 2, d.mFinalScore);
		assertEquals(0, d.mFinalTimes);
		assertEquals(250000 + 50, d.mPlayer[1].mMoney);
		assertEquals(250000 - 50, d.mPlayer[0].mMoney);
		assertEquals(250050, AppActivity.getSelfScore());

		// The computer wins with five lights for 15 points and four goes. mFinalTimes is 2, so the
		// payout is 15 × 10 × 2 × 2 = 600.
		d = desk(FIVE_LIGHTS, ONE_SKIN);
		int before = d.mPlayer[0].mMoney;
		d.mPlayer[1].mLightCard.add(new Card(0xb1));
		d.mPlayer[0].mGoTimes = 4;
		d.gameFinish(0);
		assertFalse(d.mIsWin);
		assertEquals(0, d.mWinner);
		// from the third go on each go doubles instead
		assertEquals(15, d.mFinalScore);
		assertEquals(2, d.mFinalTimes);
		assertEquals(before + 600, d.mPlayer[0].mMoney);
		assertEquals(before + 600, AppActivity.getEnemyScore());
		assertEquals(d.mPlayer[1].mMoney, AppActivity.getSelfScore());
	}

	@Test
	public void gameFinishDoublesForAnimalsSkinsLightsAndShakes() {
		// Three lights, seven animals including the three birds, and ten single skins.
		int[] winner = { 0x11, 0x31, 0x81, 0x21, 0x41, 0x51, 0x61, 0x71, 0x82, 0x91,
				0x13, 0x14, 0x23, 0x24, 0x33, 0x34, 0x43, 0x44, 0x53, 0x54 };
		GameDesk d = desk(ONE_SKIN, winner);
		d.mPlayer[1].mOutThreeCount = 1;
		d.gameFinish(1);
		assertTrue(d.mIsMengDa && d.mIsPibak && d.mIsGwangbak);
		// Traced: lights 3, seven animals 3, birds 5, ten skins 1, total 12. The three flags plus
		// one shake give mFinalTimes 4, so the payout is 12 × 10 × 16.
		assertEquals(3 + 3 + 5 + 1, d.mFinalScore);
		assertEquals(4, d.mFinalTimes);
		assertEquals(250000 + 12 * 10 * 16, d.mPlayer[1].mMoney);

		// the computer wins by the same rules
		d = desk(winner, ONE_SKIN);
		d.gameFinish(0);
		assertTrue(d.mIsMengDa && d.mIsPibak && d.mIsGwangbak);
		// Same cards for the computer but no shake, so there are three doublings.
		assertEquals(3, d.mFinalTimes);

		// a loser without any skin is not doubled for skins; -1 decides by points
		d = desk(new int[] { 0x11 }, winner);
		// The loser holds a light, so there is no doubling for lights either.
		d.gameFinish(-1);
		assertTrue(d.mIsWin);
		assertFalse(d.mIsPibak);
		assertFalse(d.mIsGwangbak);
	}

	@Test
	public void getEnemySkinTakesTheOwedSkinPoints() {
		GameDesk d = desk(new int[] { 0xe0, 0x13, 0x14, 0xd0 }, new int[0]);
		// The computer's skins are worth 3+1+1+2, and the human takes 4 of them.
		d.getEnemySkin(1, 4);
		// the triple, then a single
		assertEquals(2, d.mPlayer[1].mSkinCard.size());
		assertEquals(0xe0, d.mPlayer[1].mSkinCard.get(0).getValue());
		assertEquals(1, d.mPlayer[1].mSkinCard.get(1).GetSkinPoint());
		assertEquals(2, d.mPlayer[0].mSkinCard.size());
		// asking more than is left takes every skin
		d.getEnemySkin(1, 9);
		assertEquals(0, d.mPlayer[0].mSkinCard.size());
		assertEquals(4, d.mPlayer[1].mSkinCard.size());
		// Owing nothing moves nothing.
		d.getEnemySkin(0, 0);
		assertEquals(4, d.mPlayer[1].mSkinCard.size());
		// one triple pays 3 of the 7 owed, singles the rest
		d = desk(new int[] { 0xe0, 0x13, 0x14, 0x23, 0x24, 0x33, 0x34 }, new int[0]);
		// The triple and four of the six singles give the human exactly 7 skin points.
		d.getEnemySkin(1, 7);
		assertEquals(7, d.mPlayer[1].getAllSkinPoints());
	}

	@Test
	public void aNegativeBalanceDrawsTheSignThenItsDigits() {
		GameDesk d = desk(new int[0], new int[0]);
		List<Integer> glyphs = new ArrayList<>();
		// Records the index of each drawn glyph. The number bitmap is split into 13 equal-width
		// glyphs, and the source rectangle's left edge picks one.
		Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawBitmap(Bitmap b, Rect src, Rect dst, Paint p) {
				glyphs.add(src.left / (b.getWidth() / 13));
			}
		};
		d.drawNumEx(canvas, d.mBmpNum5, 0, 0, -12);
		// the minus sign is glyph 11, digit 1 glyph 0
		assertEquals(List.of(11, 0, 1), glyphs);
	}

	@Test
	public void aFallenFecesSpriteFallsAgainWhenMovedAgain() {
		Feces f = new Feces();
		// Each moveTo revives the sprite and 80 logic steps end its fall. The second pass checks
		// that an ended sprite falls again.
		for (int fall = 0; fall < 2; fall++) {
			f.moveTo(0, 0);
			assertTrue(f.isAlive());
			for (int i = 0; i < 80; i++)
				f.logic();
			assertFalse(f.isAlive());
		}
	}

	@Test
	public void openOnCardStacksOnItsMonthOrTakesAFreeSlot() {
		GameDesk d = desk(new int[0], new int[0]);
		// openOnCard draws from the end of the list, so 0x34 comes first and 0xd0 last.
		d.mRemainCard.addAll(cards(0xd0, 0x22, 0x31, 0x34));
		d.openOnCard(); // 0x34 into the first free slot
		assertEquals(3, d.mDeskMonth[0]);
		assertEquals(1, d.mEachMonthCount[3]);
		Card second = d.openOnCard(); // 0x31 stacks on its month, one step over
		assertEquals(2, d.mEachMonthCount[3]);
		// The second card of a month lands 10 scaled units to the right of its slot.
		assertEquals(d.mPtManager.mPtDesk[0].x + GameDesk.getScreenSize(10), second.mDstX);
		d.openOnCard(); // 0x22 takes the next free slot
		assertEquals(2, d.mDeskMonth[1]);
		// a bonus card drawn after a played card goes onto the played card's month
		d.mOutCard = new Card(0x22);
		d.openOnCard();
		assertTrue(d.mIsDoubleSkinOnDesk);
		assertEquals(2, d.mDoubleSkinDeskMonth);
		assertEquals(2, d.mEachMonthCount[2]);
	}

	@Test
	public void theComputerPlaysAMatchThenBonusSkinsThenItsLastCard() {
		GameDesk d = desk(new int[0], new int[0]);
		d.mOnDeskCard.addAll(cards(0x52));
		d.mPlayer[0].mHandCard.addAll(cards(0xd0, 0x13, 0x54, 0xe0, 0x64));
		// Against the desk's 0x52, the month-5 card 0x54 comes first. Each later remove takes out,
		// by its index, the card just chosen.
		assertEquals(0x54, d.getComputerOutCard().getValue());
		d.mPlayer[0].mHandCard.remove(2);
		// With no match left, the triple bonus 0xe0 is chosen ahead of the double 0xd0 listed
		// before it.
		assertEquals(0xe0, d.getComputerOutCard().getValue());
		d.mPlayer[0].mHandCard.remove(2);
		assertEquals(0xd0, d.getComputerOutCard().getValue());
		d.mPlayer[0].mHandCard.remove(0);
		// Neither 0x13 nor 0x64 matches the desk, and the last card of the hand is played.
		assertEquals(0x64, d.getComputerOutCard().getValue());
	}
}
