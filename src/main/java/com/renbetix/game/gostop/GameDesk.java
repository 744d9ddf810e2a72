/*
 * Runs one two-player game on Android, with the computer at index 0 and the human at index 1: it
 * deals, plays turns, scores, draws the screen and handles touch. gameBegin calls init and
 * RandCard, then sendCard deals on a worker thread. From there playerOutCard and playerTurn hand
 * control back and forth, each resolving its turn on a new thread, until gameFinish settles the
 * money. The worker threads, the draw()/logic() loop and the panel listener all share the card
 * lists, month counters and flag fields. The threads coordinate by polling: they sleep until
 * isAllStop() reports that no card is still moving, or until a panel callback clears a flag such
 * as mWaitingSel, mIsSelMoveSkin or mIsSelGoStop.
 */
package com.renbetix.game.gostop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Game table: holds the state of a game, its buttons and the card panel.
 */
public class GameDesk {
	/**
	 * The context is used for the "GameInfo" SharedPreferences and to start HelpActivity. The exit
	 * button also casts it to Activity, so the desk must be built with an Activity context.
	 */
	Context mContext;
	/**
	 * One Paint is shared by every draw call. draw() changes its alpha, color, text size and
	 * anti-aliasing for the panel and the score dialog, then sets them back so the next frame
	 * starts from yellow text at size 18.
	 */
	Paint mPaint;
	/* main info */

	/**
	 * Index 0 is the computer and index 1 the human player, as the branches on mActivePlayer show.
	 */
	// दोनो खिलाड़ियो के लिये
	Player mPlayer[];
	/**
	 * Indexed by month. When a played card and a drawn card of the same month land on one desk
	 * card (count 3, equal months), the entry for that month is set to the active player. init
	 * sets entries 0 to 11 to -1.
	 */
	int mIsDownCard[]; // 월별로 판떼에 패를 내린 선수
	/**
	 * Always 0 or 1. playerTurn flips it with 1 - value, and every per-player array (mPlayer,
	 * mPtManager's points) is indexed by it, so the turn threads read it to decide who gains the
	 * captured cards.
	 */
	int mActivePlayer; // 당번의 선수
	// cards still left in the pile
	List<Card> mRemainCard; // 나머지카드
	// cards lying on the desk
	List<Card> mOnDeskCard; // 판떼의 카드
	/**
	 * Set on every turn by openOnCard. The turn threads compare its month with mOutCard's month to
	 * decide between a capture, a choice, a kiss or a press.
	 */
	Card mOpenCard; // 나머지도페로부터 나온 카드
	/**
	 * Set by playerOutCard before any other step. openOnCard reads it to stack a drawn value-224
	 * or value-208 card on the played card's month. It is null until the first card is played, and
	 * openOnCard checks for that.
	 */
	Card mOutCard; // 현선수가 낸 카드
	/**
	 * This is indexed by month and counts that month's cards on the desk. It also sets each new
	 * card's stacking offset on the desk.
	 */
	int mEachMonthCount[]; // 매월카드가 남은 현황
	/**
	 * Holds one entry per desk slot, indexed like mPtManager.mPtDesk. Each entry is the month
	 * occupying that slot, or 0 when the slot is free. A slot is freed when mEachMonthCount for
	 * its month falls to 0, so a new month can take it.
	 */
	int mDeskMonth[];
	/**
	 * Tells gameBegin who plays first. gameFinish sets it to the winner, and gameBegin copies it
	 * into mActivePlayer after init.
	 */
	int mWinner;
	/**
	 * logic() advances each animation and removes it once isStop() is true. draw() paints the
	 * animations that are left. guang, bird and the three strip effects add to this list.
	 */
	ArrayList<Animation> mAnimationList;
	/**
	 * Works like mAnimationList but drops a sprite when isAlive() is false. Only pressed() adds to
	 * it.
	 */
	ArrayList<Sprite> mSpriteList;
	/**
	 * A single panel is reused for choosing between two cards, the move-skin question and go/stop.
	 * Each use calls a setXxxStyle method, and the listener in the constructor turns the user's
	 * answer into flag changes.
	 */
	CardPanel mPanel;
	/**
	 * Holds every screen coordinate for desk slots, hands and captured piles. It is built before
	 * setSize, because setSize calls its init().
	 */
	PtManager mPtManager;
	/**
	 * Created in the constructor, so its messages run on that thread's Looper. Worker threads can
	 * therefore trigger the banner and interstitial calls through sendMessage.
	 */
	Handler mAdHandler;
	/**
	 * These speeds are passed to Card.setSpeed. Gains, plays and drawn cards each have their own
	 * speed, while re-layouts of hands and piles use the slow SPEED_MOVE_CARD.
	 */
	public final int SPEED_GAIN_CARD = 60;
	public final int SPEED_OUT_CARD = 80;
	public final int SPEED_OPEN_CARD = 60;
	public final int SPEED_MOVE_CARD = 10;
	/**
	 * Set when a played card turns into a bomb. The turn thread then skips the mismatch/out-card
	 * sound and the four-card sound, because BOMB already played.
	 */
	boolean mIsBomb;
	boolean mIsSoundOn;
	/**
	 * Gates human input. onTouchEvent lets player 1 play only while this is false. A touch sets it
	 * true before playerOutCard runs, and it goes back to false only when a turn or a deal hands
	 * the move to the human.
	 */
	boolean mIsOutCard;// खाली टाकलेले कार्ड सुरु आहे का ते तपासा
	/**
	 * A worker thread sets this before showing the select panel, then sleeps in 50 ms steps until
	 * onSel, onGo or onStop clears it.
	 */
	boolean mWaitingSel;
	/**
	 * onSel stores the chosen card value here. Card selection keeps card1 only if its value equals
	 * this number, otherwise card2 is taken. init resets it to 0.
	 */
	int mSelCardValue;
	// value chosen on the card panel
	/*
	 * 쌍피판떼
	 */
	boolean mIsDoubleSkinOnDesk;
	/*
	 * 삼피판떼
	 */
	boolean mIsTripleSkinOnDesk;
	// double skin and triple skin are on desk
	boolean mIsDoubleSkinDown;
	/**
	 * Set when a press happens while the value-208 or value-224 card is on the desk. While set,
	 * the skin blocks after a turn leave that card alone. Taking all four cards of its month
	 * clears it again.
	 */
	boolean mIsTripleSkinDown;
	// double skin and triple skin are downed
	int mDoubleSkinDeskMonth;
	/**
	 * Holds the month whose desk count openOnCard increased when it placed the double or triple
	 * skin card. The skin blocks decrement that same month's count when they lift the card off.
	 */
	int mTripleSkinDeskMonth;
	// month of double skin and triple skin

	// store the final info
	int mFinalScore;
	/**
	 * Used as a power of two. The payout and the dialog's multiplier line both use 2^mFinalTimes,
	 * so each extra step doubles the money.
	 */
	int mFinalTimes;
	boolean mIsWin;
	boolean mIsGwangbak;
	boolean mIsMengDa;
	boolean mIsPibak;
	/**
	 * True from the moment a worker shows the panel until a listener callback answers. While it is
	 * true, logic() slides the panel in, and the waiting loops refuse to open a second panel.
	 */
	boolean mIsShowDlg; // पॅनेलचे प्रदर्शन कराल की नाही
	// flag for show the panel
	boolean mIsSelMoveSkin;
	// flag for select move skin
	boolean mIsMoveSkin;
	// choice for move skin
	boolean mIsSelGoStop;
	// choice for go or stop
	boolean mPanelClosing;
	// switch panel, animation of panel alpha
	boolean mIsShowScore;
	/**
	 * Counts 0 to 59 and wraps in logic(). draw() shows the active player's highlight only when
	 * the count is above 30, so the highlight blinks on for half of each 60-tick cycle.
	 */
	int mLightFrame;
	/**
	 * Rises while the panel slides in and falls while it slides out. draw() clamps it to 255
	 * before using it as the paint alpha.
	 */
	int mPanelAlpha;

	// size of the desk
	int width;
	/**
	 * These are the desk size in pixels. The button positions, the panel's hidden x (equal to
	 * width) and the sound-icon hit area are all measured from them.
	 */
	int height;

	// rate between 480 and current screen size
	float mRate;

	// values of the cards in the deck
	int[] deck_of_cards;

	// bitmap
	Bitmap mBmpBk, mBmpBkC, mBmpScoreDlg;
	/**
	 * These fields are filled from BitmapManager statics in the constructor, so BitmapManager must
	 * have loaded its bitmaps before a desk is created.
	 */
	Bitmap mBmpNum, mBmpTitle, mBmpBtnStart, mBmpBtnSetting, mBmpBtnHelp, mBmpBtnExit;
	Bitmap mBmpNum2, mBmpNum3, mBmpWin, mBmpLose, mBmpNumFrame;
	Bitmap mBmpSelfFrame, mBmpOtherFrame;
	Bitmap mBmpGos[], mBmpScoreFrame;
	Bitmap mBmpBackground, mBmpMainBk;
	Bitmap mBmpSoundOn, mBmpSoundOff;
	Bitmap mBmpUpLight, mBmpDownLight, mBmpBtnAgain;
	Bitmap mBmpFeces, mBmpScoreInfo, mBmpNum5;
	/**
	 * These scratch rectangles are shared by draw(), drawNum and drawNumEx. Every drawBitmap call
	 * sets them again first, so no value carries over between calls.
	 */
	Rect src;
	Rect dst;

	// button
	ButtonEx mBtnStart, mBtnSetting, mBtnHelp, mBtnExit;
	ButtonEx mBtnAgain;

	int mGoTimes[]; // 고선언 회수
	/**
	 * Selects the go banner: draw() uses mBmpGos[mGoNum - 1], so the value must be at least 1
	 * while mIsGoing is true. init sets it to 0 and go() sets it to the go count.
	 */
	int mGoNum;// 1, 2, 3...
	/**
	 * The banner's x is width - mGoFrame, so the banner moves in from the right edge. logic() adds
	 * 25 scaled units per tick until it passes width + 230 scaled units.
	 */
	int mGoFrame;
	boolean mIsGoing;// "जाणे" चाललेला आहे की नाही
	/**
	 * The menu buttons, the again button and gameBegin check these three states. draw() shows the
	 * menu only in STATE_WAIT_BEGIN and the board in the other two.
	 */
	public final int STATE_WAIT_BEGIN = 0;
	public final int STATE_PLAYING = 1;
	public final int STATE_GAME_OVER = 2;
	int mGameState; //0为主菜单，1和2为游戏中

	// number of games finished since the last interstitial
	int gameCount = 0;
	

	/**
	 * The constructor wires every part: players with saved money, the layout, the panel callbacks,
	 * the buttons and the ad handler. It ends with init(), so the desk is left in the menu state.
	 */
	public GameDesk(Context context, int width, int height) {
		mContext = context;

		// init player info
		mPlayer = new Player[2];
		mPlayer[0] = new Player();
		mPlayer[1] = new Player();
		// load saved money
		SharedPreferences share = mContext.getSharedPreferences("GameInfo",
				Context.MODE_PRIVATE);
		// Money is read from the "GameInfo" preferences under Score0 and Score1, with 250000 as
		// the default. gameFinish writes the same keys back, so balances carry over between
		// launches.
		mPlayer[0].mMoney = share.getInt("Score0", 250000);
		mPlayer[1].mMoney = share.getInt("Score1", 250000);
		// Size 14 so that it can be indexed directly by month.
		mIsDownCard = new int[14];
		mActivePlayer = 0;
		mRemainCard = new ArrayList<Card>();
		mOnDeskCard = new ArrayList<Card>();
		mSpriteList = new ArrayList<Sprite>();
		// Player 1 starts the first game, because gameBegin copies mWinner into mActivePlayer.
		mWinner = 1;

		mPaint = new Paint();
		// The base text size is 18 design units, scaled by getScreenSize. draw() switches to 26
		// for the score dialog and back to 18 afterwards.
		mPaint.setTextSize(getScreenSize(18));
		mPaint.setColor(Color.YELLOW);

		mIsSoundOn = true;
		mIsBomb = false;
		mAnimationList = new ArrayList<Animation>();
		// RandCard builds one Card per entry of this table at the start of every game. The table's
		// length sets the shuffle and placement loop bounds, so adding or removing entries changes
		// the deck size.
		deck_of_cards = new int[] { 0xd0, 0xe0, 0x11, 0x12, 0x13, 0x14, 0x21,
				0x22, 0x23, 0x24, 0x31, 0x32, 0x33, 0x34, 0x41, 0x42, 0x43,
				0x44, 0x51, 0x52, 0x53, 0x54, 0x61, 0x62, 0x63, 0x64, 0x71,
				0x72, 0x73, 0x74, 0x81, 0x82, 0x83, 0x84, 0x91, 0x92, 0x93,
				0x94, 0xa1, 0xa2, 0xa3, 0xa4, 0xb1, 0xb2, 0xb3, 0xb4, 0xc1,
				0xc2, 0xc3, 0xc4 };
		// Assigned once here. Every draw and layout call reads these fields instead of going back
		// to BitmapManager.
		mBmpSelfFrame = BitmapManager.self_frame;
		mBmpOtherFrame = BitmapManager.other_frame;
		mBmpBkC = BitmapManager.backcenter;
		mBmpScoreDlg = BitmapManager.score_dlg;
		mBmpNum = BitmapManager.num;
		mBmpTitle = BitmapManager.title;
		mBmpBtnStart = BitmapManager.btn_start;
		mBmpBtnSetting = BitmapManager.btn_setting;
		mBmpBtnHelp = BitmapManager.btn_help;
		mBmpBtnExit = BitmapManager.btn_exit;
		mBmpNum2 = BitmapManager.num2;
		mBmpNum3 = BitmapManager.num3;
		mBmpWin = BitmapManager.win;
		mBmpLose = BitmapManager.lose;
		mBmpNumFrame = BitmapManager.num_frame;
		mBmpGos = BitmapManager.array_go;
		mBmpScoreFrame = BitmapManager.score_frame;
		mBmpBackground = BitmapManager.background;
		mBmpMainBk = BitmapManager.main_bk;
		mBmpSoundOn = BitmapManager.sound_on;
		mBmpSoundOff = BitmapManager.sound_off;
		mBmpUpLight = BitmapManager.up_light;
		mBmpDownLight = BitmapManager.down_light;
		mBmpBtnAgain = BitmapManager.btn_again;
		mBmpFeces = BitmapManager.feces;
		mBmpScoreInfo = BitmapManager.score_info;
		mBmpNum5 = BitmapManager.num5;
		src = new Rect();
		dst = new Rect();

		// Starting in STATE_WAIT_BEGIN makes draw() show the title and menu buttons until Start is
		// pressed. init() sets this state again at the end of the constructor.
		mGameState = STATE_WAIT_BEGIN;
		// init array for count of the card month
		mEachMonthCount = new int[15];
		// Both arrays have 15 entries. mEachMonthCount is indexed by card month, and mDeskMonth is
		// indexed by desk slot, matching the 15 points in mPtManager.mPtDesk.
		mDeskMonth = new int[15];

		// Must be created before setSize, because setSize ends by calling mPtManager.init() to
		// compute every coordinate.
		mPtManager = new PtManager(width, height);
		setSize(width, height);

		// init panel
		mPanel = new CardPanel();
		// The panel starts hidden. Workers call show(true) only when they need an answer, and
		// logic() hides it again after the closing slide.
		mPanel.show(false);
		mIsShowDlg = false;
		// These callbacks come from mPanel.onTouchEvent on the touch thread. Most of them only
		// change flags that a sleeping worker thread is polling. onGo, onStop and onFinish also
		// act directly, by starting the go banner or ending the game.
		mPanel.setOnCardPanelListener(new CardPanel.OnCardPanelListener() {

			@Override
			public void onYes() {
				// Clearing mIsSelMoveSkin releases the worker's wait loop. mIsMoveSkin = true then
				// makes the worker move the point card into the skin pile.
				mIsSelMoveSkin = false;
				mIsMoveSkin = true;
				mPanelClosing = true;
				mIsShowDlg = false;
			}

			@Override
			public void onStop() {
				// Ends the game with the active player as winner. gameFinish sets mIsShowScore, so
				// the released go/stop wait loop sees it and returns without starting another
				// turn.
				mPanelClosing = true;
				mIsSelGoStop = false;
				mIsShowDlg = false;
				mWaitingSel = false;
				gameFinish(mActivePlayer);
			}

			@Override
			public void onSel(int val) {
				// The value is stored before mWaitingSel is read again by the worker, which then
				// compares it with card1's value to pick the captured card.
				mWaitingSel = false;
				mSelCardValue = val;
				mPanelClosing = true;
				mIsShowDlg = false;
			}

			@Override
			public void onNo() {
				// A "no" answer releases the wait loop with mIsMoveSkin false, so the worker only
				// marks the question as asked.
				mIsSelMoveSkin = false;
				mIsMoveSkin = false;
				mPanelClosing = true;
				mIsShowDlg = false;
			}

			@Override
			public void onGo() {
				// The go count is raised before go() runs, so the banner index and the GO sound
				// both use the new count. For example, a first go passes 1 and plays GO1.
				mPlayer[mActivePlayer].mGoTimes++;
				mPanelClosing = true;
				mIsSelGoStop = false;
				mIsShowDlg = false;
				mWaitingSel = false;
				go(mPlayer[mActivePlayer].mGoTimes);
			}

			@Override
			public void onContinue() {
			}

			@Override
			public void onFinish() {
				// Ends the game with the active player as winner, the same way onStop does, but
				// without changing any panel flags.
				gameFinish(mActivePlayer);
			}
		});

		// init start button
		mBtnStart = new ButtonEx(0, 0, mBmpBtnStart.getWidth() / 2,
				getScreenSize(mBmpBtnStart.getHeight()));
		mBtnStart.loadBitmap(mBmpBtnStart);
		// The Start button is centred horizontally. Its y is the scaled value of 256 plus the
		// button height plus 35 design units.
		mBtnStart.setPos((width - mBtnStart.getWidth()) / 2, getScreenSize(256
				+ mBtnStart.getHeight() + 35));
		mBtnStart.setOnClickListener(new Button.OnBtnClickListener() {

			@Override
			public void onClick() {
				// Start does nothing during play, so a game in progress cannot be dealt again from
				// the menu button.
				if (mGameState != STATE_PLAYING) {
					gameBegin();
					SoundManager.playSound(SoundManager.CLICK);
				}
			}
		});

		// init setting button
		mBtnSetting = new ButtonEx(0, 0, getScreenSize(mBmpBtnSetting.getWidth() ),
				getScreenSize(mBmpBtnSetting.getHeight() ));
		mBtnSetting.loadBitmap(mBmpBtnSetting);
		mBtnSetting.setPos((width - mBtnSetting.getWidth()) / 2, getScreenSize(256
				+ mBtnStart.getHeight() + 35));
		mBtnSetting.setOnClickListener(new Button.OnBtnClickListener() {

			@Override
			public void onClick() {
				
			}
		});

		// init help button
		mBtnHelp = new ButtonEx(0, 0, getScreenSize(mBmpBtnHelp.getWidth() ),
				getScreenSize(mBmpBtnHelp.getHeight() ));
		mBtnHelp.loadBitmap(mBmpBtnHelp);
		// Help and Exit sit one and two steps of (Start height + 35) below Start, in the same
		// centred column.
		mBtnHelp.setPos((width - mBtnHelp.getWidth()) / 2, getScreenSize(256
				+ (mBtnStart.getHeight() + 35) * 2));
		mBtnHelp.setOnClickListener(new Button.OnBtnClickListener() {

			@Override
			public void onClick() {
				// Help opens only from the menu state, because touch events reach every button on
				// every screen.
				if (mGameState != STATE_WAIT_BEGIN)
					return;
				Intent intent = new Intent(mContext, HelpActivity.class);
				mContext.startActivity(intent);
				SoundManager.playSound(SoundManager.CLICK);
			}
		});
		
		// init exit button
		mBtnExit = new ButtonEx(0, 0, getScreenSize(mBmpBtnExit.getWidth() ),
				getScreenSize(mBmpBtnExit.getHeight() ));
		mBtnExit.loadBitmap(mBmpBtnExit);
		mBtnExit.setPos((width - mBtnExit.getWidth()) / 2, getScreenSize(256
				+ (mBtnStart.getHeight() + 35) * 3));
		mBtnExit.setOnClickListener(new Button.OnBtnClickListener() {

			@Override
			public void onClick() {
				if (mGameState != STATE_WAIT_BEGIN)
					return;
				SoundManager.playSound(SoundManager.CLICK);
				((Activity) mContext).finish();
			}
		});

		// init again button
		mBtnAgain = new ButtonEx(0, 0, getScreenSize(mBmpBtnAgain.getWidth() ),
				getScreenSize(mBmpBtnAgain.getHeight() ));
		mBtnAgain.loadBitmap(mBmpBtnAgain);
		// The again button is placed 362 scaled units below the top edge of the centred score
		// dialog, so it lines up with that dialog's artwork.
		mBtnAgain.setPos(
				(width - mBtnAgain.getWidth()) / 2,
				((height - getScreenSize(mBmpScoreDlg.getHeight()))) / 2
						+ getScreenSize(362));
		mBtnAgain.setOnClickListener(new Button.OnBtnClickListener() {

			@Override
			public void onClick() {
				// Accepted only after a game ended and its score dialog is showing, because
				// touches reach this button in every state.
				if (mGameState != STATE_GAME_OVER)
					return;
				if (!mIsShowScore)
					return;
				SoundManager.playSound(SoundManager.CLICK);
				gameBegin();
			}
		});

		 // show or hide the banner ad
		 mAdHandler = new Handler() {
			 @Override
			 public void handleMessage(Message msg) {
			 // gameFinish increments gameCount before sending this message. The interstitial
			 // appears on the second finished game, and the count then starts again from 0.
			 if (msg.what == 1) {
				 AppActivity.showAdBanner();
	   		 // show an interstitial every second finished game
	   		 if (gameCount == 2) {
	   			 AppActivity.showAdInterstitial();
	   			 gameCount = 0;
	   		 }
			 } else {
				 AppActivity.hideAdBanner();
			 }
			 }
		 };

		// Leaves the desk cleared and in STATE_WAIT_BEGIN, so the first draw() shows the menu.
		init();
	}

	/**
	 * Randomize the order of cards
	 */
	void RandCard() {
		// load array to list
		int random;
		// The pile is rebuilt from deck_of_cards every game. No Card object from an earlier game
		// is reused.
		mRemainCard.clear();
		for (int i = 0; i < deck_of_cards.length; i++) {
			mRemainCard.add(new Card(deck_of_cards[i]));
		}

		// random list
		for (int i = 0; i < deck_of_cards.length; i++) {
			// Each pass swaps a random index in [0, length-i) with index length-1-i, so the last
			// slot is fixed first and the unshuffled region shrinks by one per pass.
			random = (int) (Math.random() * (deck_of_cards.length - i));
			// The shuffle swaps values between existing Card objects instead of moving the
			// objects. For example, with 10 cards, i = 0 picks an index from 0 to 9 and swaps its
			// value with index 9.
			int temp = mRemainCard.get(random).getValue();
			mRemainCard.get(random).setValue(
					mRemainCard.get(deck_of_cards.length - i - 1).getValue());
			mRemainCard.get(deck_of_cards.length - i - 1).setValue(temp);
		}

		// init position
		for (int i = 0; i < mRemainCard.size(); i++) {
			// Every card starts face down and small, since the remaining pile is shown as a stack
			// in the middle of the desk.
			mRemainCard.get(i).mIsBack = true;
			mRemainCard.get(i).setBigCard(false);
			// Each card sits 0.4*i design units up and left of the centre. Card 10 is shifted 4
			// units, which draws the pile as a slanted stack.
			mRemainCard.get(i).setPos(
					(width - getScreenSize(Card.SMALL_CARD_WIDTH)) / 2 - getScreenSize(
							(int) (i * 0.4f)),
					(height - getScreenSize(Card.SMALL_CARD_HEIGHT)) / 2 - getScreenSize(
							(int) (i * 0.4f)), 0);
		}
	}

	/**
	 * Set width, height, and rate
	 * 
	 * @param width
	 *            : width of desk
	 * @param height
	 *            : height of desk
	 */
	void setSize(int width, int height) {
		this.width = width;
		this.height = height;
		// mRate is the width relative to a 480-pixel design. For example, a width of 720 gives
		// 1.5. getScreenSize itself scales by GameEngine.mRate.
		mRate = (float) this.width / 480;
		// The layout points depend on the screen size, so they are computed again here.
		mPtManager.init();
	}

	/**
	 * Handle end of game
	 * 
	 * @param winner
	 *            : winner of game, or -1 to decide by card points
	 */
	void gameFinish(int winner) {
		// Counts finished games for the interstitial in mAdHandler, which shows the ad and resets
		// this at 2.
		gameCount += 1;
		// mIsShowScore is set before anything else. The go/stop wait loop checks it to know the
		// game ended during its wait.
		mIsShowScore = true;
		mGameState = STATE_GAME_OVER;
		// -1 means both hands ran out. The player with more card points wins, and a tie goes to
		// player 1 through the else branch.
		if (winner == -1) {
			// compute the final score
			if (mPlayer[0].getCardPoints() > mPlayer[1].getCardPoints()) {
				mIsWin = false;
				mFinalScore = mPlayer[0].getCardPoints();
				// More than two goes turn into doublings: 3 goes give mFinalTimes 1, that is ×2.
				// One or two goes instead add one point each, so 2 goes add 2 points.
				if (mPlayer[0].mGoTimes > 2)
					mFinalTimes = mPlayer[0].mGoTimes - 2;
				else {
					mFinalTimes = 0;
					mFinalScore += mPlayer[0].mGoTimes;
				}
				SoundManager.playSound(SoundManager.LOSE);
				mWinner = 0;
			} else {
				mIsWin = true;
				mFinalScore = mPlayer[1].getCardPoints();
				if (mPlayer[1].mGoTimes > 2)
					mFinalTimes = mPlayer[1].mGoTimes - 2;
				else {
					mFinalTimes = 0;
					mFinalScore += mPlayer[1].mGoTimes;
				}
				SoundManager.playSound(SoundManager.WIN);
				mWinner = 1;
			}

		} else if (winner == 0) {
			// compute the final score
			mIsWin = false;
			mFinalScore = mPlayer[0].getCardPoints();
			if (mPlayer[0].mGoTimes > 2)
				mFinalTimes = mPlayer[0].mGoTimes - 2;
			else {
				mFinalTimes = 0;
				mFinalScore += mPlayer[0].mGoTimes;
			}
			
			SoundManager.playSound(SoundManager.LOSE);
			mWinner = 0;
		} else {
			// compute the final score
			mIsWin = true;
			mFinalScore = mPlayer[1].getCardPoints();
			if (mPlayer[1].mGoTimes > 2)
				mFinalTimes = mPlayer[1].mGoTimes - 2;
			else {
				mFinalTimes = 0;
				mFinalScore += mPlayer[1].mGoTimes;
			}
			SoundManager.playSound(SoundManager.WIN);
			mWinner = 1;
		}

		// compute the multipliers
		if (mIsWin) {
			// check 7 point cards
			if (mPlayer[1].mPointCard.size() >= 7) {
				// The extra conditions only raise mFinalTimes, and each one doubles the payout
				// again. The flags are read later by the score dialog.
				mIsMengDa = true;
				mFinalTimes++;
			}
			// Counts skin cards, not skin points. The winner needs at least 10, and the loser must
			// hold between 1 and 5. A loser with no skin cards does not trigger it.
			if (mPlayer[1].mSkinCard.size() >= 10
					&& mPlayer[0].mSkinCard.size() < 6
					&& mPlayer[0].mSkinCard.size() != 0) {
				mIsPibak = true;
				mFinalTimes++;
			}

			// Needs at least three lights for the winner while the loser has none.
			if (mPlayer[1].mLightCard.size() >= 3
					&& mPlayer[0].mLightCard.size() == 0) {
				mIsGwangbak = true;
				mFinalTimes++;
			}

			// Each of the winner's mOutThreeCount adds one more doubling. With two of them, the
			// payout is multiplied by 4 on top of the other doublings.
			mFinalTimes += mPlayer[1].mOutThreeCount;
		} else {
			// check 7 point cards
			if (mPlayer[0].mPointCard.size() >= 7) {
				mIsMengDa = true;
				mFinalTimes++;
			}
			if (mPlayer[0].mSkinCard.size() >= 10
					&& mPlayer[1].mSkinCard.size() < 6
					&& mPlayer[1].mSkinCard.size() != 0) {
				mIsPibak = true;
				mFinalTimes++;
			}

			if (mPlayer[0].mLightCard.size() >= 3
					&& mPlayer[1].mLightCard.size() == 0) {
				mIsGwangbak = true;
				mFinalTimes++;
			}

			mFinalTimes += mPlayer[0].mOutThreeCount;
		}

		// compute score of end game
		if (mIsWin) {
			// The payout is score × 10 × 2^times, paid to the winner and taken from the loser. For
			// example, score 7 with times 2 gives 7 × 10 × 4 = 280.
			mPlayer[1].earn(mFinalScore * 10 * (int) Math.pow(2, mFinalTimes));
			mPlayer[0]
					.earn(mFinalScore * -10 * (int) Math.pow(2, mFinalTimes));
		} else {
			mPlayer[0].earn(mFinalScore * 10 * (int) Math.pow(2, mFinalTimes));
			mPlayer[1]
					.earn(mFinalScore * -10 * (int) Math.pow(2, mFinalTimes));
		}

		// The updated balances are saved under the same keys the constructor reads, and commit()
		// writes them synchronously before the banner message is sent.
		SharedPreferences share = mContext.getSharedPreferences("GameInfo",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = share.edit();
		editor.putInt("Score0", mPlayer[0].mMoney);
		editor.putInt("Score1", mPlayer[1].mMoney);
		editor.commit();

	
		 // Sent through the handler, so the ad calls run on the handler's thread even though
		 // gameFinish is called from a worker thread.
		 Message m = new Message(); 
	     m.what = 1; // show the banner ad
	     mAdHandler.sendMessage(m);
	    
	}

	/**
	 * Initialization
	 */
	public void init() {

		// Resets both players' per-game state. Money is not reset here, since it is loaded in the
		// constructor and saved by gameFinish.
		mPlayer[0].init();
		mPlayer[1].init();
		// gameBegin replaces this with mWinner right after init, so 1 only lasts while the menu is
		// showing.
		mActivePlayer = 1;

		mRemainCard.clear();
		mOnDeskCard.clear();
		// All 15 month counters and desk slots are cleared, so every slot reads as free (0) for
		// the next deal.
		for (int i = 0; i < 15; i++) {
			mEachMonthCount[i] = 0;
			mDeskMonth[i] = 0;
		}
		for (int i = 0; i < 12; i++)
			mIsDownCard[i] = -1;

		mIsShowDlg = false;
		mLightFrame = 0;
		mWaitingSel = false;
		mIsBomb = false;
		mIsWin = false;
		mSelCardValue = 0;
		// Set true so that no touch can play a card while dealing. sendCard or playerTurn sets it
		// false when the human's move is due.
		mIsOutCard = true;
		mDoubleSkinDeskMonth = 0;
		mTripleSkinDeskMonth = 0;
		mIsDoubleSkinOnDesk = false;
		mIsTripleSkinOnDesk = false;
		mIsDoubleSkinDown = false;
		mIsTripleSkinDown = false;
		mPanelClosing = false;
		mIsSelGoStop = false;
		mIsShowScore = false;
		mIsSelMoveSkin = false;
		mIsMoveSkin = false;
		mGameState = STATE_WAIT_BEGIN;
		mPanelAlpha = 0;
		mFinalScore = 0;
		mFinalTimes = 0;
		mIsGoing = false;
		mGoNum = 0;
		mGoFrame = 0;
		// Leftover animations and sprites from the last game are dropped, so draw() starts the new
		// board clean.
		mAnimationList.clear();
		mSpriteList.clear();
		mIsGwangbak = false;
		mIsPibak = false;
		mIsMengDa = false;
	}

	/**
	 * Plays a card for the given player. The rest of the turn depends on the card's month. Month 0
	 * places nothing and only resolves a drawn card on a new thread. Months 13 and 14 go straight
	 * to the skin pile, and the player draws a replacement and plays again. Any other month is put
	 * on the desk, possibly as a bomb, and then a thread resolves both the played card and the
	 * drawn one.
	 */
	public void playerOutCard(final int player, Card card) {
		// The card is shown face up with no hint arrow, since it is leaving the hand.
		card.mIsBack = false;
		card.setArrowType(0);

		// Set first because openOnCard and the turn thread both read mOutCard.
		mOutCard = card;

		// Hands the card to the Player object, after which the hand lists are laid out again
		// below.
		mPlayer[player].outCard(card);

		// The human's arrows are cleared so no stale hints remain. The computer's hand is moved
		// back into consecutive slots to close the gap.
		if (player == 1) {
			for (int i = 0; i < mPlayer[1].mHandCard.size(); i++) {
				mPlayer[1].mHandCard.get(i).setArrowType(0);
			}
		} else {
			for (int i = 0; i < mPlayer[0].mHandCard.size(); i++) {
				mPlayer[0].mHandCard.get(i).setSpeed(SPEED_MOVE_CARD);
				mPlayer[0].mHandCard.get(i)
						.moveTo(mPtManager.mPtPlayerCard[0][i].x,
								mPtManager.mPtPlayerCard[0][i].y);
			}
		}

		// 방금낸 패가 보너스패이면...
		if (mOutCard.getMonth() == 0) {
			// The turn is resolved on its own thread because it sleeps, waits for animations and
			// may block on a panel answer, none of which can run on the caller's thread.
			Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {
					boolean isQuit;
					// The number of skin points to take from the opponent at the end of the turn.
					// It goes up for a four-card capture, for a double or triple skin lifted off
					// the desk, and for an empty desk.
					int gainOtherCount = 0; // 상대방의 피를 뺏어올 개수

					// Draws the top card of the remaining pile onto the desk. openOnCard also
					// appends it to mOnDeskCard, so the counts below include the drawn card
					// itself.
					mOpenCard = openOnCard();

					// Polls every 50 ms until no desk card is moving, then resolves the whole turn
					// once and returns from run().
					while (true) {
						isQuit = true;

						for (int i = 0; i < mOnDeskCard.size(); i++) {
							if (mOnDeskCard.get(i).mIsMoving) {
								isQuit = false;
								break;
							}
						}

						if (isQuit) {
							// The human's hand is laid out again to close the gap left by the
							// played card.
							if (mActivePlayer == 1) {
								for (int i = 0; i < mPlayer[1].mHandCard
										.size(); i++) {
									mPlayer[1].mHandCard.get(i)
											.setSpeed(SPEED_MOVE_CARD);
									mPlayer[1].mHandCard
											.get(i)
											.moveTo(
													mPtManager.mPtPlayerCard[1][i].x,
													mPtManager.mPtPlayerCard[1][i].y);
								}
							}

							// Draws keep repeating while the card shown has value 208 or 224, so
							// the turn always resolves on a card of some other value. These values
							// are the ones the two skin blocks below later lift off the desk. The
							// loop waits for every animation before each redraw.
							while (mOpenCard.getValue() == 208
									|| mOpenCard.getValue() == 224) {
								while (true) {
									if (isAllStop()) {
										break;
									}
									try {
										Thread.sleep(20);
									} catch (InterruptedException e) {
										e.printStackTrace();
									}
								}

								int tempCount = 0;
								for (int i = 0; i < mOnDeskCard.size(); i++) {
									if (mOnDeskCard.get(i).getMonth() == mOpenCard
											.getMonth()) {
										tempCount++;
									}
								}

								// The sound depends on how many desk cards share the drawn month:
								// fewer than 2 plays MISMATCH, otherwise OUT_CARD.
								if (tempCount < 2) {
									SoundManager.playSound(SoundManager.MISMATCH);
								} else {
									SoundManager.playSound(SoundManager.OUT_CARD);
								}

								mOpenCard = openOnCard();
							}

							// The count includes the drawn card, so 1 means no match, 2 means one
							// match, 3 means two candidates to choose from, and 4 means three
							// matches.
							int count = 0;
							for (int i = 0; i < mOnDeskCard.size(); i++) {
								if (mOnDeskCard.get(i).getMonth() == mOpenCard
										.getMonth()) {
									count++;
								}
							}

							// The sound follows the same rule as in the redraw loop above.
							if (count < 2) {
								SoundManager.playSound(SoundManager.MISMATCH);
							} else {
								SoundManager.playSound(SoundManager.OUT_CARD);
							}

							// 쌍피가 판떼에 있었으면...
							if (mIsDoubleSkinOnDesk) {
								// 판떼에서 쌍피를 뽑내준다.
								for (int i = 0; i < mOnDeskCard.size(); i++) {
									// Only the first value-208 card is lifted. It goes to the
									// active player's skin pile and adds one skin to take from the
									// opponent.
									if (mOnDeskCard.get(i).getValue() == 208) {
										Card tempCard = mOnDeskCard.remove(i);
										mPlayer[mActivePlayer]
												.gainSkinCard(tempCard);
										tempCard.setSpeed(SPEED_GAIN_CARD);
										tempCard.moveTo(
												mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
														.size() - 1].x,
												mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
														.size() - 1].y);

										// The count is lowered under mDoubleSkinDeskMonth, the
										// month openOnCard raised when it placed this card. That
										// keeps the per-month counts consistent with what is on
										// the desk.
										mEachMonthCount[mDoubleSkinDeskMonth]--;
										gainOtherCount++;
										if (mEachMonthCount[mDoubleSkinDeskMonth] == 0) {
											for (int k = 0; k < mDeskMonth.length; k++) {
												if (mDeskMonth[k] == mDoubleSkinDeskMonth) {
													mDeskMonth[k] = 0;
													break;
												}
											}
										}

										break;
									}
								}

								// Cleared even if no value-208 card was found, so the next turn
								// does not look for it again.
								mIsDoubleSkinOnDesk = false;
							}

							// 삼피가 판떼에 있었으면...
							if (mIsTripleSkinOnDesk) {
								// 판떼에서 삼피를 뽑내준다.
								for (int i = 0; i < mOnDeskCard.size(); i++) {
									if (mOnDeskCard.get(i).getValue() == 224) {
										Card tempCard = mOnDeskCard.remove(i);
										mPlayer[mActivePlayer]
												.gainSkinCard(tempCard);
										tempCard.setSpeed(SPEED_GAIN_CARD);
										tempCard.moveTo(
												mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
														.size() - 1].x,
												mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
														.size() - 1].y);

										mEachMonthCount[mTripleSkinDeskMonth]--;
										gainOtherCount++;
										if (mEachMonthCount[mTripleSkinDeskMonth] == 0) {
											for (int k = 0; k < mDeskMonth.length; k++) {
												if (mDeskMonth[k] == mTripleSkinDeskMonth) {
													mDeskMonth[k] = 0;
													break;
												}
											}
										}

										break;
									}
								}

								mIsTripleSkinOnDesk = false;
							}

							// A short pause so the skin-card moves start before the month
							// captures.
							try {
								Thread.sleep(200);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}

							// With 2 or 4 cards, every desk card of the drawn month is taken, the
							// drawn card included. Four cards also add one skin to take and play
							// the four-card sound.
							if (count == 2 || count == 4) {
								if (count == 4) {
									gainOtherCount++;
									SoundManager.playSound(SoundManager.FOUR_CARD);
								}

								// 판떼의 같은 월 패를 먹는다.
								for (int i = 0; i < mOnDeskCard.size(); i++) {
									if (mOnDeskCard.get(i).getMonth() == mOpenCard
											.getMonth()) {
										switch (mOnDeskCard.get(i).getType()) {
										case Card.CARD_TYPE_LIGHT:
											// Each case adds the card to the matching pile, checks
											// for a set, moves the card to the next pile position
											// and updates the month count. The size checks test
											// for exact equality, so each set sound fires once as
											// the pile reaches 3, 4 and 5.
											Card gainCard = mOnDeskCard.remove(i);

											mPlayer[mActivePlayer]
													.gainLightCard(gainCard);

											// 스리 광을 만들었는가 알아낸다.
											if (mPlayer[mActivePlayer].mLightCard
													.size() == 3) {
												guang(3);
											}
											// 포 광을 만들었는가 알아낸다.
											if (mPlayer[mActivePlayer].mLightCard
													.size() == 4) {
												guang(4);
											}
											// 오광을 만들었는가 알아낸다.
											if (mPlayer[mActivePlayer].mLightCard
													.size() == 5) {
												guang(5);
											}

											gainCard.setSpeed(SPEED_GAIN_CARD);
											// The light pile fans out 15 scaled units per card.
											// For example, the third light goes 30 units right of
											// the pile's start.
											gainCard.moveTo(
													mPtManager.mPtLight[mActivePlayer].x
															+ (mPlayer[mActivePlayer].mLightCard
																	.size() - 1)
															* getScreenSize(15),
													mPtManager.mPtLight[mActivePlayer].y);

											// A desk slot is freed only when its month count
											// reaches 0, because other cards of the month may
											// still sit in that slot.
											mEachMonthCount[gainCard.getMonth()]--;
											if (mEachMonthCount[gainCard
													.getMonth()] == 0) {
												for (int j = 0; j < mDeskMonth.length; j++) {
													if (mDeskMonth[j] == gainCard
															.getMonth()) {
														mDeskMonth[j] = 0;
														break;
													}
												}
											}

											break;
										case Card.CARD_TYPE_STRIP:
											// A strip set fires only when the card just taken is
											// of that kind and the count of that kind is exactly
											// 3, so one capture cannot trigger a set twice.
											gainCard = mOnDeskCard.remove(i);

											mPlayer[mActivePlayer]
													.gainStripCard(gainCard);

											if (gainCard.isRedDay()
													&& mPlayer[mActivePlayer]
															.getRedDayCount() == 3) {
												hongDan();
											}

											if (gainCard.isGrassDay()
													&& mPlayer[mActivePlayer]
															.getGrassDayCount() == 3) {
												caoDan();
											}

											if (gainCard.isCleanDay()
													&& mPlayer[mActivePlayer]
															.getCleanDayCount() == 3) {
												qingDan();
											}

											gainCard.setSpeed(SPEED_GAIN_CARD);
											gainCard.moveTo(
													mPtManager.mPtStrip[mActivePlayer].x
															+ (mPlayer[mActivePlayer].mStripCard
																	.size() - 1)
															* getScreenSize(15),
													mPtManager.mPtStrip[mActivePlayer].y);

											mEachMonthCount[gainCard.getMonth()]--;
											if (mEachMonthCount[gainCard
													.getMonth()] == 0) {
												for (int j = 0; j < mDeskMonth.length; j++) {
													if (mDeskMonth[j] == gainCard
															.getMonth()) {
														mDeskMonth[j] = 0;
														break;
													}
												}
											}

											break;
										case Card.CARD_TYPE_SKIN:
											gainCard = mOnDeskCard.remove(i);

											mPlayer[mActivePlayer]
													.gainSkinCard(gainCard);

											// Skin cards take the next cell of the 28-cell skin
											// grid, indexed by the pile size minus one, rather
											// than a single fanned row.
											gainCard.setSpeed(SPEED_GAIN_CARD);
											gainCard.moveTo(
													mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
															.size() - 1].x,
													mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
															.size() - 1].y);

											mEachMonthCount[gainCard.getMonth()]--;
											if (mEachMonthCount[gainCard
													.getMonth()] == 0) {
												for (int j = 0; j < mDeskMonth.length; j++) {
													if (mDeskMonth[j] == gainCard
															.getMonth()) {
														mDeskMonth[j] = 0;
														break;
													}
												}
											}

											break;
										case Card.CARD_TYPE_POINT:
											// A bird set fires when the card taken is a bird card
											// and the bird count reaches exactly 3.
											gainCard = mOnDeskCard.remove(i);

											mPlayer[mActivePlayer]
													.gainPointCard(gainCard);

											// 고도리를 만들었는가 알아낸다.
											if (gainCard.isBird()
													&& mPlayer[mActivePlayer]
															.getBirdCount() == 3) {
												bird();
											}

											gainCard.setSpeed(SPEED_GAIN_CARD);
											gainCard.moveTo(
													mPtManager.mPtPoint[mActivePlayer].x
															+ (mPlayer[mActivePlayer].mPointCard
																	.size() - 1)
															* getScreenSize(15),
													mPtManager.mPtPoint[mActivePlayer].y);

											mEachMonthCount[gainCard.getMonth()]--;
											if (mEachMonthCount[gainCard
													.getMonth()] == 0) {
												for (int j = 0; j < mDeskMonth.length; j++) {
													if (mDeskMonth[j] == gainCard
															.getMonth()) {
														mDeskMonth[j] = 0;
														break;
													}
												}
											}

											break;
										default:
											break;
										}

										// Removing from mOnDeskCard shifts the later cards down,
										// so the index is moved back to check the card that now
										// holds this position.
										i--;

										try {
											// A 50 ms pause between captures staggers the
											// animations, so the cards don't all move at once.
											Thread.sleep(50);
										} catch (InterruptedException e) {
											e.printStackTrace();
										}
									}
								}
							} else if (count == 3) {
								// Three cards of the month means the drawn card plus two
								// candidates, and only one candidate is taken.
								boolean isFirst = true;
								Card card1 = null, card2 = null;

								// Waits for any earlier panel to finish sliding out before another
								// question can be shown.
								while (mIsShowDlg || mPanelClosing) {
									try {
										Thread.sleep(50);
									} catch (InterruptedException e) {
										e.printStackTrace();
									}
								}

								// 먹을수 있는 두 패를 찾는다.
								for (int k = 0; k < mOnDeskCard.size(); k++) {
									// The drawn card is excluded by value, so card1 and card2 are
									// the two desk candidates in list order.
									if (mOnDeskCard.get(k).getMonth() == mOpenCard
											.getMonth()
											&& mOnDeskCard.get(k).getValue() != mOpenCard
													.getValue()) {
										if (isFirst) {
											card1 = mOnDeskCard.get(k);
											isFirst = false;
										} else {
											card2 = mOnDeskCard.get(k);
										}
									}
								}

								// The player only chooses when the candidates differ in type. With
								// two cards of the same type, card1 is taken without asking.
								if (card1.getType() != card2.getType()) {
									// 컴퓨터가 아닌경우라면...
									if (mActivePlayer != 0) {
										// 패선택창을 보아준다.
										mIsShowDlg = true;
										// The panel starts at x = width, just off the right edge,
										// and logic() slides it in while raising mPanelAlpha from
										// 0.
										mPanel.setPos(width, height
												- getScreenSize(300));
										mPanel.setSelCardStyle(card1.getValue(), card2.getValue());
										mPanel.show(true);

										mWaitingSel = true;
										mPanelAlpha = 0;
										while (true) {
											if (mWaitingSel == false)
												break;

											try {
												Thread.sleep(50);
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
										}
									}

									// card1 is kept only when its value matches the panel's
									// answer, otherwise the other candidate is taken.
									if (card1.getValue() != mSelCardValue) {
										card1 = card2;
									}
								}

								// 나머지카드로부터 뒤집은 패를 먹는다.
								mOnDeskCard.remove(mOpenCard);

								// The drawn card is credited first, then the chosen candidate. The
								// unchosen candidate stays on the desk.
								switch (mOpenCard.getType()) {
								case Card.CARD_TYPE_LIGHT:
									mPlayer[mActivePlayer]
											.gainLightCard(mOpenCard);

									// 스리 광을 만들었는가 알아낸다.
									if (mPlayer[mActivePlayer].mLightCard
											.size() == 3) {
										guang(3);
									}
									// 포 광을 만들었는가 알아낸다.
									if (mPlayer[mActivePlayer].mLightCard
											.size() == 4) {
										guang(4);
									}
									// 오광을 만들었는가 알아낸다.
									if (mPlayer[mActivePlayer].mLightCard
											.size() == 5) {
										guang(5);
									}

									mOpenCard.setSpeed(SPEED_GAIN_CARD);
									mOpenCard.moveTo(
											mPtManager.mPtLight[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mLightCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtLight[mActivePlayer].y);

									mEachMonthCount[mOpenCard.getMonth()]--;
									if (mEachMonthCount[mOpenCard.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == mOpenCard
													.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								case Card.CARD_TYPE_STRIP:
									mPlayer[mActivePlayer]
											.gainStripCard(mOpenCard);

									if (mOpenCard.isRedDay()
											&& mPlayer[mActivePlayer]
													.getRedDayCount() == 3) {
										hongDan();
									}

									if (mOpenCard.isGrassDay()
											&& mPlayer[mActivePlayer]
													.getGrassDayCount() == 3) {
										caoDan();
									}

									if (mOpenCard.isCleanDay()
											&& mPlayer[mActivePlayer]
													.getCleanDayCount() == 3) {
										qingDan();
									}

									mOpenCard.setSpeed(SPEED_GAIN_CARD);
									mOpenCard.moveTo(
											mPtManager.mPtStrip[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mStripCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtStrip[mActivePlayer].y);

									mEachMonthCount[mOpenCard.getMonth()]--;
									if (mEachMonthCount[mOpenCard.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == mOpenCard
													.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								case Card.CARD_TYPE_SKIN:
									mPlayer[mActivePlayer]
											.gainSkinCard(mOpenCard);

									mOpenCard.setSpeed(SPEED_GAIN_CARD);
									mOpenCard.moveTo(
											mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
													.size() - 1].x,
											mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
													.size() - 1].y);

									mEachMonthCount[mOpenCard.getMonth()]--;
									if (mEachMonthCount[mOpenCard.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == mOpenCard
													.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								case Card.CARD_TYPE_POINT:
									mPlayer[mActivePlayer]
											.gainPointCard(mOpenCard);

									// 고도리를 만들었는가 알아낸다.
									if (mOpenCard.isBird()
											&& mPlayer[mActivePlayer]
													.getBirdCount() == 3) {
										bird();
									}

									mOpenCard.setSpeed(SPEED_GAIN_CARD);
									mOpenCard.moveTo(
											mPtManager.mPtPoint[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mPointCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtPoint[mActivePlayer].y);

									mEachMonthCount[mOpenCard.getMonth()]--;
									if (mEachMonthCount[mOpenCard.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == mOpenCard
													.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								default:
									break;
								}

								// The chosen candidate leaves the desk. Its own month-count update
								// below may free the slot if nothing else of that month remains.
								mOnDeskCard.remove(card1);

								switch (card1.getType()) {
								case Card.CARD_TYPE_LIGHT:
									mPlayer[mActivePlayer].gainLightCard(card1);

									// 스리 광을 만들었는가 알아낸다.
									if (mPlayer[mActivePlayer].mLightCard
											.size() == 3) {
										guang(3);
									}
									// 포 광을 만들었는가 알아낸다.
									if (mPlayer[mActivePlayer].mLightCard
											.size() == 4) {
										guang(4);
									}
									// 오광을 만들었는가 알아낸다.
									if (mPlayer[mActivePlayer].mLightCard
											.size() == 5) {
										guang(5);
									}

									card1.setSpeed(SPEED_GAIN_CARD);
									card1.moveTo(
											mPtManager.mPtLight[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mLightCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtLight[mActivePlayer].y);

									mEachMonthCount[card1.getMonth()]--;
									if (mEachMonthCount[card1.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == card1
													.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								case Card.CARD_TYPE_STRIP:
									mPlayer[mActivePlayer]
											.gainStripCard(card1);

									if (card1.isRedDay()
											&& mPlayer[mActivePlayer]
													.getRedDayCount() == 3) {
										hongDan();
									}

									if (card1.isGrassDay()
											&& mPlayer[mActivePlayer]
													.getGrassDayCount() == 3) {
										caoDan();
									}

									if (card1.isCleanDay()
											&& mPlayer[mActivePlayer]
													.getCleanDayCount() == 3) {
										qingDan();
									}

									card1.setSpeed(SPEED_GAIN_CARD);
									card1.moveTo(
											mPtManager.mPtStrip[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mStripCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtStrip[mActivePlayer].y);

									mEachMonthCount[card1.getMonth()]--;
									if (mEachMonthCount[card1.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == card1
													.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								case Card.CARD_TYPE_SKIN:
									mPlayer[mActivePlayer].gainSkinCard(card1);

									card1.setSpeed(SPEED_GAIN_CARD);
									card1.moveTo(
											mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
													.size() - 1].x,
											mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
													.size() - 1].y);

									mEachMonthCount[card1.getMonth()]--;
									if (mEachMonthCount[card1.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == card1
													.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								case Card.CARD_TYPE_POINT:
									mPlayer[mActivePlayer].gainPointCard(card1);

									// 고도리를 만들었는가 알아낸다.
									if (card1.isBird()
											&& mPlayer[mActivePlayer]
													.getBirdCount() == 3) {
										bird();
									}

									card1.setSpeed(SPEED_GAIN_CARD);
									card1.moveTo(
											mPtManager.mPtPoint[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mPointCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtPoint[mActivePlayer].y);

									mEachMonthCount[card1.getMonth()]--;
									if (mEachMonthCount[card1.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == card1
													.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								default:
									break;
								}

								// 남은 패를 제자리에 모아놓는다.
								int pos = 0;
								// Finds the slot that still holds the drawn month. pos stays 0 if
								// the month's slot was already freed.
								for (int i = 0; i < mDeskMonth.length; i++) {
									if (mDeskMonth[i] == mOpenCard.getMonth()) {
										pos = i;
										break;
									}
								}

								// The candidate that was not taken moves back to the slot's base
								// point, removing its stacking offset.
								for (int i = 0; i < mOnDeskCard.size(); i++) {
									if (mOnDeskCard.get(i).getMonth() == mOpenCard
											.getMonth()) {
										mOnDeskCard.get(i).setSpeed(SPEED_MOVE_CARD);
										mOnDeskCard.get(i)
												.moveTo(mPtManager.mPtDesk[pos].x,
														mPtManager.mPtDesk[pos].y);
									}
								}
							}

							// 판떼의 패가 하나도 남지 않았으면...
							if (mOnDeskCard.size() == 0) {
								// Clearing the desk adds one skin to take from the opponent.
								gainOtherCount++;
							}

							// Skins are taken only while the opponent still holds cards in hand.
							// getEnemySkin itself returns at once when the count is 0.
							if (mPlayer[1 - mActivePlayer].mHandCard.size() > 0) {
								getEnemySkin(mActivePlayer, gainOtherCount);
							}

							// All gains must finish moving before the score checks, so the piles
							// are in their final places.
							while (true) {
								if (isAllStop()) {
									break;
								}
								try {
									Thread.sleep(50);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}

							// 피가 8점 이상이 되었는가 알아낸다.
							if (mPlayer[mActivePlayer].getAllSkinPoints() >= 8
									&& mPlayer[mActivePlayer].mHaveMoveSkin == false) {
								// 쥬금이 있는가 알아낸다.
								boolean haveJunJu = false;
								// The question is asked only when some point card passes
								// isMumTenPoint. The human gets a panel, and the computer always
								// moves that card.
								for (int k = 0; k < mPlayer[mActivePlayer].mPointCard
										.size(); k++) {
									if (mPlayer[mActivePlayer].mPointCard.get(
											k).isMumTenPoint()) {
										haveJunJu = true;
										break;
									}
								}

								if (haveJunJu) {
									// 컴퓨터가 아닌경우라면...
									if (mActivePlayer == 1) {
										// The move-skin panel waits until any earlier panel has
										// finished closing, so two questions never overlap.
										while (mIsShowDlg || mPanelClosing) {
											try {
												Thread.sleep(50);
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
										}

										// mIsSelMoveSkin is cleared elsewhere when the panel
										// answers. mIsMoveSkin then holds the choice read below.
										mIsSelMoveSkin = true;

										// 쥬금을 피로 바꾸는가 아닌가에 대한 선언창을 보아준다.
										mIsShowDlg = true;
										mPanel.setPos(width,
												height - getScreenSize(400));
										mPanel.show(true);
										mPanel.setMoveToSkinStyle();

										mPanelAlpha = 0;
										while (true) {
											if (mIsSelMoveSkin == false) {
												break;
											}

											try {
												Thread.sleep(50);
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
										}

										// Marked as asked whatever the answer, so the question is
										// not repeated later in the game.
										mPlayer[mActivePlayer].mHaveMoveSkin = true;
										if (mIsMoveSkin) {
											// 쥬금을 찾는다.
											for (int k = 0; k < mPlayer[mActivePlayer].mPointCard
													.size(); k++) {
												if (mPlayer[mActivePlayer].mPointCard
														.get(k).isMumTenPoint()) {
													// Only the first matching point card moves. It is
													// appended to mSkinCard directly and flagged with
													// m_bIsSelectToSkin, instead of going through
													// gainSkinCard.
													Card cardJunJu = mPlayer[mActivePlayer].mPointCard
															.remove(k);

													mPlayer[mActivePlayer].mSkinCard
															.add(cardJunJu);

													cardJunJu.m_bIsSelectToSkin = true;
													cardJunJu.setSpeed(SPEED_GAIN_CARD);
													cardJunJu.moveTo(
															mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
																	.size() - 1].x,
															mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
																	.size() - 1].y);

													break;
												}
											}

											// 쥬금을 뺀 나머지패를 다시 배렬한다.
											for (int k = 0; k < mPlayer[mActivePlayer].mPointCard
													.size(); k++) {
												// The remaining point cards are laid out again from
												// index 0 at 15 scaled units apart, closing the gap.
												mPlayer[mActivePlayer].mPointCard
														.get(k).setSpeed(SPEED_MOVE_CARD);

												mPlayer[mActivePlayer].mPointCard
														.get(k)
														.moveTo(
																mPtManager.mPtPoint[mActivePlayer].x
																		+ getScreenSize(15)
																		* k,
																mPtManager.mPtPoint[mActivePlayer].y);
											}
										}
									} else {
										// The computer never sees a panel. It converts at once,
										// following the same steps as a "yes" answer.
										mPlayer[mActivePlayer].mHaveMoveSkin = true;

										// 쥬금을 찾는다.
										for (int k = 0; k < mPlayer[mActivePlayer].mPointCard
												.size(); k++) {
											if (mPlayer[mActivePlayer].mPointCard
													.get(k).isMumTenPoint()) {
												Card cardJunJu = mPlayer[mActivePlayer].mPointCard
														.remove(k);

												mPlayer[mActivePlayer].mSkinCard
														.add(cardJunJu);

												cardJunJu.m_bIsSelectToSkin = true;
												cardJunJu.setSpeed(SPEED_GAIN_CARD);
												cardJunJu.moveTo(
														mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
																.size() - 1].x,
														mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
																.size() - 1].y);

												break;
											}
										}

										// 쥬금을 뺀 나머지패를 다시 배렬한다.
										for (int k = 0; k < mPlayer[mActivePlayer].mPointCard
												.size(); k++) {
											mPlayer[mActivePlayer].mPointCard
													.get(k).setSpeed(SPEED_MOVE_CARD);

											mPlayer[mActivePlayer].mPointCard
													.get(k)
													.moveTo(
															mPtManager.mPtPoint[mActivePlayer].x
																	+ getScreenSize(15)
																	* k,
															mPtManager.mPtPoint[mActivePlayer].y);
										}
									}
								}
							}

							// Waits until the panel is fully closed before the go/stop check,
							// which may need the panel again.
							while (mIsShowDlg || mPanelClosing) {
								try {
									Thread.sleep(50);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}

							// 고인가 아닌가를 알아낸다.
							if (mPlayer[mActivePlayer].getCardPoints() > mPlayer[mActivePlayer].mMaxGoScore) {
								// The best score so far is raised first, so later turns only offer
								// go/stop when the score rises above it again.
								mPlayer[mActivePlayer].mMaxGoScore = mPlayer[mActivePlayer].getCardPoints();

								// 상대방이 이미 고를 하였으면 게임을 끝낸다.
								if (mPlayer[1 - mActivePlayer].mGoTimes > 0) {
									// If the opponent has already called go, this score rise wins
									// the game for the active player at once.
									gameFinish(mActivePlayer);
									return;
								}

								// 반대방에 카드가 없으면..
								if (mPlayer[1 - mActivePlayer].mHandCard.size() == 0) {
								} else {
									// 컴퓨터라면...
									if (mActivePlayer == 0) {
										// 상대방의 점수가 5점 이상이면 스톱한다.
										if (mPlayer[1].getCardPoints() >= 5) {
											// In this branch the computer stops when the human has
											// 5 or more card points. stop() ends the game with the
											// computer as winner.
											stop();
											return;
										} else {
											// Otherwise the computer goes: its count rises and
											// go() shows the matching banner and sound.
											mPlayer[0].mGoTimes++;
											go(mPlayer[0].mGoTimes);
										}
									} else {
										// Set before the panel is shown. onGo or onStop clears it,
										// and only then does the loop below end.
										mIsSelGoStop = true;

										// GO STOP 선언창을 보아준다.
										mIsShowDlg = true;
										mPanel.setPos(width, height - getScreenSize(400));
										mPanel.setGoStopStyle();
										mPanel.show(true);

										mPanelAlpha = 0;
										while (true) {
											if (mIsSelGoStop == false) {
												break;
											}

											try {
												Thread.sleep(50);
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
										}

										// onStop already finished the game, so no next turn may
										// start.
										if (mIsShowScore) {
											return;
										}
									}
								}
							}

							// Waits for the last moves to settle before the turn passes or the
							// game ends.
							while (true) {
								if (isAllStop()) {
									break;
								}
								try {
									Thread.sleep(50);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}

							// The game ends when both hands are empty, and the winner is decided
							// by card points. Otherwise playerTurn flips the active player.
							if (mPlayer[0].mHandCard.size() == 0
									&& mPlayer[1].mHandCard.size() == 0) {
								gameFinish(-1);
							} else {
								playerTurn();
							}

							return;
						}

						try {
							Thread.sleep(50);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			});
			thread.start();
		} else if (mOutCard.getMonth() != 13 && mOutCard.getMonth() != 14) {
			// The played card joins the desk list before any counting, so the later counts include
			// it.
			mOnDeskCard.add(card);
			// clickUp releases the raised state, so draw() paints the card in its normal layer.
			mOutCard.clickUp();
			mIsBomb = false;

			// 판떼에 같은 월의 패가 없으면 빈자리에 놓는다.
			if (mEachMonthCount[card.getMonth()] == 0) {
				// Holding two more of this month while none are on the desk only raises
				// mOutThreeCount. A bomb needs a desk match, checked in the else branch.
				if (mPlayer[mActivePlayer].getSameMonthCount(mOutCard.getMonth()) == 2) {
					mPlayer[mActivePlayer].mOutThreeCount++;
				}

				// The card takes the first free slot, and the slot records its month so later
				// cards of the month stack there.
				for (int i = 0; i < 15; i++) {
					if (mDeskMonth[i] == 0) {
						mOutCard.setSpeed(SPEED_OUT_CARD);
						mOutCard.moveTo(mPtManager.mPtDesk[i].x, mPtManager.mPtDesk[i].y);
						mDeskMonth[i] = card.getMonth();
						mEachMonthCount[card.getMonth()]++;
						break;
					}
				}
			} else {
				// When its month is already on the desk, the card stacks onto that slot.
				for (int i = 0; i < 15; i++) {
					if (mDeskMonth[i] == card.getMonth()) {
						mOutCard.setSpeed(SPEED_OUT_CARD);
						// Each card already in the stack shifts the new one 10 right and 4 down in
						// design units. With two cards there, the offset is 20 and 8.
						mOutCard.moveTo(
								mPtManager.mPtDesk[i].x + getScreenSize(10) * mEachMonthCount[card.getMonth()],
								mPtManager.mPtDesk[i].y + getScreenSize(4) * mEachMonthCount[card.getMonth()]);
						mEachMonthCount[card.getMonth()]++;

						// 폭탄이면 손의 같은 월 패를 모두 내려놓는다.
						if (mPlayer[mActivePlayer].getSameMonthCount(mOutCard.getMonth()) == 2) {
							// Bomb: the played card matches the desk and the player still holds
							// two more of the month. Both go down at once and mOutThreeCount
							// rises.
							mIsBomb = true;
							mPlayer[mActivePlayer].mOutThreeCount++;
							SoundManager.playSound(SoundManager.BOMB);

							// Every other hand card of the month moves to the same stack. j is
							// moved back after each one because the hand list changes under the
							// loop.
							for (int j = 0; j < mPlayer[mActivePlayer].mHandCard.size(); j++) {
								if (mPlayer[mActivePlayer].mHandCard.get(j).getMonth() == mOutCard.getMonth()
										&& mPlayer[mActivePlayer].mHandCard.get(j).getValue() != mOutCard.getMonth()) {
									Card card1 = mPlayer[mActivePlayer].mHandCard.get(j);
									mOnDeskCard.add(card1);
									mPlayer[mActivePlayer].outCard(card1);

									// This sleep and the isAllStop wait below run on the calling thread,
									// before any worker starts. The caller blocks for at least 100
									// ms per extra bomb card.
									try {
										Thread.sleep(100);
									} catch (InterruptedException e) {
										e.printStackTrace();
									}

									card1.mIsBack = false;
									card1.clickUp();
									card1.setSpeed(SPEED_OUT_CARD);
									card1.moveTo(
											mPtManager.mPtDesk[i].x
													+ getScreenSize(10) * mEachMonthCount[card1.getMonth()],
											mPtManager.mPtDesk[i].y
													+ getScreenSize(4) * mEachMonthCount[card1.getMonth()]);
									mEachMonthCount[card1.getMonth()]++;
									// The month counter rises for each bomb card, so the next
									// card's offset continues the stack.
									j--;
								}
							}

							// The hand is laid out again to close the gaps left by the bomb cards.
							for (int j = 0; j < mPlayer[mActivePlayer].mHandCard.size(); j++) {
								mPlayer[mActivePlayer].mHandCard.get(j).setSpeed(SPEED_MOVE_CARD);
								mPlayer[mActivePlayer].mHandCard.get(j)
										.moveTo(mPtManager.mPtPlayerCard[mActivePlayer][j].x,
												mPtManager.mPtPlayerCard[mActivePlayer][j].y);
							}

							while (true) {
								if (isAllStop()) {
									break;
								}
								try {
									Thread.sleep(50);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}

							// 폭탄패 두장을 손에 넣어준다.
							Card bombCard1 = new Card(240);
							bombCard1.setPos(mPtManager.mPtPlayerCard[player][mPlayer[player].mHandCard.size()].x,
									mPtManager.mPtPlayerCard[player][mPlayer[player].mHandCard.size()].y, 0);
							if (player == 0) {
								bombCard1.setBigCard(false);
								bombCard1.mIsBack = true;
								bombCard1.mIsSmallBack = true;
							}
							mPlayer[player].getCard(bombCard1);

							Card bombCard2 = new Card(240);
							if (player == 0) {
								bombCard2.setBigCard(false);
								bombCard2.mIsBack = true;
								bombCard2.mIsSmallBack = true;
							}
							bombCard2.setPos(mPtManager.mPtPlayerCard[player][mPlayer[player].mHandCard.size()].x,
									mPtManager.mPtPlayerCard[player][mPlayer[player].mHandCard.size()].y, 0);
							mPlayer[player].getCard(bombCard2);
						}

						break;
					}
				}
			}

			// Now a thread takes over. It waits for all moves to stop, draws a card, then resolves
			// the played month and then the drawn month.
			Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {
					while (true) {
						if (isAllStop()) {
							break;
						}
						try {
							Thread.sleep(10);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}

					// A count of 1 means the played card is alone on the desk.
					int tempCount = 0;
					for (int i = 0; i < mOnDeskCard.size(); i++) {
						if (mOnDeskCard.get(i).getMonth() == mOutCard
								.getMonth()) {
							tempCount++;
						}
					}

					// Nothing plays here after a bomb, since BOMB already played when the
					// cards went down.
					if (mIsBomb == false) {
						if (tempCount == 1) {
							SoundManager.playSound(SoundManager.MISMATCH);
						} else {
							SoundManager.playSound(SoundManager.OUT_CARD);
						}
					}

					// Drawn only after the played card has landed, so openOnCard sees the desk
					// counts that include it.
					mOpenCard = openOnCard();
					int gainOtherCount = 0; // 상대방의 피를 뺏어올 개수

					// Same redraw rule as in the bonus card path: a drawn card with value 208 or 224 is never
					// resolved directly, and another card is drawn after all animations stop.
					while (mOpenCard.getValue() == 208
							|| mOpenCard.getValue() == 224) {
						while (true) {
							if (isAllStop()) {
								break;
							}
							try {
								Thread.sleep(50);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}

						tempCount = 0;
						for (int i = 0; i < mOnDeskCard.size(); i++) {
							if (mOnDeskCard.get(i).getMonth() == mOpenCard
									.getMonth()) {
								tempCount++;
							}
						}

						if (tempCount == 1) {
							SoundManager.playSound(SoundManager.MISMATCH);
						} else {
							SoundManager.playSound(SoundManager.OUT_CARD);
						}

						mOpenCard = openOnCard();
					}

					// The human's hand is closed up only after the drawn card is known.
					if (mActivePlayer == 1) {
						for (int i = 0; i < mPlayer[1].mHandCard.size(); i++) {
							mPlayer[1].mHandCard.get(i).setSpeed(SPEED_MOVE_CARD);
							mPlayer[1]
									.mHandCard
									.get(i)
									.moveTo(
											mPtManager.mPtPlayerCard[1][i].x,
											mPtManager.mPtPlayerCard[1][i].y);
						}
					}

					// 내려놓은 패가 정지됫는가 안됫는가 알아낸다.
					boolean isQuit;
					// Polls every 10 ms until no desk card is moving, then resolves the whole turn
					// and returns from run().
					while (true) {
						isQuit = true;

						for (int i = 0; i < mOnDeskCard.size(); i++) {
							if (mOnDeskCard.get(i).mIsMoving) {
								isQuit = false;
								break;
							}
						}

						if (isQuit) {
							// The sound for the drawn card: mismatch when it is alone in its
							// month, out-card otherwise.
							tempCount = 0;
							for (int i = 0; i < mOnDeskCard.size(); i++) {
								if (mOnDeskCard.get(i).getMonth() == mOpenCard
										.getMonth()) {
									tempCount++;
								}
							}

							if (tempCount == 1) {
								SoundManager.playSound(SoundManager.MISMATCH);
							} else {
								SoundManager.playSound(SoundManager.OUT_CARD);
							}

							// Pauses before capturing so the drawn card visibly lands.
							try {
								Thread.sleep(200);
							} catch (InterruptedException e1) {
								e1.printStackTrace();
							}

							// The count includes the played card, so 2 means one match and 4 means
							// three matches.
							int count = 0;
							for (int i = 0; i < mOnDeskCard.size(); i++) {
								if (mOnDeskCard.get(i).getMonth() == mOutCard
										.getMonth()) {
									count++;
								}
							}

							// 낸 패와 같은 월의 패를 먹는 경우라면...
							if (count == 2 || count == 4) {
								// Four cards always add one skin to take. The sound is skipped
								// after a bomb or when the drawn card is of the same month.
								if (count == 4) {
									gainOtherCount++;

									if (mOpenCard.getMonth() != mOutCard.getMonth()
											&& mIsBomb == false) {
										SoundManager.playSound(SoundManager.FOUR_CARD);
									}
								}

								// 쪽이면...
								if (count == 2
										&& mOutCard.getMonth() == mOpenCard.getMonth()) {
									// The played card lay alone and the drawn card matched it.
									// Both are taken, and the kiss adds one skin to take.
									kiss();
									gainOtherCount++;
								}

								// 판떼의 패를 먹는다.
								for (int k = 0; k < mOnDeskCard.size(); k++) {
									if (mOnDeskCard.get(k).getMonth() == mOutCard
											.getMonth()) {
										switch (mOnDeskCard.get(k).getType()) {
										case Card.CARD_TYPE_LIGHT:
											// Every desk card of the played month is taken,
											// following the same type cases and pile positions as
											// the drawn-card captures.
											Card gainCard = mOnDeskCard.remove(k);

											mPlayer[mActivePlayer]
													.gainLightCard(gainCard);

											// 스리 광을 만들었는가 알아낸다.
											if (mPlayer[mActivePlayer].mLightCard
													.size() == 3) {
												guang(3);
											}
											// 포 광을 만들었는가 알아낸다.
											if (mPlayer[mActivePlayer].mLightCard
													.size() == 4) {
												guang(4);
											}
											// 오광을 만들었는가 알아낸다.
											if (mPlayer[mActivePlayer].mLightCard
													.size() == 5) {
												guang(5);
											}

											gainCard.setSpeed(SPEED_GAIN_CARD);
											gainCard.moveTo(
													mPtManager.mPtLight[mActivePlayer].x
															+ (mPlayer[mActivePlayer].mLightCard
																	.size() - 1)
															* getScreenSize(15),
													mPtManager.mPtLight[mActivePlayer].y);

											mEachMonthCount[gainCard.getMonth()]--;
											if (mEachMonthCount[gainCard.getMonth()] == 0) {
												for (int j = 0; j < mDeskMonth.length; j++) {
													if (mDeskMonth[j] == gainCard
															.getMonth()) {
														mDeskMonth[j] = 0;
														break;
													}
												}
											}

											break;
										case Card.CARD_TYPE_STRIP:
											gainCard = mOnDeskCard.remove(k);

											mPlayer[mActivePlayer]
													.gainStripCard(gainCard);

											if (gainCard.isRedDay()
													&& mPlayer[mActivePlayer]
															.getRedDayCount() == 3) {
												hongDan();
											}

											if (gainCard.isGrassDay()
													&& mPlayer[mActivePlayer]
															.getGrassDayCount() == 3) {
												caoDan();
											}

											if (gainCard.isCleanDay()
													&& mPlayer[mActivePlayer]
															.getCleanDayCount() == 3) {
												qingDan();
											}

											gainCard.setSpeed(SPEED_GAIN_CARD);
											gainCard.moveTo(
													mPtManager.mPtStrip[mActivePlayer].x
															+ (mPlayer[mActivePlayer].mStripCard
																	.size() - 1)
															* getScreenSize(15),
													mPtManager.mPtStrip[mActivePlayer].y);

											mEachMonthCount[gainCard.getMonth()]--;
											if (mEachMonthCount[gainCard.getMonth()] == 0) {
												for (int j = 0; j < mDeskMonth.length; j++) {
													if (mDeskMonth[j] == gainCard
															.getMonth()) {
														mDeskMonth[j] = 0;
														break;
													}
												}
											}

											break;
										case Card.CARD_TYPE_SKIN:
											gainCard = mOnDeskCard.remove(k);

											mPlayer[mActivePlayer]
													.gainSkinCard(gainCard);

											gainCard.setSpeed(SPEED_GAIN_CARD);
											gainCard.moveTo(
													mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
															.size() - 1].x,
													mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
															.size() - 1].y);

											mEachMonthCount[gainCard.getMonth()]--;
											if (mEachMonthCount[gainCard.getMonth()] == 0) {
												for (int j = 0; j < mDeskMonth.length; j++) {
													if (mDeskMonth[j] == gainCard
															.getMonth()) {
														mDeskMonth[j] = 0;
														break;
													}
												}
											}

											break;
										case Card.CARD_TYPE_POINT:
											gainCard = mOnDeskCard.remove(k);

											mPlayer[mActivePlayer]
													.gainPointCard(gainCard);

											// 고도리를 만들었는가 알아낸다.
											if (gainCard.isBird()
													&& mPlayer[mActivePlayer]
															.getBirdCount() == 3) {
												bird();
											}

											gainCard.setSpeed(SPEED_GAIN_CARD);
											gainCard.moveTo(
													mPtManager.mPtPoint[mActivePlayer].x
															+ (mPlayer[mActivePlayer].mPointCard
																	.size() - 1)
															* getScreenSize(15),
													mPtManager.mPtPoint[mActivePlayer].y);

											mEachMonthCount[gainCard.getMonth()]--;
											if (mEachMonthCount[gainCard.getMonth()] == 0) {
												for (int j = 0; j < mDeskMonth.length; j++) {
													if (mDeskMonth[j] == gainCard
															.getMonth()) {
														mDeskMonth[j] = 0;
														break;
													}
												}
											}

											break;
										default:
											break;
										}

										// Moves the index back after a removal so no card of the
										// month is skipped.
										k--;

										try {
											Thread.sleep(50);
										} catch (InterruptedException e) {
											e.printStackTrace();
										}
									}
								}

								// Taking all four cards of the month releases a skin card that had
								// been pressed into that month. After this, the skin blocks further down may
								// take it on this same turn.
								if (count == 4) {
									if ((mIsDoubleSkinDown == true && mDoubleSkinDeskMonth == mOutCard.getMonth())) {
										mIsDoubleSkinDown = false;
									}
									if ((mIsTripleSkinDown == true && mTripleSkinDeskMonth == mOutCard.getMonth())) {
										mIsTripleSkinDown = false;
									}
								}
							}
							// 낸 패와 같은 월의 두 패중 하나를 골라 먹는 경우라면...
							else if (count == 3
									&& mOutCard.getMonth() != mOpenCard.getMonth()) {
								// The played card has two candidates and the drawn card is of
								// another month. This mirrors the drawn-card choice, but around
								// mOutCard.
								boolean isFirst = true;
								Card card1 = null, card2 = null;

								// Same panel wait as in the bonus card path, since the selection panel may still
								// be closing from an earlier question.
								while (mIsShowDlg || mPanelClosing) {
									try {
										Thread.sleep(50);
									} catch (InterruptedException e) {
										e.printStackTrace();
									}
								}

								// 먹을수 있는 두 패를 찾는다.
								for (int k = 0; k < mOnDeskCard.size(); k++) {
									// The played card is excluded by value, so only the two desk
									// candidates are found.
									if (mOnDeskCard.get(k).getMonth() == mOutCard
											.getMonth()
											&& mOnDeskCard.get(k).getValue() != mOutCard
													.getValue()) {
										if (isFirst) {
											card1 = mOnDeskCard.get(k);
											isFirst = false;
										} else {
											card2 = mOnDeskCard.get(k);
										}
									}
								}

								// The choice follows the bonus card path's rule: same-type candidates need no
								// choice, and a different-typed pair asks player 1 through the
								// panel.
								if (card1.getType() != card2.getType()) {
									// 컴퓨터가 아닌경우라면...
									if (mActivePlayer != 0) {
										// 패선택창을 보아준다.
										mIsShowDlg = true;
										mPanel.setPos(width, height - getScreenSize(300));
										mPanel.setSelCardStyle(card1.getValue(), card2.getValue());
										mPanel.show(true);

										mWaitingSel = true;
										mPanelAlpha = 0;
										while (true) {
											if (mWaitingSel == false) {
												break;
											}

											try {
												Thread.sleep(50);
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
										}
									}

									// Same rule as before: a mismatch with the answer means card2
									// is taken.
									if (card1.getValue() != mSelCardValue) {
										card1 = card2;
									}
								}

								// 낸 패를 먹는다.
								mOnDeskCard.remove(mOutCard);

								// The played card is credited first, then card1. The other
								// candidate stays and is moved back to its slot below.
								switch (mOutCard.getType()) {
								case Card.CARD_TYPE_LIGHT:
									mPlayer[mActivePlayer].gainLightCard(mOutCard);

									// 스리 광을 만들었는가 알아낸다.
									if (mPlayer[mActivePlayer].mLightCard.size() == 3) {
										guang(3);
									}
									// 포 광을 만들었는가 알아낸다.
									if (mPlayer[mActivePlayer].mLightCard.size() == 4) {
										guang(4);
									}
									// 오광을 만들었는가 알아낸다.
									if (mPlayer[mActivePlayer].mLightCard.size() == 5) {
										guang(5);
									}

									mOutCard.setSpeed(SPEED_GAIN_CARD);
									mOutCard.moveTo(
											mPtManager.mPtLight[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mLightCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtLight[mActivePlayer].y);

									mEachMonthCount[mOutCard.getMonth()]--;
									if (mEachMonthCount[mOutCard.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == mOutCard.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								case Card.CARD_TYPE_STRIP:
									mPlayer[mActivePlayer].gainStripCard(mOutCard);

									if (mOutCard.isRedDay()
											&& mPlayer[mActivePlayer]
													.getRedDayCount() == 3) {
										hongDan();
									}

									if (mOutCard.isGrassDay()
											&& mPlayer[mActivePlayer]
													.getGrassDayCount() == 3) {
										caoDan();
									}

									if (mOutCard.isCleanDay()
											&& mPlayer[mActivePlayer]
													.getCleanDayCount() == 3) {
										qingDan();
									}

									mOutCard.setSpeed(SPEED_GAIN_CARD);
									mOutCard.moveTo(
											mPtManager.mPtStrip[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mStripCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtStrip[mActivePlayer].y);

									mEachMonthCount[mOutCard.getMonth()]--;
									if (mEachMonthCount[mOutCard.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == mOutCard.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								case Card.CARD_TYPE_SKIN:
									mPlayer[mActivePlayer].gainSkinCard(mOutCard);

									mOutCard.setSpeed(SPEED_GAIN_CARD);
									mOutCard.moveTo(
											mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
													.size() - 1].x,
											mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
													.size() - 1].y);

									mEachMonthCount[mOutCard.getMonth()]--;
									if (mEachMonthCount[mOutCard.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == mOutCard.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								case Card.CARD_TYPE_POINT:
									mPlayer[mActivePlayer].gainPointCard(mOutCard);

									// 고도리를 만들었는가 알아낸다.
									if (mOutCard.isBird()
											&& mPlayer[mActivePlayer].getBirdCount() == 3) {
										bird();
									}

									mOutCard.setSpeed(SPEED_GAIN_CARD);
									mOutCard.moveTo(
											mPtManager.mPtPoint[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mPointCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtPoint[mActivePlayer].y);

									mEachMonthCount[mOutCard.getMonth()]--;
									if (mEachMonthCount[mOutCard.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == mOutCard.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								default:
									break;
								}

								// The chosen candidate is removed by object, so its index does not
								// matter.
								mOnDeskCard.remove(card1);

								switch (card1.getType()) {
								case Card.CARD_TYPE_LIGHT:
									mPlayer[mActivePlayer].gainLightCard(card1);

									// 스리 광을 만들었는가 알아낸다.
									if (mPlayer[mActivePlayer].mLightCard.size() == 3) {
										guang(3);
									}
									// 포 광을 만들었는가 알아낸다.
									if (mPlayer[mActivePlayer].mLightCard.size() == 4) {
										guang(4);
									}
									// 오광을 만들었는가 알아낸다.
									if (mPlayer[mActivePlayer].mLightCard.size() == 5) {
										guang(5);
									}

									card1.setSpeed(SPEED_GAIN_CARD);
									card1.moveTo(
											mPtManager.mPtLight[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mLightCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtLight[mActivePlayer].y);

									mEachMonthCount[card1.getMonth()]--;
									if (mEachMonthCount[card1.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == card1.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								case Card.CARD_TYPE_STRIP:
									mPlayer[mActivePlayer].gainStripCard(card1);

									if (card1.isRedDay()
											&& mPlayer[mActivePlayer]
													.getRedDayCount() == 3) {
										hongDan();
									}

									if (card1.isGrassDay()
											&& mPlayer[mActivePlayer]
													.getGrassDayCount() == 3) {
										caoDan();
									}

									if (card1.isCleanDay()
											&& mPlayer[mActivePlayer]
													.getCleanDayCount() == 3) {
										qingDan();
									}

									card1.setSpeed(SPEED_GAIN_CARD);
									card1.moveTo(
											mPtManager.mPtStrip[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mStripCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtStrip[mActivePlayer].y);

									mEachMonthCount[card1.getMonth()]--;
									if (mEachMonthCount[card1.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == card1.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								case Card.CARD_TYPE_SKIN:
									mPlayer[mActivePlayer].gainSkinCard(card1);

									card1.setSpeed(SPEED_GAIN_CARD);
									card1.moveTo(
											mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
													.size() - 1].x,
											mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
													.size() - 1].y);

									mEachMonthCount[card1.getMonth()]--;
									if (mEachMonthCount[card1.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == card1.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}
									break;
								case Card.CARD_TYPE_POINT:
									mPlayer[mActivePlayer].gainPointCard(card1);

									// 고도리를 만들었는가 알아낸다.
									if (card1.isBird()
											&& mPlayer[mActivePlayer].getBirdCount() == 3) {
										bird();
									}

									card1.setSpeed(SPEED_GAIN_CARD);
									card1.moveTo(
											mPtManager.mPtPoint[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mPointCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtPoint[mActivePlayer].y);

									mEachMonthCount[card1.getMonth()]--;
									if (mEachMonthCount[card1.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == card1.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								default:
									break;
								}

								// 남은 패를 제자리에 모아놓는다.
								int pos = 0;
								// Finds the slot still holding the played month. pos stays 0 if
								// the slot was freed.
								for (int i = 0; i < mDeskMonth.length; i++) {
									if (mDeskMonth[i] == mOutCard.getMonth()) {
										pos = i;
										break;
									}
								}

								for (int i = 0; i < mOnDeskCard.size(); i++) {
									if (mOnDeskCard.get(i).getMonth() == mOutCard
											.getMonth()) {
										mOnDeskCard.get(i).setSpeed(SPEED_MOVE_CARD);
										mOnDeskCard.get(i).moveTo(
												mPtManager.mPtDesk[pos].x,
												mPtManager.mPtDesk[pos].y);
									}
								}
							}

							// Counted again after the played month was resolved, so cards taken
							// above are no longer included.
							count = 0;
							for (int i = 0; i < mOnDeskCard.size(); i++) {
								if (mOnDeskCard.get(i).getMonth() == mOpenCard
										.getMonth()) {
									count++;
								}
							}

							// 뒤집은 패와 같은 월의 패를 먹는 경우라면...
							if (count == 2 || count == 4) {
								// With four cards of the drawn month, the extra skin and sound
								// apply only when that month differs from the played month. With
								// equal months the four were already scored for the played card.
								if (count == 4
										&& mOpenCard.getMonth() != mOutCard.getMonth()) {
									gainOtherCount++;
									SoundManager.playSound(SoundManager.FOUR_CARD);
								}

								// 판떼의 패를 먹는다.
								for (int i = 0; i < mOnDeskCard.size(); i++) {
									// Same capture loop as for the played card, now keyed on the
									// drawn card's month.
									if (mOnDeskCard.get(i).getMonth() == mOpenCard
											.getMonth()) {
										switch (mOnDeskCard.get(i).getType()) {
										case Card.CARD_TYPE_LIGHT:
											Card gainCard = mOnDeskCard.remove(i);

											mPlayer[mActivePlayer]
													.gainLightCard(gainCard);

											// 스리 광을 만들었는가 알아낸다.
											if (mPlayer[mActivePlayer].mLightCard
													.size() == 3) {
												guang(3);
											}
											// 포 광을 만들었는가 알아낸다.
											if (mPlayer[mActivePlayer].mLightCard
													.size() == 4) {
												guang(4);
											}
											// 오광을 만들었는가 알아낸다.
											if (mPlayer[mActivePlayer].mLightCard
													.size() == 5) {
												guang(5);
											}

											gainCard.setSpeed(SPEED_GAIN_CARD);
											gainCard.moveTo(
													mPtManager.mPtLight[mActivePlayer].x
															+ (mPlayer[mActivePlayer].mLightCard
																	.size() - 1)
															* getScreenSize(15),
													mPtManager.mPtLight[mActivePlayer].y);

											mEachMonthCount[gainCard.getMonth()]--;
											if (mEachMonthCount[gainCard.getMonth()] == 0) {
												for (int j = 0; j < mDeskMonth.length; j++) {
													if (mDeskMonth[j] == gainCard
															.getMonth()) {
														mDeskMonth[j] = 0;
														break;
													}
												}
											}

											break;
										case Card.CARD_TYPE_STRIP:
											gainCard = mOnDeskCard.remove(i);

											mPlayer[mActivePlayer]
													.gainStripCard(gainCard);

											if (gainCard.isRedDay()
													&& mPlayer[mActivePlayer]
															.getRedDayCount() == 3) {
												hongDan();
											}

											if (gainCard.isGrassDay()
													&& mPlayer[mActivePlayer]
															.getGrassDayCount() == 3) {
												caoDan();
											}

											if (gainCard.isCleanDay()
													&& mPlayer[mActivePlayer]
															.getCleanDayCount() == 3) {
												qingDan();
											}

											gainCard.setSpeed(SPEED_GAIN_CARD);
											gainCard.moveTo(
													mPtManager.mPtStrip[mActivePlayer].x
															+ (mPlayer[mActivePlayer].mStripCard
																	.size() - 1)
															* getScreenSize(15),
													mPtManager.mPtStrip[mActivePlayer].y);

											mEachMonthCount[gainCard.getMonth()]--;
											if (mEachMonthCount[gainCard.getMonth()] == 0) {
												for (int j = 0; j < mDeskMonth.length; j++) {
													if (mDeskMonth[j] == gainCard
															.getMonth()) {
														mDeskMonth[j] = 0;
														break;
													}
												}
											}

											break;
										case Card.CARD_TYPE_SKIN:
											gainCard = mOnDeskCard.remove(i);

											mPlayer[mActivePlayer]
													.gainSkinCard(gainCard);

											gainCard.setSpeed(SPEED_GAIN_CARD);
											gainCard.moveTo(
													mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
															.size() - 1].x,
													mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
															.size() - 1].y);

											mEachMonthCount[gainCard.getMonth()]--;
											if (mEachMonthCount[gainCard.getMonth()] == 0) {
												for (int j = 0; j < mDeskMonth.length; j++) {
													if (mDeskMonth[j] == gainCard
															.getMonth()) {
														mDeskMonth[j] = 0;
														break;
													}
												}
											}

											break;
										case Card.CARD_TYPE_POINT:
											gainCard = mOnDeskCard.remove(i);

											mPlayer[mActivePlayer]
													.gainPointCard(gainCard);

											// 고도리를 만들었는가 알아낸다.
											if (gainCard.isBird()
													&& mPlayer[mActivePlayer]
															.getBirdCount() == 3) {
												bird();
											}

											gainCard.setSpeed(SPEED_GAIN_CARD);
											gainCard.moveTo(
													mPtManager.mPtPoint[mActivePlayer].x
															+ (mPlayer[mActivePlayer].mPointCard
																	.size() - 1)
															* getScreenSize(15),
													mPtManager.mPtPoint[mActivePlayer].y);

											mEachMonthCount[gainCard.getMonth()]--;
											if (mEachMonthCount[gainCard.getMonth()] == 0) {
												for (int j = 0; j < mDeskMonth.length; j++) {
													if (mDeskMonth[j] == gainCard
															.getMonth()) {
														mDeskMonth[j] = 0;
														break;
													}
												}
											}

											break;
										default:
											break;
										}

										i--;

										try {
											Thread.sleep(50);
										} catch (InterruptedException e) {
											e.printStackTrace();
										}
									}
								}

								if (count == 4) {
									// Same release as for the played card, for the drawn card's month.
									if ((mIsDoubleSkinDown == true && mDoubleSkinDeskMonth == mOpenCard.getMonth())) {
										mIsDoubleSkinDown = false;
									}
									if ((mIsTripleSkinDown == true && mTripleSkinDeskMonth == mOpenCard.getMonth())) {
										mIsTripleSkinDown = false;
									}
								}
							}
							// 뒤집은 패와 같은 월의 두 패중 하나를 골라 먹는 경우라면...
							else if (count == 3
									&& mOutCard.getMonth() != mOpenCard.getMonth()) {
								// A choice for the drawn card is only possible when it differs in
								// month from the played card. Equal months with three cards are a
								// press instead.
								boolean isFirst = true;
								Card card1 = null, card2 = null;

								while (mIsShowDlg || mPanelClosing) {
									try {
										Thread.sleep(50);
									} catch (InterruptedException e) {
										e.printStackTrace();
									}
								}

								// 먹을수 있는 두 패를 찾는다.
								for (int k = 0; k < mOnDeskCard.size(); k++) {
									// The drawn card is excluded by value, so only the two desk
									// candidates are found.
									if (mOnDeskCard.get(k).getMonth() == mOpenCard
											.getMonth()
											&& mOnDeskCard.get(k).getValue() != mOpenCard
													.getValue()) {
										if (isFirst) {
											card1 = mOnDeskCard.get(k);
											isFirst = false;
										} else {
											card2 = mOnDeskCard.get(k);
										}
									}
								}

								if (card1.getType() != card2.getType()) {
									// 컴퓨터가 아닌경우라면...
									if (mActivePlayer != 0) {
										// 패선택창을 보아준다.
										mIsShowDlg = true;
										mPanel.setPos(width, height - getScreenSize(300));
										mPanel.setSelCardStyle(card1.getValue(), card2.getValue());
										mPanel.show(true);

										mWaitingSel = true;
										mPanelAlpha = 0;
										while (true) {
											if (mWaitingSel == false) {
												break;
											}

											try {
												Thread.sleep(50);
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
										}
									}

									if (card1.getValue() != mSelCardValue) {
										card1 = card2;
									}
								}

								// 뒤집은 패를 먹는다.
								mOnDeskCard.remove(mOpenCard);

								// The drawn card is credited before the chosen candidate, in the
								// same order as the played-card choice.
								switch (mOpenCard.getType()) {
								case Card.CARD_TYPE_LIGHT:
									mPlayer[mActivePlayer].gainLightCard(mOpenCard);

									// 스리 광을 만들었는가 알아낸다.
									if (mPlayer[mActivePlayer].mLightCard.size() == 3) {
										guang(3);
									}
									// 포 광을 만들었는가 알아낸다.
									if (mPlayer[mActivePlayer].mLightCard.size() == 4) {
										guang(4);
									}
									// 오광을 만들었는가 알아낸다.
									if (mPlayer[mActivePlayer].mLightCard.size() == 5) {
										guang(5);
									}

									mOpenCard.setSpeed(SPEED_GAIN_CARD);
									mOpenCard.moveTo(
											mPtManager.mPtLight[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mLightCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtLight[mActivePlayer].y);

									mEachMonthCount[mOpenCard.getMonth()]--;
									if (mEachMonthCount[mOpenCard.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == mOpenCard.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								case Card.CARD_TYPE_STRIP:
									mPlayer[mActivePlayer].gainStripCard(mOpenCard);

									if (mOpenCard.isRedDay()
											&& mPlayer[mActivePlayer]
													.getRedDayCount() == 3) {
										hongDan();
									}

									if (mOpenCard.isGrassDay()
											&& mPlayer[mActivePlayer]
													.getGrassDayCount() == 3) {
										caoDan();
									}

									if (mOpenCard.isCleanDay()
											&& mPlayer[mActivePlayer]
													.getCleanDayCount() == 3) {
										qingDan();
									}

									mOpenCard.setSpeed(SPEED_GAIN_CARD);
									mOpenCard.moveTo(
											mPtManager.mPtStrip[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mStripCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtStrip[mActivePlayer].y);

									mEachMonthCount[mOpenCard.getMonth()]--;
									if (mEachMonthCount[mOpenCard.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == mOpenCard.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								case Card.CARD_TYPE_SKIN:
									mPlayer[mActivePlayer].gainSkinCard(mOpenCard);

									mOpenCard.setSpeed(SPEED_GAIN_CARD);
									mOpenCard.moveTo(
											mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
													.size() - 1].x,
											mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
													.size() - 1].y);

									mEachMonthCount[mOpenCard.getMonth()]--;
									if (mEachMonthCount[mOpenCard.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == mOpenCard.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								case Card.CARD_TYPE_POINT:
									mPlayer[mActivePlayer].gainPointCard(mOpenCard);

									// 고도리를 만들었는가 알아낸다.
									if (mOpenCard.isBird()
											&& mPlayer[mActivePlayer].getBirdCount() == 3) {
										bird();
									}

									mOpenCard.setSpeed(SPEED_GAIN_CARD);
									mOpenCard.moveTo(
											mPtManager.mPtPoint[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mPointCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtPoint[mActivePlayer].y);

									mEachMonthCount[mOpenCard.getMonth()]--;
									if (mEachMonthCount[mOpenCard.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == mOpenCard.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								default:
									break;
								}

								// card1 now holds the chosen candidate, which goes to the matching
								// pile.
								mOnDeskCard.remove(card1);

								switch (card1.getType()) {
								case Card.CARD_TYPE_LIGHT:
									mPlayer[mActivePlayer].gainLightCard(card1);

									// 스리 광을 만들었는가 알아낸다.
									if (mPlayer[mActivePlayer].mLightCard.size() == 3) {
										guang(3);
									}
									// 포 광을 만들었는가 알아낸다.
									if (mPlayer[mActivePlayer].mLightCard.size() == 4) {
										guang(4);
									}
									// 오광을 만들었는가 알아낸다.
									if (mPlayer[mActivePlayer].mLightCard.size() == 5) {
										guang(5);
									}

									card1.setSpeed(SPEED_GAIN_CARD);
									card1.moveTo(
											mPtManager.mPtLight[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mLightCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtLight[mActivePlayer].y);

									mEachMonthCount[card1.getMonth()]--;
									if (mEachMonthCount[card1.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == card1.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								case Card.CARD_TYPE_STRIP:
									mPlayer[mActivePlayer].gainStripCard(card1);

									if (card1.isRedDay()
											&& mPlayer[mActivePlayer]
													.getRedDayCount() == 3) {
										hongDan();
									}

									if (card1.isGrassDay()
											&& mPlayer[mActivePlayer]
													.getGrassDayCount() == 3) {
										caoDan();
									}

									if (card1.isCleanDay()
											&& mPlayer[mActivePlayer]
													.getCleanDayCount() == 3) {
										qingDan();
									}

									card1.setSpeed(SPEED_GAIN_CARD);
									card1.moveTo(
											mPtManager.mPtStrip[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mStripCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtStrip[mActivePlayer].y);

									mEachMonthCount[card1.getMonth()]--;
									if (mEachMonthCount[card1.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == card1.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								case Card.CARD_TYPE_SKIN:
									mPlayer[mActivePlayer].gainSkinCard(card1);

									card1.setSpeed(SPEED_GAIN_CARD);
									card1.moveTo(
											mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
													.size() - 1].x,
											mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
													.size() - 1].y);

									mEachMonthCount[card1.getMonth()]--;
									if (mEachMonthCount[card1.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == card1.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								case Card.CARD_TYPE_POINT:
									mPlayer[mActivePlayer].gainPointCard(card1);

									// 고도리를 만들었는가 알아낸다.
									if (card1.isBird()
											&& mPlayer[mActivePlayer].getBirdCount() == 3) {
										bird();
									}

									card1.setSpeed(SPEED_GAIN_CARD);
									card1.moveTo(
											mPtManager.mPtPoint[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mPointCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtPoint[mActivePlayer].y);

									mEachMonthCount[card1.getMonth()]--;
									if (mEachMonthCount[card1.getMonth()] == 0) {
										for (int j = 0; j < mDeskMonth.length; j++) {
											if (mDeskMonth[j] == card1.getMonth()) {
												mDeskMonth[j] = 0;
												break;
											}
										}
									}

									break;
								default:
									break;
								}

								// 남은 패를 제자리에 모아놓는다.
								int pos = 0;
								// Finds the slot of the drawn month to gather the card that was
								// not chosen.
								for (int i = 0; i < mDeskMonth.length; i++) {
									if (mDeskMonth[i] == mOpenCard.getMonth()) {
										pos = i;
										break;
									}
								}

								for (int i = 0; i < mOnDeskCard.size(); i++) {
									if (mOnDeskCard.get(i).getMonth() == mOpenCard
											.getMonth()) {
										mOnDeskCard.get(i).setSpeed(SPEED_MOVE_CARD);
										mOnDeskCard.get(i).moveTo(
												mPtManager.mPtDesk[pos].x,
												mPtManager.mPtDesk[pos].y);
									}
								}
							}
							// 낸 패와 뒤집은 패가 같은 월이라 판떼에 싸는 경우라면...
							else if (count == 3) {
								// Reached with three cards and equal months: a press. A skin card
								// on the desk is marked as held down, so the blocks below will not
								// hand it out.
								if (mIsDoubleSkinOnDesk) {
									mIsDoubleSkinDown = true;
								}

								if (mIsTripleSkinOnDesk) {
									mIsTripleSkinDown = true;
								}

								// The press records the active player for this month.
								mIsDownCard[mOutCard.getMonth()] = mActivePlayer;
								// mPressed is shown on the score panel by draw().
								mPlayer[mActivePlayer].mPressed++;
								pressed();
							}

							// 판떼의 쌍피를 먹는다.
							if (mIsDoubleSkinOnDesk && mIsDoubleSkinDown == false
									&& (count != 3 || count == 3 && mOutCard.getMonth() != mOpenCard.getMonth())) {
								// A double skin is lifted only when it is not held down and the
								// turn was not a press. This runs after both months were resolved.
								for (int i = 0; i < mOnDeskCard.size(); i++) {
									if (mOnDeskCard.get(i).getValue() == 208) {
										Card tempCard = mOnDeskCard.remove(i);
										mPlayer[mActivePlayer]
												.gainSkinCard(tempCard);
										tempCard.setSpeed(SPEED_GAIN_CARD);
										tempCard.moveTo(
												mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
														.size() - 1].x,
												mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
														.size() - 1].y);

										mEachMonthCount[mDoubleSkinDeskMonth]--;
										if (mEachMonthCount[mDoubleSkinDeskMonth] == 0) {
											for (int k = 0; k < mDeskMonth.length; k++) {
												if (mDeskMonth[k] == mDoubleSkinDeskMonth) {
													mDeskMonth[k] = 0;
													break;
												}
											}
										}

										break;
									}
								}

								mIsDoubleSkinOnDesk = false;
							}

							// 판떼의 삼피를 먹는다.
							if (mIsTripleSkinOnDesk && mIsTripleSkinDown == false
									&& (count != 3 || count == 3 && mOutCard.getMonth() != mOpenCard.getMonth())) {
								// Same rule for the triple skin card, counted under
								// mTripleSkinDeskMonth.
								for (int i = 0; i < mOnDeskCard.size(); i++) {
									if (mOnDeskCard.get(i).getValue() == 224) {
										Card tempCard = mOnDeskCard.remove(i);
										mPlayer[mActivePlayer]
												.gainSkinCard(tempCard);
										tempCard.setSpeed(SPEED_GAIN_CARD);
										tempCard.moveTo(
												mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
														.size() - 1].x,
												mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
														.size() - 1].y);

										mEachMonthCount[mTripleSkinDeskMonth]--;
										if (mEachMonthCount[mTripleSkinDeskMonth] == 0) {
											for (int k = 0; k < mDeskMonth.length; k++) {
												if (mDeskMonth[k] == mTripleSkinDeskMonth) {
													mDeskMonth[k] = 0;
													break;
												}
											}
										}

										break;
									}
								}

								mIsTripleSkinOnDesk = false;
							}

							// 판떼의 패가 하나도 남지 않았으면...
							if (mOnDeskCard.size() == 0) {
								// Same rule as in the bonus card path: clearing the desk after both cards are
								// resolved earns one more skin.
								gainOtherCount++;
							}

							// Waits for all captures to finish moving before the point checks.
							while (true) {
								if (isAllStop()) {
									break;
								}
								try {
									Thread.sleep(50);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}

							// 피가 8점 이상이 되었는가 알아낸다.
							if (mPlayer[mActivePlayer].getAllSkinPoints() >= 8 && mPlayer[mActivePlayer].mHaveMoveSkin == false) {
								// 쥬금이 있는가 알아낸다.
								boolean haveJunJu = false;
								// Same move-skin question as in the month-0 branch. It is asked
								// once per game when skin points reach 8 and a point card passes
								// isMumTenPoint.
								for (int k = 0; k < mPlayer[mActivePlayer].mPointCard
										.size(); k++) {
									if (mPlayer[mActivePlayer].mPointCard.get(k)
											.isMumTenPoint()) {
										haveJunJu = true;
										break;
									}
								}

								if (haveJunJu) {
									// 컴퓨터가 아닌경우라면...
									if (mActivePlayer == 1) {
										while (mIsShowDlg || mPanelClosing) {
											try {
												Thread.sleep(50);
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
										}

										mIsSelMoveSkin = true;

										// 쥬금을 피로 바꾸는가 아닌가에 대한 선언창을 보아준다.
										mIsShowDlg = true;
										mPanel.setPos(width,
												height - getScreenSize(400));
										mPanel.show(true);
										mPanel.setMoveToSkinStyle();

										mPanelAlpha = 0;
										while (true) {
											if (mIsSelMoveSkin == false) {
												break;
											}

											try {
												Thread.sleep(50);
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
										}

										// Marked as asked whatever the answer.
										mPlayer[mActivePlayer].mHaveMoveSkin = true;
										if (mIsMoveSkin) {
											// 쥬금을 찾는다.
											for (int k = 0; k < mPlayer[mActivePlayer].mPointCard
													.size(); k++) {
												if (mPlayer[mActivePlayer].mPointCard
														.get(k).isMumTenPoint()) {
													Card cardJunJu = mPlayer[mActivePlayer].mPointCard
															.remove(k);

													mPlayer[mActivePlayer].mSkinCard
															.add(cardJunJu);

													cardJunJu.m_bIsSelectToSkin = true;
													cardJunJu.setSpeed(SPEED_GAIN_CARD);
													cardJunJu
															.moveTo(
																	mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
																			.size() - 1].x,
																	mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
																			.size() - 1].y);

													break;
												}
											}

											// 쥬금을 뺀 나머지패를 다시 배렬한다.
											for (int k = 0; k < mPlayer[mActivePlayer].mPointCard
													.size(); k++) {
												mPlayer[mActivePlayer].mPointCard.get(
														k).setSpeed(SPEED_MOVE_CARD);
												mPlayer[mActivePlayer].mPointCard
														.get(k)
														.moveTo(
																mPtManager.mPtPoint[mActivePlayer].x
																		+ getScreenSize(15)
																		* k,
																mPtManager.mPtPoint[mActivePlayer].y);
											}
										}
									} else {
										// The computer converts without a panel.
										mPlayer[mActivePlayer].mHaveMoveSkin = true;

										// 쥬금을 찾는다.
										for (int k = 0; k < mPlayer[mActivePlayer].mPointCard
												.size(); k++) {
											if (mPlayer[mActivePlayer].mPointCard
													.get(k).isMumTenPoint()) {
												Card cardJunJu = mPlayer[mActivePlayer].mPointCard
														.remove(k);

												mPlayer[mActivePlayer].mSkinCard
														.add(cardJunJu);

												cardJunJu.m_bIsSelectToSkin = true;
												cardJunJu.setSpeed(SPEED_GAIN_CARD);
												cardJunJu
														.moveTo(
																mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
																		.size() - 1].x,
																mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
																		.size() - 1].y);

												break;
											}
										}

										// 쥬금을 뺀 나머지패를 다시 배렬한다.
										for (int k = 0; k < mPlayer[mActivePlayer].mPointCard
												.size(); k++) {
											mPlayer[mActivePlayer].mPointCard.get(k)
													.setSpeed(SPEED_MOVE_CARD);

											mPlayer[mActivePlayer].mPointCard
													.get(k)
													.moveTo(
															mPtManager.mPtPoint[mActivePlayer].x
																	+ getScreenSize(15)
																	* k,
															mPtManager.mPtPoint[mActivePlayer].y);
										}
									}
								}
							}

							// Waits for any panel to close before taking skins and checking
							// go/stop.
							while (mIsShowDlg || mPanelClosing) {
								try {
									Thread.sleep(50);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}

							// In this path the opponent's skins are taken after the move-skin
							// question and the panel wait, not right after capture as in the bonus card path.
							if (mPlayer[1 - mActivePlayer].mHandCard.size() > 0) {
								getEnemySkin(mActivePlayer, gainOtherCount);
							}

							// 고인가 아닌가를 알아낸다.
							if (mPlayer[mActivePlayer].getCardPoints() > mPlayer[mActivePlayer].mMaxGoScore) {
								// The best score is raised before deciding, so go/stop is offered
								// only when the score exceeds its earlier peak.
								mPlayer[mActivePlayer].mMaxGoScore = mPlayer[mActivePlayer].getCardPoints();

								// 상대방이 이미 고를 하였으면 게임을 끝낸다.
								if (mPlayer[1 - mActivePlayer].mGoTimes > 0) {
									// An earlier go by the opponent means this score rise wins the
									// game.
									gameFinish(mActivePlayer);
									return;
								}

								// 반대방에 카드가 없으면..
								if (mPlayer[1 - mActivePlayer].mHandCard.size() == 0) {

								} else {
									// 컴퓨터라면...
									if (mActivePlayer == 0) {
										// 상대방의 점수가 4점 이상이면 스톱한다.
										if (mPlayer[1].getCardPoints() >= 4) {
											stop();
											return;
										} else {
											mPlayer[0].mGoTimes++;
											go(mPlayer[0].mGoTimes);
										}
									}

									// 컴퓨터가 아닌경우라면...
									else {
										// The human's go/stop panel. onGo or onStop clears the
										// flag, and onStop also ends the game.
										mIsSelGoStop = true;

										// GO STOP 선언창을 보아준다.
										mIsShowDlg = true;
										mPanel.setPos(width, height - getScreenSize(400));
										mPanel.setGoStopStyle();
										mPanel.show(true);

										mPanelAlpha = 0;
										while (true) {
											if (mIsSelGoStop == false) {
												break;
											}

											try {
												Thread.sleep(50);
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
										}

										// The game already finished inside onStop.
										if (mIsShowScore) {
											return;
										}
									}
								}
							}

							// Waits for the last moves before deciding what comes next.
							while (true) {
								if (isAllStop()) {
									break;
								}
								try {
									Thread.sleep(50);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}

							// Both hands empty ends the game by points. Otherwise the turn passes
							// through playerTurn.
							if (mPlayer[0].mHandCard.size() == 0
									&& mPlayer[1].mHandCard.size() == 0) {
								gameFinish(-1);
							} else {
								playerTurn();
							}

							return;
						}

						try {
							Thread.sleep(10);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			});
			thread.start();
		} else {
			// 낸 패를 피에 놓아준다.
			mPlayer[mActivePlayer].gainSkinCard(mOutCard);
			// A months 13/14 card goes to the skin pile, and the top card of the remaining pile
			// comes into the hand instead of going to the desk.
			mOpenCard = mRemainCard.remove(mRemainCard.size() - 1);
			mOutCard.setSpeed(SPEED_GAIN_CARD);
			mOutCard.moveTo(
					mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
							.size() - 1].x,
					mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
							.size() - 1].y);

			// The human's hand closes the gap before the new card is added at the end.
			if (mActivePlayer == 1) {
				for (int i = 0; i < mPlayer[1].mHandCard.size(); i++) {
					mPlayer[1].mHandCard.get(i).setSpeed(SPEED_MOVE_CARD);
					mPlayer[1].mHandCard
							.get(i)
							.moveTo(
									mPtManager.mPtPlayerCard[1][i].x,
									mPtManager.mPtPlayerCard[1][i].y);
				}
			}

			// 나머지패에서 한장을 손에 가져온다.
			if (mActivePlayer == 1) {
				// The human's new card is shown large and face up in the next hand slot.
				mPlayer[1].mHandCard.add(mOpenCard);
				mOpenCard.setSpeed(SPEED_GAIN_CARD);
				mOpenCard.mIsBack = false;
				mOpenCard.mIsSmallBack = false;
				mOpenCard.setBigCard(true);
				mOpenCard
						.moveTo(
								mPtManager.mPtPlayerCard[1][mPlayer[1].mHandCard
										.size() - 1].x,
								mPtManager.mPtPlayerCard[1][mPlayer[1].mHandCard
										.size() - 1].y);

				// The human plays again straight away, so input is enabled here without calling
				// playerTurn.
				mIsOutCard = false;

				// 판떼의 같은 월 패 개수에 따라 손패의 화살표를 설정한다.
				for (int i = 0; i < mPlayer[1].mHandCard.size(); i++) {
					// Arrow types: desk count 1 gives 1, or 3 if the hand holds three of the
					// month. A desk count of 2 gives 2, 3 gives 3, and anything else gives 0.
					if (mEachMonthCount[mPlayer[1].mHandCard.get(i).getMonth()] == 1) {
						if (mPlayer[1]
								.getSameMonthCount(mPlayer[1].mHandCard
										.get(i).getMonth()) == 3) {
							mPlayer[1].mHandCard.get(i)
									.setArrowType(3);
						} else {
							mPlayer[1].mHandCard.get(i)
									.setArrowType(1);
						}
					} else if (mEachMonthCount[mPlayer[1].mHandCard.get(i).getMonth()] == 2) {
						mPlayer[1].mHandCard.get(i)
								.setArrowType(2);
					} else if (mEachMonthCount[mPlayer[1].mHandCard.get(i).getMonth()] == 3) {
						mPlayer[1].mHandCard.get(i)
								.setArrowType(3);
					} else {
						mPlayer[1].mHandCard.get(i)
								.setArrowType(0);
					}
				}
			} else {
				// The computer's new card stays small and face down, like the rest of its hand.
				mPlayer[0].mHandCard.add(mOpenCard);
				mOpenCard.setSpeed(SPEED_GAIN_CARD);
				mOpenCard.mIsBack = true;
				mOpenCard.mIsSmallBack = true;
				mOpenCard.setBigCard(false);
				mOpenCard
						.moveTo(
								mPtManager.mPtPlayerCard[0]
										[mPlayer[0].mHandCard
												.size() - 1].x,
								mPtManager.mPtPlayerCard[0]
										[mPlayer[0].mHandCard
												.size() - 1].y);

				// Pauses 1.5 s so the drawn card is seen arriving before the computer plays again.
				try {
					Thread.sleep(1500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				// 컴퓨터가 다시 패를 낸다.
				if (mPlayer[0].mHandCard.size() > 0) {
					// The computer plays again by calling playerOutCard recursively on the current
					// thread.
					Card outcard = getComputerOutCard();
					playerOutCard(0, outcard);
				}
			}
		}
	}

	/**
	 * Deals on a new thread. The human gets ten cards sorted by value, the computer gets ten, and
	 * eight go to the desk. Desk cards of the same month are then stacked, any month 13/14 cards
	 * on the desk go to player 1 and are replaced, and finally the first move starts.
	 */
	public void sendCard() {

		try {
			Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {
					SoundManager.playSound(SoundManager.SEND);
					try {
						for (int i = 0; i < 10; i++) {
							// Cards are always taken from the end of mRemainCard, which is the top
							// of the shuffled pile.
							mPlayer[1].getCard(mRemainCard.remove(mRemainCard
									.size() - 1));
						}
						// A simple exchange sort swaps card values, not Card objects, leaving the
						// hand in ascending value order. For example, values 5 and 3 at slots 0
						// and 1 become 3 and 5.
						for (int i = 0; i < 9; i++) {
							for (int j = i + 1; j < 10; j++) {
								if (mPlayer[1].mHandCard.get(i).getValue() > mPlayer[1].mHandCard
										.get(j).getValue()) {
									int tempValue = mPlayer[1].mHandCard.get(i)
											.getValue();
									mPlayer[1].mHandCard.get(i)
											.setValue(
													mPlayer[1].mHandCard
															.get(j).getValue());
									mPlayer[1].mHandCard.get(j).setValue(
											tempValue);
								}
							}
						}
						// The human's sorted cards go face up to hand slots 0 to 9.
						for (int i = 0; i < 10; i++) {
							mPlayer[1].mHandCard.get(i).mIsBack = false;
							mPlayer[1].mHandCard.get(i).setBigCard(false);
							mPlayer[1].mHandCard.get(i).setSpeed(60);
							mPlayer[1].mHandCard
									.get(i)
									.moveTo(mPtManager.mPtPlayerCard[1][i].x,
											mPtManager.mPtPlayerCard[1][i].y);
						}

						// The computer gets the next ten cards, which stay face down.
						for (int i = 0; i < 10; i++) {
							mPlayer[0].getCard(mRemainCard.remove(mRemainCard
									.size() - 1));
						}
						for (int i = 0; i < 10; i++) {
							mPlayer[0].mHandCard.get(i).mIsBack = true;
							mPlayer[0].mHandCard.get(i).setBigCard(false);
							mPlayer[0].mHandCard.get(i).mIsSmallBack = true;
							mPlayer[0].mHandCard.get(i).setSpeed(60);
							mPlayer[0]
									.mHandCard
									.get(i)
									.moveTo(mPtManager.mPtPlayerCard[0][i].x,
											mPtManager.mPtPlayerCard[0][i].y);
						}

						// Waits for the hands to land before dealing the desk, so the two deals
						// don't overlap.
						while (!isAllStop()) {
							try {
								Thread.sleep(100);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}

						// Desk card i goes to slot i and sets mDeskMonth[i]. Because the indices
						// match, the stacking pass below can free a slot by list index.
						for (int i = 0; i < 8; i++) {
							mOnDeskCard.add(mRemainCard.remove(mRemainCard
									.size() - 1));
							mOnDeskCard.get(i).mIsBack = false;
							mOnDeskCard.get(i).setBigCard(false);
							mOnDeskCard.get(i).setSpeed(60);
							mOnDeskCard.get(i).moveTo(mPtManager.mPtDesk[i].x,
									mPtManager.mPtDesk[i].y);
							mEachMonthCount[mOnDeskCard.get(i).getMonth()]++;
							mDeskMonth[i] = mOnDeskCard.get(i).getMonth();
						}

						while (!isAllStop()) {
							try {
								Thread.sleep(100);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}

						// Stack desk cards of the same month onto the first one
						for (int i = 1; i <= 12; i++) {
							// For each month, the first desk card's slot is the stack base, and
							// each later card of the month moves onto it with the usual offset.
							// For example, month 3 at indices 2 and 5 sends card 5 to slot 2 at
							// +10,+4 and frees slot 5.
							int pos = 0;
							int count = 0;
							for (int j = 0; j < mOnDeskCard.size(); j++) {
								if (mOnDeskCard.get(j).getMonth() == i) {
									count++;
									if (count == 1)
										pos = j;
									else {
										if (count > 1) {
											mOnDeskCard
													.get(j)
													.moveTo(mPtManager.mPtDesk[pos].x
																	+ getScreenSize(10)
																	* (count - 1),
															mPtManager.mPtDesk[pos].y
																	+ getScreenSize(4)
																	* (count - 1));
											mDeskMonth[j] = 0;
										}
									}
								}
							}
						}

						// Bonus cards (months 13 and 14) on the desk go to player 1
						// and are replaced from the remaining cards
						for (int i = 0; i < mOnDeskCard.size(); i++) {
							if (mOnDeskCard.get(i).getMonth() == 14) {
								// Taken by player 1 whoever starts. count is the pile size before
								// the gain, which is the index of the grid cell the card moves to.
								int count = mPlayer[1].mSkinCard.size();
								mPlayer[1].gainSkinCard(mOnDeskCard.remove(i));
								mPlayer[1].mSkinCard.get(
										mPlayer[1].mSkinCard.size() - 1)
										.setSpeed(SPEED_GAIN_CARD);
								mPlayer[1]
										.mSkinCard
										.get(mPlayer[1].mSkinCard.size() - 1)
										.moveTo(mPtManager.mPtSkin[1][count].x,
												mPtManager.mPtSkin[1][count].y);

								// Frees every slot of month 14 once none remain, since the
								// stacking pass never merged this month.
								mEachMonthCount[14]--;
								if (mEachMonthCount[14] == 0) {
									for (int j = 0; j < mDeskMonth.length; j++) {
										if (mDeskMonth[j] == 14) {
											mDeskMonth[j] = 0;
										}
									}
								}
								// The list shifted after the removal, so the same index is checked
								// again.
								i--;
								// The replacement is appended to mOnDeskCard. If it is also a
								// month 13/14 card, the loop reaches it later and replaces it too.
								openOnCard();
							} else if (mOnDeskCard.get(i).getMonth() == 13) {
								int count = mPlayer[1].mSkinCard.size();
								mPlayer[1].gainSkinCard(mOnDeskCard.remove(i));
								mPlayer[1].mSkinCard.get(
										mPlayer[1].mSkinCard.size() - 1)
										.setSpeed(SPEED_GAIN_CARD);
								mPlayer[1]
										.mSkinCard
										.get(mPlayer[1].mSkinCard.size() - 1)
										.moveTo(mPtManager.mPtSkin[1][count].x,
												mPtManager.mPtSkin[1][count].y);

								mEachMonthCount[13]--;
								if (mEachMonthCount[13] == 0) {
									for (int j = 0; j < mDeskMonth.length; j++) {
										if (mDeskMonth[j] == 13) {
											mDeskMonth[j] = 0;
										}
									}
								}
								i--;
								openOnCard();
							}

							// Waits after each desk card so every bonus move and replacement
							// finishes before the next check.
							while (!isAllStop()) {
								try {
									Thread.sleep(100);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}
						}

						// mActivePlayer was set from mWinner by gameBegin. The human gets arrows
						// and input, and the computer plays at once.
						if (mActivePlayer == 1) {
							for (int i = 0; i < mPlayer[1].mHandCard.size(); i++) {
								if (mEachMonthCount[mPlayer[1].mHandCard.get(i)
										.getMonth()] == 1) {
									if (mPlayer[1].getSameMonthCount(mPlayer[1].mHandCard
											.get(i).getMonth()) == 3) {
										mPlayer[1].mHandCard.get(i)
												.setArrowType(3);
									} else {
										mPlayer[1].mHandCard.get(i)
												.setArrowType(1);
									}
								} else if (mEachMonthCount[mPlayer[1].mHandCard
										.get(i).getMonth()] == 2) {
									mPlayer[1].mHandCard.get(i).setArrowType(2);
								} else if (mEachMonthCount[mPlayer[1].mHandCard
										.get(i).getMonth()] == 3) {
									mPlayer[1].mHandCard.get(i).setArrowType(3);
								} else {
									mPlayer[1].mHandCard.get(i).setArrowType(0);
								}
							}
							mIsOutCard = false;
						} else {
							// The computer's first card is played on this dealing thread.
							Card card = getComputerOutCard();
							playerOutCard(0, card);
						}
					} catch (ArrayIndexOutOfBoundsException e) {
						e.printStackTrace();
					}
				}
			});
			thread.start();
		} catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Passes the list straight to the player's gainCards.
	 */
	public void playerGainCard(int player, ArrayList<Card> card) {
		mPlayer[player].gainCards(card);
	}
	
	/**
	 * Moves the top remaining card onto the desk and places it. A value-224 or value-208 card
	 * stacks on the played card's month, or takes its own free slot when no card was played or the
	 * played card has value 240. Any other card stacks on its month or takes the first free slot.
	 * The method returns null only when an ArrayIndexOutOfBoundsException is caught.
	 */
	public Card openOnCard() {
		try {
			// The card joins mOnDeskCard before placement, so callers counting a month include the
			// drawn card.
			Card card = mRemainCard.remove(mRemainCard.size() - 1);
			mOnDeskCard.add(card);
			card.Turn();
			int deskIndex;
			// Values 224 and 208 are the triple and double skin cards
			if (card.getValue() == 224) {
				// The flag tells the turn threads that a value-224 card is on the desk to be
				// lifted.
				mIsTripleSkinOnDesk = true;
				// With no played card, or a value-240 played card, there is no month to stack on,
				// so the card takes a free slot under its own month.
				if (mOutCard == null || mOutCard.getValue() == 240) {
					for (deskIndex = 0; deskIndex < mDeskMonth.length; deskIndex++) {
						if (mDeskMonth[deskIndex] == 0) {
							mDeskMonth[deskIndex] = card.getMonth();
							mTripleSkinDeskMonth = card.getMonth();
							card.setSpeed(SPEED_OPEN_CARD);
							card.moveTo(
									mPtManager.mPtDesk[deskIndex].x
											+ getScreenSize(10)
											* mEachMonthCount[card.getMonth()],
									mPtManager.mPtDesk[deskIndex].y
											+ getScreenSize(4)
											* mEachMonthCount[card.getMonth()]);
							mEachMonthCount[card.getMonth()]++;
							break;
						}
					}
				} else {
					// Otherwise it stacks on the played card's slot and is counted under that
					// month. The lifting code later decrements the same month.
					mTripleSkinDeskMonth = mOutCard.getMonth();
					deskIndex = findMonthDeskPos(mOutCard.getMonth());
					card.setSpeed(SPEED_OPEN_CARD);
					card.moveTo(
							mPtManager.mPtDesk[deskIndex].x
									+ getScreenSize(10)
									* mEachMonthCount[mOutCard.getMonth()],
							mPtManager.mPtDesk[deskIndex].y
									+ getScreenSize(4)
									* mEachMonthCount[mOutCard.getMonth()]);
					mEachMonthCount[mOutCard.getMonth()]++;
				}
			} else if (card.getValue() == 208) {
				mIsDoubleSkinOnDesk = true;
				// Same placement rule for the value-208 card.
				if (mOutCard == null || mOutCard.getValue() == 240) {
					for (deskIndex = 0; deskIndex < mDeskMonth.length; deskIndex++) {
						if (mDeskMonth[deskIndex] == 0) {
							mDeskMonth[deskIndex] = card.getMonth();
							mDoubleSkinDeskMonth = card.getMonth();
							card.setSpeed(SPEED_OPEN_CARD);
							card.moveTo(
									mPtManager.mPtDesk[deskIndex].x
											+ getScreenSize(10)
											* mEachMonthCount[card.getMonth()],
									mPtManager.mPtDesk[deskIndex].y
											+ getScreenSize(4)
											* mEachMonthCount[card.getMonth()]);
							mEachMonthCount[card.getMonth()]++;
							break;
						}
					}
				} else {
					mDoubleSkinDeskMonth = mOutCard.getMonth();
					deskIndex = findMonthDeskPos(mOutCard.getMonth());
					card.setSpeed(SPEED_OPEN_CARD);
					card.moveTo(
							mPtManager.mPtDesk[deskIndex].x
									+ getScreenSize(10)
									* mEachMonthCount[mOutCard.getMonth()],
							mPtManager.mPtDesk[deskIndex].y
									+ getScreenSize(4)
									* mEachMonthCount[mOutCard.getMonth()]);
					mEachMonthCount[mOutCard.getMonth()]++;
				}
			} else if (mEachMonthCount[card.getMonth()] > 0) {
				// The card stacks at offset (count × 10, count × 4) design units. For example,
				// with one card of the month already in slot 4, it lands 10,4 beyond slot 4 and
				// the count becomes 2.
				for (deskIndex = 0; deskIndex < mDeskMonth.length; deskIndex++) {
					if (mDeskMonth[deskIndex] == card.getMonth()) {
						card.setSpeed(SPEED_OPEN_CARD);
						card.moveTo(mPtManager.mPtDesk[deskIndex].x
								+ getScreenSize(10)
								* mEachMonthCount[card.getMonth()],
								mPtManager.mPtDesk[deskIndex].y
										+ getScreenSize(4)
										* mEachMonthCount[card.getMonth()]);
						mEachMonthCount[card.getMonth()]++;
						break;
					}
				}
			} else {
				// No card of this month is on the desk, so the card takes the first free slot and
				// registers its month there.
				for (deskIndex = 0; deskIndex < mDeskMonth.length; deskIndex++) {
					if (mDeskMonth[deskIndex] == 0) {
						mDeskMonth[deskIndex] = card.getMonth();
						card.Turn();
						card.setSpeed(SPEED_OPEN_CARD);
						card.moveTo(mPtManager.mPtDesk[deskIndex].x
								+ getScreenSize(10)
								* mEachMonthCount[card.getMonth()],
								mPtManager.mPtDesk[deskIndex].y
										+ getScreenSize(4)
										* mEachMonthCount[card.getMonth()]);
						mEachMonthCount[card.getMonth()]++;
						break;
					}
				}
			}
			return card;
		} catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Passes the turn. The new thread waits for all moves to stop, then either enables the human's
	 * input with arrows or lets the computer play after a second.
	 */
	public void playerTurn() {
		if (mActivePlayer == 0 || mActivePlayer == 1) {
			// The flip happens on the calling thread before the new thread starts, so code running
			// afterwards already sees the new player.
			mActivePlayer = 1 - mActivePlayer;
			Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						// Polls every 100 ms so the next move starts only after every card has
						// settled.
						while (!isAllStop()) {
							try {
								Thread.sleep(100);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
						// Arrows use the same desk-count rule as in the months 13/14 branch.
						if (mActivePlayer == 1) {
							for (int i = 0; i < mPlayer[1].mHandCard.size(); i++) {
								if (mEachMonthCount[mPlayer[1].mHandCard.get(i).getMonth()] == 1) {
									if (mPlayer[1].getSameMonthCount(mPlayer[1].mHandCard
											.get(i).getMonth()) == 3) {
										mPlayer[1].mHandCard.get(i)
												.setArrowType(3);
									} else {
										mPlayer[1].mHandCard.get(i)
												.setArrowType(1);
									}
								} else if (mEachMonthCount[mPlayer[1].mHandCard
										.get(i).getMonth()] == 2) {
									mPlayer[1].mHandCard.get(i).setArrowType(2);
								} else if (mEachMonthCount[mPlayer[1].mHandCard
										.get(i).getMonth()] == 3) {
									mPlayer[1].mHandCard.get(i).setArrowType(3);
								} else {
									mPlayer[1].mHandCard.get(i).setArrowType(0);
								}
							}
							// Only now can onTouchEvent accept the human's card.
							mIsOutCard = false;
						} else {
							try {
								// A one-second pause so the computer's move does not follow
								// instantly.
								Thread.sleep(1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							// The human's arrows are cleared while the computer is on turn.
							for (int i = 0; i < mPlayer[1].mHandCard.size(); i++) {
								mPlayer[1].mHandCard.get(i).setArrowType(0);
							}
							// The computer plays only while it holds cards, which keeps
							// getComputerOutCard away from an empty hand.
							if (mPlayer[0].mHandCard.size() > 0) {
								Card card = getComputerOutCard();
								playerOutCard(0, card);
							}
						}
					} catch (ArrayIndexOutOfBoundsException e) {
						e.printStackTrace();
					}
				}
			});
			thread.start();
		}
	}

/*
 * Drawing of the game screen: the title and main menu, the board, the score panels,
 * the skin counters and the score dialog.
 */
	public void draw(Canvas c) {
		// Paints in layers, so later calls cover earlier ones. The order is background, score
		// panels, the remaining pile, settled desk cards, frames and the sound icon, hands and
		// piles, moving desk cards, skin counters, panel, score dialog, go banner, animations and
		// sprites.
		try {
			// The screen is cleared to black every frame, then the scene for the current state is
			// painted.
			c.drawColor(Color.BLACK);
            // The menu shows the background, title and three buttons. The Setting and Again
            // buttons are not drawn here.
            if(mGameState==STATE_WAIT_BEGIN) {
				dst.set(0, 0, width, height);
				c.drawBitmap(mBmpMainBk, null, dst, mPaint);
				dst.set((width - getScreenSize(mBmpTitle.getWidth())) / 2, getScreenSize(120),
						(width + getScreenSize(mBmpTitle.getWidth())) / 2, getScreenSize(120 + mBmpTitle.getHeight()));
				c.drawBitmap(mBmpTitle, null, dst, mPaint);
                mBtnStart.draw(c); //开始游戏按钮
                mBtnHelp.draw(c); //帮助按钮
                mBtnExit.draw(c); //退出按钮
            } else if(mGameState==STATE_PLAYING || mGameState==STATE_GAME_OVER) {
				// Board drawing covers both playing and game over, so the final board stays
				// visible under the score dialog.
				mPaint.setAntiAlias(true);
				src.set(0, 0, width, height);
				dst.set(0, 0, width, height);
				c.drawBitmap(mBmpBackground, null, dst, mPaint);
				//画当前出牌方的发亮区域
                if(mActivePlayer==0 && mLightFrame>30) {
                    // The upper light strip sits just under player 0's first skin row. It shows
                    // only during the computer's turn and the lit half of mLightFrame.
                    dst.set(0, mPtManager.mPtSkin[0][0].y +getScreenSize(66), width, mPtManager.mPtSkin[0][0].y +getScreenSize(74));
                    c.drawBitmap(mBmpUpLight, null, dst, mPaint);
				} else if(mActivePlayer==1 && mLightFrame>30){
                    // The lower light strip sits around player 1's strip row during the human's
                    // turn.
                    dst.set(0, mPtManager.mPtStrip[1].y+(-1)*getScreenSize(5), width, mPtManager.mPtStrip[1].y-getScreenSize(-3));
                    c.drawBitmap(mBmpDownLight, null, dst, mPaint);
				}
				//画中间带底色的两平行直线区域
                dst.set(0, mPtManager.mPtSkin[0][0].y + getScreenSize(74), width, mPtManager.mPtStrip[1].y-getScreenSize(5));
				// The band between the two rows is stretched from mBmpBkC across the full width.
				src.set(0, 0, width, mBmpBkC.getHeight());
				c.drawBitmap(mBmpBkC, null, dst, mPaint);
				// The self frame is cut into ten equal vertical strips, and strip i is drawn
				// behind hand slot i. For example, a 480-pixel frame gives strips 48 pixels wide.
				for(int i=0; i<10; i++) {
					src.set(mBmpSelfFrame.getWidth()*i/10, 0, (i+1)*mBmpSelfFrame.getWidth()/10, mBmpSelfFrame.getHeight());
					dst.set(mPtManager.mPtPlayerCard[1][i].x-1, mPtManager.mPtPlayerCard[1][i].y-1,
							mPtManager.mPtPlayerCard[1][i].x-1+getScreenSize(mBmpSelfFrame.getWidth()/10),
							mPtManager.mPtPlayerCard[1][i].y-1+getScreenSize(mBmpSelfFrame.getHeight()));
					c.drawBitmap(mBmpSelfFrame, src, dst, mPaint);
				}
                //MXR为左侧显示得分等信息的背景所在
				//画MXR
                dst.set(getScreenSize(3), mPtManager.mPtSkin[0][0].y+getScreenSize(Card.SMALL_CARD_HEIGHT-mBmpScoreInfo.getHeight()), getScreenSize(mBmpScoreInfo.getWidth()+3), mPtManager.mPtSkin[0][0].y+getScreenSize(Card.SMALL_CARD_HEIGHT));
                // The same score-info background is drawn for both players: above player 0's skin
                // row and at player 1's strip row.
                c.drawBitmap(mBmpScoreInfo, null, dst, mPaint);
                dst.set(getScreenSize(3), mPtManager.mPtStrip[1].y, getScreenSize(mBmpScoreInfo.getWidth()+3), mPtManager.mPtStrip[1].y + getScreenSize(mBmpScoreInfo.getHeight()));
                c.drawBitmap(mBmpScoreInfo, null, dst, mPaint);
                //在MXR中画数字
                drawNumEx(c, mBmpNum5, getScreenSize(33), mPtManager.mPtSkin[0][0].y+getScreenSize(Card.SMALL_CARD_HEIGHT-mBmpScoreInfo.getHeight()+25), mPlayer[0].mGoTimes);
                drawNumEx(c, mBmpNum5, getScreenSize(81), mPtManager.mPtSkin[0][0].y+getScreenSize(Card.SMALL_CARD_HEIGHT-mBmpScoreInfo.getHeight()+25), mPlayer[0].getCardPoints());
                drawNumEx(c, mBmpNum5, getScreenSize(33), mPtManager.mPtSkin[0][0].y+getScreenSize(Card.SMALL_CARD_HEIGHT-mBmpScoreInfo.getHeight()+4), mPlayer[0].mOutThreeCount);
                drawNumEx(c, mBmpNum5, getScreenSize(81), mPtManager.mPtSkin[0][0].y+getScreenSize(Card.SMALL_CARD_HEIGHT-mBmpScoreInfo.getHeight()+4), mPlayer[0].mPressed);
                drawNumEx(c, mBmpNum5, getScreenSize(25), mPtManager.mPtSkin[0][0].y+getScreenSize(Card.SMALL_CARD_HEIGHT-mBmpScoreInfo.getHeight()+44), mPlayer[0].mMoney);
                drawNumEx(c, mBmpNum5, getScreenSize(33), mPtManager.mPtStrip[1].y+getScreenSize(25), mPlayer[1].mGoTimes);
                drawNumEx(c, mBmpNum5, getScreenSize(81), mPtManager.mPtStrip[1].y+getScreenSize(25), mPlayer[1].getCardPoints());
                drawNumEx(c, mBmpNum5, getScreenSize(33), mPtManager.mPtStrip[1].y+getScreenSize(4), mPlayer[1].mOutThreeCount);
                drawNumEx(c, mBmpNum5, getScreenSize(81), mPtManager.mPtStrip[1].y+getScreenSize(4), mPlayer[1].mPressed);
                drawNumEx(c, mBmpNum5, getScreenSize(25), mPtManager.mPtStrip[1].y+getScreenSize(44), mPlayer[1].mMoney);
				//画场上的牌
				for (int i = 0; i < mRemainCard.size(); i++) {
					// The remaining pile is drawn under everything else on the desk.
					mRemainCard.get(i).draw(c);
				}
				// Settled desk cards are drawn here. Raised or moving ones are drawn after the
				// hands, so they pass over them.
				for (int i = 0; i < mOnDeskCard.size(); i++) {
					if(!mOnDeskCard.get(i).mIsClickUp && !mOnDeskCard.get(i).mIsMoving)
						mOnDeskCard.get(i).draw(c);
				}
				//画MOT
				dst.set(0, 0, getScreenSize(mBmpOtherFrame.getWidth()), getScreenSize(mBmpOtherFrame.getHeight()));
				c.drawBitmap(mBmpOtherFrame, null, dst, mPaint);
				//画音量按钮
                dst.set(width - getScreenSize(50), getScreenSize(5), width - getScreenSize(50 - mBmpSoundOn.getWidth()),
                        getScreenSize(5 + mBmpSoundOn.getHeight()));
                // The icon shows SoundManager.mIsPlaySound, the same flag onTouchEvent toggles.
                if(SoundManager.mIsPlaySound) {
					c.drawBitmap(mBmpSoundOn, null, dst, mPaint);
				} else {
					c.drawBitmap(mBmpSoundOff, null, dst, mPaint);
				}
				// Hands and captured piles are drawn by each Player.
				mPlayer[0].draw(c);
				mPlayer[1].draw(c);
				// The second pass draws raised or moving desk cards on top.
				for (int i = 0; i < mOnDeskCard.size(); i++) {
					if(mOnDeskCard.get(i).mIsClickUp
							|| mOnDeskCard.get(i).mIsMoving)
						mOnDeskCard.get(i).draw(c);
				}
				//画左右分数的边框
				mPaint.setAntiAlias(true); //抗锯齿
                // The skin-point counter sits on the last skin card of the first row. Index 6 caps
                // it, so 7 or more cards keep it at the row's end.
                if(mPlayer[0].mSkinCard.size()>0) {
            	    if(mPlayer[0].mSkinCard.size()<7) {
                        dst.set(mPtManager.mPtSkin[0][mPlayer[0].mSkinCard.size()-1].x + getScreenSize(Card.SMALL_CARD_WIDTH - mBmpNumFrame.getWidth()),
                                mPtManager.mPtSkin[0][0].y + getScreenSize(Card.SMALL_CARD_HEIGHT - mBmpNumFrame.getHeight()),
                                mPtManager.mPtSkin[0][mPlayer[0].mSkinCard.size()-1].x + getScreenSize(Card.SMALL_CARD_WIDTH),
                                mPtManager.mPtSkin[0][0].y + getScreenSize(Card.SMALL_CARD_HEIGHT));
        	            c.drawBitmap(mBmpNumFrame, null, dst, mPaint);
                        c.drawText(String.valueOf(mPlayer[0].getAllSkinPoints()), mPtManager.mPtSkin[0][mPlayer[0].mSkinCard.size()-1].x + getScreenSize(Card.SMALL_CARD_WIDTH - mBmpNumFrame.getWidth()+2), mPtManager.mPtSkin[0][0].y + getScreenSize(Card.SMALL_CARD_HEIGHT - 2), mPaint);
                    } else {
                        dst.set(mPtManager.mPtSkin[0][6].x + getScreenSize(Card.SMALL_CARD_WIDTH - mBmpNumFrame.getWidth()), mPtManager.mPtSkin[0][0].y + getScreenSize(Card.SMALL_CARD_HEIGHT - mBmpNumFrame.getHeight()), mPtManager.mPtSkin[0][6].x + getScreenSize(Card.SMALL_CARD_WIDTH), mPtManager.mPtSkin[0][0].y + getScreenSize(Card.SMALL_CARD_HEIGHT));
                        c.drawBitmap(mBmpNumFrame, null, dst, mPaint);
                        c.drawText(String.valueOf(mPlayer[0].getAllSkinPoints()), mPtManager.mPtSkin[0][6].x + getScreenSize(Card.SMALL_CARD_WIDTH - mBmpNumFrame.getWidth()+2), mPtManager.mPtSkin[0][0].y + getScreenSize(Card.SMALL_CARD_HEIGHT - 2), mPaint);
                    }
                }
                if(mPlayer[1].mSkinCard.size()>0){
            	    if(mPlayer[1].mSkinCard.size()<7){
            		    dst.set(mPtManager.mPtSkin[1][mPlayer[1].mSkinCard.size()-1].x+getScreenSize(Card.SMALL_CARD_WIDTH-mBmpNumFrame.getWidth()), mPtManager.mPtSkin[1][0].y +getScreenSize(Card.SMALL_CARD_HEIGHT-mBmpNumFrame.getHeight()), mPtManager.mPtSkin[1][mPlayer[1].mSkinCard.size()-1].x+getScreenSize(Card.SMALL_CARD_WIDTH), mPtManager.mPtSkin[1][0].y+getScreenSize(Card.SMALL_CARD_HEIGHT));
        	            c.drawBitmap(mBmpNumFrame, null, dst, mPaint);
        		        c.drawText(String.valueOf(mPlayer[1].getAllSkinPoints()), mPtManager.mPtSkin[1][mPlayer[1].mSkinCard.size()-1].x+getScreenSize(47-mBmpNumFrame.getWidth()), mPtManager.mPtSkin[1][0].y+getScreenSize(67), mPaint);
        		    } else {
        			    dst.set(mPtManager.mPtSkin[1][6].x+getScreenSize(Card.SMALL_CARD_WIDTH-mBmpNumFrame.getWidth()), mPtManager.mPtSkin[1][0].y+getScreenSize(Card.SMALL_CARD_HEIGHT-mBmpNumFrame.getHeight()), mPtManager.mPtSkin[1][6].x+getScreenSize(Card.SMALL_CARD_WIDTH), mPtManager.mPtSkin[1][0].y+getScreenSize(Card.SMALL_CARD_HEIGHT));
        			    c.drawBitmap(mBmpNumFrame, null, dst, mPaint);
        			    c.drawText(String.valueOf(mPlayer[1].getAllSkinPoints()), mPtManager.mPtSkin[1][6].x+getScreenSize(47-mBmpNumFrame.getWidth()), mPtManager.mPtSkin[1][0].y+getScreenSize(67), mPaint);
        		    }
                }
                mPaint.setAntiAlias(false);
				// mPanelAlpha can exceed 255 while sliding in, so it is capped before use.
				if(mPanelAlpha<255)
					mPaint.setAlpha(mPanelAlpha);
                else
                    mPaint.setAlpha(255);
                mPanel.draw(c, mPaint);
                mPaint.setAlpha(255);
				// The dialog is centred. Its rows sit at 155 + 25 × curLine design units below its
				// top, so each optional row pushes the later rows down by 25.
				if(mIsShowScore) {
					dst.set((width-getScreenSize(mBmpScoreDlg.getWidth()))/2, (height-getScreenSize(mBmpScoreDlg.getHeight()))/2,
							(width+getScreenSize(mBmpScoreDlg.getWidth()))/2, (height+getScreenSize(mBmpScoreDlg.getHeight()))/2);
					c.drawBitmap(mBmpScoreDlg, null, dst, mPaint);
                    if(mIsWin) {
                        dst.set((width-getScreenSize(mBmpWin.getWidth()))/2, (height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(80),
                                (width+getScreenSize(mBmpWin.getWidth()))/2, (height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(80+mBmpWin.getHeight()));
                        c.drawBitmap(mBmpWin, null, dst, mPaint);
                    } else {
                        dst.set((width-getScreenSize(mBmpLose.getWidth()))/2, (height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(80),
                                (width+getScreenSize(mBmpLose.getWidth()))/2, (height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(80+mBmpLose.getHeight()));
                        c.drawBitmap(mBmpLose, null, dst, mPaint);
                    }
					mPaint.setColor(Color.BLACK);
					mPaint.setTextSize(getScreenSize(26));
                    mPaint.setAntiAlias(true);
                    // curLine counts the optional rows drawn so far. The Go row uses a fixed 180
                    // because it can only be the first one.
                    int curLine=0;
					c.drawText("分数:", (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(47),
							(height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(155), mPaint);
					c.drawText(String.valueOf(mFinalScore), (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(237),
							(height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(155), mPaint);
                    // These values belong to the winner, chosen with the same mIsWin test that
                    // gameFinish used.
                    int goc, pc;
                    if(mIsWin) {
                        goc = mPlayer[1].mGoTimes;
                        pc = mPlayer[1].mOutThreeCount;
                    } else {
                        goc = mPlayer[0].mGoTimes;
                        pc = mPlayer[0].mOutThreeCount;
                    }
                    if(goc>0) {
                        curLine++;
                        c.drawText("Go次数:", (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(47),
                                (height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(180), mPaint);
                        c.drawText(String.valueOf(goc), (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(237),
                                (height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(180), mPaint);
                    }
                    if(pc>0) {
                        curLine++;
                        c.drawText("炸弹(광박):", (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(47),
                                (height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(25*curLine+155), mPaint);
                        c.drawText(String.valueOf(pc), (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(237),
                                (height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(25*curLine+155), mPaint);
                    }
                    if(mIsGwangbak) {
                        curLine++;
                        c.drawText("缺光(광박):", (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(47),
                                (height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(25*curLine+155), mPaint);
                        c.drawText("2倍", (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(237),
                                (height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(25*curLine+155), mPaint);
                    }
                    if(mIsPibak) {
                        curLine++;
                        c.drawText("缺皮(피박):", (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(47),
                                (height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(25*curLine+155), mPaint);
                        c.drawText("2倍", (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(237),
                                (height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(25*curLine+155), mPaint);
                    }
                    if(mIsMengDa) {
                        curLine++;
                        c.drawText("猛打(몽따):", (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(47),
                                (height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(25*curLine+155), mPaint);
                        c.drawText("2倍", (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(237),
                                (height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(25*curLine+155), mPaint);
                    }
                    // The multiplier shown is 2^mFinalTimes, the factor gameFinish used for the
                    // payout.
                    curLine++;
					c.drawText("倍数:", (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(47),
							(height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(25*curLine+155), mPaint);
					c.drawText(String.valueOf((int)Math.pow(2, mFinalTimes)), (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(237),
							(height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(25*curLine+155), mPaint);
                    curLine++;
					c.drawText("总分:", (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(47),
							(height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(25*curLine+155), mPaint);
					// The total repeats gameFinish's formula, score × 10 × 2^times. For example, 5
					// points with times 1 shows 100.
					c.drawText(String.valueOf(mFinalScore*10*(int)Math.pow(2, mFinalTimes)), (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(237),
							(height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(25*curLine+155), mPaint);
					c.drawText("你的分数", (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(47),
							(height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(330), mPaint);
					// The two balances are read after gameFinish applied the payout.
					c.drawText(String.valueOf(mPlayer[1].mMoney), (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(237),
							(height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(330), mPaint);
					c.drawText("对手分数:", (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(47),
							(height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(355), mPaint);
					c.drawText(String.valueOf(mPlayer[0].mMoney), (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(237),
							(height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(355), mPaint);
					// The shared paint goes back to its board settings for the next frame.
					mPaint.setColor(Color.YELLOW);
					mPaint.setTextSize(getScreenSize(18));
                    mPaint.setAntiAlias(false);
					mBtnAgain.draw(c);
				}
				// The banner's left edge is width - mGoFrame. It moves left as logic() grows
				// mGoFrame.
				if(mIsGoing) {
					dst.set(width-mGoFrame, (height-getScreenSize(mBmpGos[mGoNum-1].getHeight()))/2,
							width-mGoFrame+getScreenSize(mBmpGos[mGoNum-1].getWidth()), (height+getScreenSize(mBmpGos[mGoNum-1].getHeight()))/2);
					c.drawBitmap(mBmpGos[mGoNum-1], null, dst, mPaint);
				}
				// Animations and sprites are drawn last, over the dialog and banner.
				for(int i=0; i<mAnimationList.size(); i++) {
					mAnimationList.get(i).draw(c);
				}
				for (int i = 0; i < mSpriteList.size(); i++) {
					mSpriteList.get(i).draw(c);
				}
			}
		} catch(IndexOutOfBoundsException e) {
			// An exception ends only the current frame early. The next call starts again from the
			// black clear.
			e.printStackTrace();
		} catch(NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Converts 480-based design units to pixels with GameEngine.mRate, truncating. For example, 25
	 * at rate 1.5 gives 37.
	 */
	static int getScreenSize(int value)
	{
		return (int)(value * GameEngine.mRate);
	}

	/**
	 * Returns the first slot holding the month, or -1 when none does. openOnCard uses the result
	 * directly as an index into mPtDesk.
	 */
	int findMonthDeskPos(int month)
	{
		for(int i=0; i<mDeskMonth.length; i++)
		{
			if(mDeskMonth[i] == month)
				return i;
		}
		return -1;
	}

	/**
	 * Advances one frame: card motion, the blink counter, the panel slide in and out, the go
	 * banner, and the life of animations and sprites.
	 */
	public void logic()
	{
		for(int i=0; i<mRemainCard.size(); i++)
			mRemainCard.get(i).logic();
		mPlayer[0].logic();
		mPlayer[1].logic();
		for(int i=0; i<mOnDeskCard.size(); i++)
			mOnDeskCard.get(i).logic();
		
		// The counter wraps at 60 to drive the blink in draw().
		mLightFrame ++;
		if(mLightFrame >= 60)
			mLightFrame = 0;
		
		// While the panel is open it slides 25 scaled units left per tick, with alpha rising by
		// the same amount, until its x reaches width - 280 scaled units. Alpha is then set to 255.
		if(mIsShowDlg == true)
		{
			if(mPanel.mStyle == CardPanel.STYLE_GO_STOP || mPanel.mStyle == CardPanel.STYLE_MOVE_SKIN || mPanel.mStyle == CardPanel.STYLE_SEL_CONTINUE)
			{// पॅनेल आत सरकवा आणि अल्फा चॅनेल बदलणे
				if(mPanel.x > width - getScreenSize(280))
				{
					mPanel.setPos( mPanel.x - getScreenSize(25), mPanel.y);
					mPanelAlpha += getScreenSize(25);
				}
				else 
				{
					mPanelAlpha = 255;
				}
			}
			else
			{
				if(mPanel.x > width - getScreenSize(280))
				{
					mPanel.setPos( mPanel.x - getScreenSize(25), mPanel.y);
					mPanelAlpha += getScreenSize(25);
				} 
				else 
				{
					mPanelAlpha = 255;
				}
			}
		}
		// Closing reverses the slide. Once x reaches width, the panel is hidden and the flag
		// clears, which releases the waiting loops.
		if(mPanelClosing == true)
		{

			if(mPanel.x < width)
			{
				mPanel.setPos( mPanel.x + getScreenSize(25), mPanel.y);
				mPanelAlpha -= getScreenSize(25);
				if(mPanelAlpha < 0)
				{
					mPanelAlpha = 0;
				}
			}
			else
			{
				// Clearing this flag releases workers blocked on mIsShowDlg || mPanelClosing.
				mPanelClosing = false;
				mPanel.show(false);
				mPanelAlpha = 0;
			}
		}
		// The banner moves 25 scaled units per tick and stops once it has moved past width + 230
		// scaled units.
		if(mIsGoing == true)
		{// "जाणे" चालू आहे की नाही
			mGoFrame += getScreenSize(25);
			if(mGoFrame > width + getScreenSize(230))
			{
				mGoFrame = 0;
				mIsGoing = false;
			}
		}
		
		// After a removal the index moves back so the next animation is not skipped.
		for(int i=0; i<mAnimationList.size(); i++)
		{
			mAnimationList.get(i).logic();
			if(mAnimationList.get(i).isStop())
			{
				mAnimationList.remove(i);
				i --;
			}
		}
		// Sprites are removed once isAlive() is false.
		for(int i=0; i<mSpriteList.size(); i++)
		{// स्प्राइट अॅनिमेशन लॉजिक
			mSpriteList.get(i).logic();
			if(mSpriteList.get(i).isAlive() == false)
			{
				mSpriteList.remove(i);
				i --;
			}
		}
	}
	
	/**
	 * These four helpers scale the card size constants by GameEngine.mRate, in the same way
	 * getScreenSize does.
	 */
	int getSmallCardWidth()
	{
		return (int) (Card.SMALL_CARD_WIDTH * GameEngine.mRate);
	}
	int getSmallCardHeight()
	{
		return (int) (Card.SMALL_CARD_HEIGHT * GameEngine.mRate);
	}
	int getBigCardWidth()
	{
		return (int) (Card.BIG_CARD_WIDTH * GameEngine.mRate);
	}
	int getBigCardHeight()
	{
		return (int) (Card.BIG_CARD_HEIGHT * GameEngine.mRate);
	}
	

	/**
	 * Every touch reaches all buttons, the human's hand and the panel. The buttons' own listeners
	 * check the game state. The method always returns true, so the event counts as handled.
	 */
	boolean onTouchEvent(MotionEvent event)
	{
		mBtnStart.onTouchEvent(event);
		mBtnSetting.onTouchEvent(event);
		mBtnHelp.onTouchEvent(event);
		mBtnExit.onTouchEvent(event);
		mBtnAgain.onTouchEvent(event);
		
		// The human can play only on their turn and only while mIsOutCard is false.
		if(mActivePlayer == 1 && mIsOutCard == false)
		{
			for(int i=0; i<mPlayer[1].mHandCard.size(); i++)
			{
				if(mPlayer[1].mHandCard.get(i).onTouchEvent(event))
				{
					// The flag is set before playerOutCard, so a second touch during the turn
					// cannot play another card.
					mIsOutCard = true;
					playerOutCard(1, mPlayer[1].mHandCard.get(i));
					break;
				}
			}
		}

		// The panel receives the event even when hidden.
		mPanel.onTouchEvent(event);

		// sound on/off toggle in the top right corner
		if(event.getAction()==MotionEvent.ACTION_UP)
		{
			// The hit box is the same rectangle where draw() paints the sound icon, tested on
			// ACTION_UP.
			if(event.getX() > width - getScreenSize(50) && event.getX() < width - getScreenSize(50 - mBmpSoundOn.getWidth()) && 
				  event.getY() > getScreenSize(5) && event.getY() < getScreenSize(5+mBmpSoundOn.getHeight()))
			{
				SoundManager.mIsPlaySound = !SoundManager.mIsPlaySound;
			}
		}
		return true;
	}
	
	/**
	 * Returns true only when no card in the desk list, either hand or any captured pile is moving.
	 * The remaining pile is not checked. An index exception returns false, so pollers try again.
	 */
	boolean isAllStop()
	{
		try
		{
			for(int i=0; i<mOnDeskCard.size(); i++)
			{
				if(mOnDeskCard.get(i).mIsMoving == true)
					return false;
			}
			for(int i=0; i<mPlayer[0].mHandCard.size(); i++)
			{
				if(mPlayer[0].mHandCard.get(i).mIsMoving == true)
					return false;
			}
			for(int i=0; i<mPlayer[1].mHandCard.size(); i++)
			{
				if(mPlayer[1].mHandCard.get(i).mIsMoving == true)
					return false;
			}
			for(int i=0; i<mPlayer[0].mLightCard.size(); i++)
			{
				if(mPlayer[0].mLightCard.get(i).mIsMoving == true)
					return false;
			}
			for(int i=0; i<mPlayer[1].mLightCard.size(); i++)
			{
				if(mPlayer[1].mLightCard.get(i).mIsMoving == true)
					return false;
			}
			for(int i=0; i<mPlayer[0].mPointCard.size(); i++)
			{
				if(mPlayer[0].mPointCard.get(i).mIsMoving == true)
					return false;
			}
			for(int i=0; i<mPlayer[1].mPointCard.size(); i++)
			{
				if(mPlayer[1].mPointCard.get(i).mIsMoving == true)
					return false;
			}
			for(int i=0; i<mPlayer[0].mSkinCard.size(); i++)
			{
				if(mPlayer[0].mSkinCard.get(i).mIsMoving == true)
					return false;
			}
			for(int i=0; i<mPlayer[1].mSkinCard.size(); i++)
			{
				if(mPlayer[1].mSkinCard.get(i).mIsMoving == true)
					return false;
			}
			for(int i=0; i<mPlayer[0].mStripCard.size(); i++)
			{
				if(mPlayer[0].mStripCard.get(i).mIsMoving == true)
					return false;
			}
			for(int i=0; i<mPlayer[1].mStripCard.size(); i++)
			{
				if(mPlayer[1].mStripCard.get(i).mIsMoving == true)
					return false;
			}
		}
		catch(ArrayIndexOutOfBoundsException e)
		{
			e.printStackTrace();
			return false;
		}
		catch(IndexOutOfBoundsException e)
		{
			e.printStackTrace();
			return false;
		}
		// Reached only when every list was checked with no card still moving.
		return true;
	}

	
	/**
	 * Moves skinNum skin points from the opponent to playerID. If the opponent has fewer points
	 * than that, all their skin cards are taken. Otherwise single cards are picked greedily and
	 * the rest of the opponent's pile is laid out again.
	 */
	void getEnemySkin(int playerID, int skinNum)
	{
		// Zero asks for nothing, so nothing moves.
		if(skinNum == 0)
			return;
		try
		{
			// Not enough points: every skin card is taken. Resetting i to -1 makes the loop always
			// remove index 0 until the pile is empty.
			if(skinNum > mPlayer[1 - playerID].getAllSkinPoints())
			{// not enough points: take every skin card
				for(int i=0; ;i++)
				{
					if(mPlayer[1 - playerID].mSkinCard.size() <= 0)
						break;
					Card tempCard = mPlayer[1 - playerID].mSkinCard.remove(i);
					mPlayer[playerID].gainSkinCard(tempCard);
					tempCard.setSpeed(SPEED_GAIN_CARD);
					tempCard.moveTo(mPtManager.mPtSkin[playerID][mPlayer[playerID].mSkinCard.size()-1].x, 
															mPtManager.mPtSkin[playerID][mPlayer[playerID].mSkinCard.size()-1].y);
					i = -1;
				}
				return;
			}
			else
			{
				int i;
				int skinCount = skinNum;
				// Counts the opponent's skin cards worth 3, worth 2, and worth anything else.
				int triCount = 0;
				int doubleCount = 0;
				int skinSingleCount = 0;
				for(i=0; i<mPlayer[1 - playerID].mSkinCard.size(); i++)
				{// तीन, दोन आणि एक गुण मोजा
					if(mPlayer[1 - playerID].mSkinCard.get(i).GetSkinPoint() == 3)
						triCount ++;
					else if(mPlayer[1 - playerID].mSkinCard.get(i).GetSkinPoint() == 2)
						doubleCount ++;
					else
						skinSingleCount ++;
				}
				// Each round takes one card and subtracts its worth. A 3-pointer is taken only
				// when the need exceeds what all 3-pointers could cover, and a 2-pointer works the
				// same way. For example, a need of 4 with one 3-pointer takes it, then a
				// 1-pointer. A need of 2 with one 3-pointer and two singles takes the two singles.
				while(skinCount>0)
				{
					if(skinCount > triCount*3 && triCount > 0)
					{
						skinCount -= 3;
						triCount--;
						// The search runs from the end, so the most recently placed matching card
						// is taken.
						for(i=mPlayer[1 - playerID].mSkinCard.size()-1; i>=0; i--)
						{
							if(mPlayer[1 - playerID].mSkinCard.get(i).GetSkinPoint() == 3)
							{
								Card tempCard = mPlayer[1 - playerID].mSkinCard.remove(i);
								mPlayer[playerID].gainSkinCard(tempCard);
								tempCard.setSpeed(SPEED_GAIN_CARD);
								tempCard.moveTo(mPtManager.mPtSkin[playerID][mPlayer[playerID].mSkinCard.size()-1].x, 
						    					mPtManager.mPtSkin[playerID][mPlayer[playerID].mSkinCard.size()-1].y);
								break;
							}
						}
					}
					else if(skinCount > doubleCount*2 && doubleCount > 0)
					{
						skinCount -= 2;
						doubleCount--;
						for(i=mPlayer[1 - playerID].mSkinCard.size()-1; i>=0; i--)
						{
							if(mPlayer[1 - playerID].mSkinCard.get(i).GetSkinPoint() == 2)
							{
								Card tempCard = mPlayer[1 - playerID].mSkinCard.remove(i);
								mPlayer[playerID].gainSkinCard(tempCard);
								tempCard.setSpeed(SPEED_GAIN_CARD);
								tempCard.moveTo(mPtManager.mPtSkin[playerID][mPlayer[playerID].mSkinCard.size()-1].x, 
										mPtManager.mPtSkin[playerID][mPlayer[playerID].mSkinCard.size()-1].y);
								break;
							}
						}
					}
					else if(skinCount > 0)
					{
						// The count drops even if no 1-pointer is found, so the loop always ends.
						skinCount -= 1;
						for(i=mPlayer[1 - playerID].mSkinCard.size()-1; i>=0; i--)
						{
							if(mPlayer[1 - playerID].mSkinCard.get(i).GetSkinPoint() == 1)
							{
								Card tempCard = mPlayer[1 - playerID].mSkinCard.remove(i);
								mPlayer[playerID].gainSkinCard(tempCard);
								tempCard.setSpeed(SPEED_GAIN_CARD);
								tempCard.moveTo(mPtManager.mPtSkin[playerID][mPlayer[playerID].mSkinCard.size()-1].x, 
										mPtManager.mPtSkin[playerID][mPlayer[playerID].mSkinCard.size()-1].y);
								break;
							}
						}
					}
					else
					{
						break;
					}
				}	
				
				// re-arrange the remaining skin cards of the other player
				for(i=0; i<mPlayer[1 - playerID].mSkinCard.size(); i++)
				{
					// The opponent's remaining skins move back into consecutive grid cells from 0.
					mPlayer[1 - playerID].mSkinCard.get(i).setSpeed(SPEED_MOVE_CARD);
					mPlayer[1 - playerID].mSkinCard.get(i).moveTo(mPtManager.mPtSkin[1 - playerID][i].x, 
																	 mPtManager.mPtSkin[1 - playerID][i].y);
				}
			}
		}
		catch(ArrayIndexOutOfBoundsException e)
		{
			e.printStackTrace();
			return;
		}
		catch(IndexOutOfBoundsException e)
		{
			e.printStackTrace();
			return;
		}
	}

	// संख्या काढा
	void drawNum(Canvas canvas, Bitmap buffer, int x, int y, int num)
	{
		// Draws num with a 10-glyph strip: glyphs 0 to 8 are digits 1 to 9, and glyph 9 is digit
		// 0. Zero still counts as one digit.
		int count = 0;
		int temp = num;
		if(num == 0)
		{
			count = 1;
		}
		else
		{
			while(temp!=0)
			{
				count += 1;
				temp = temp / 10;
			}
		}
		// base is 10^(digits-1), so dividing by it gives the leading digit. For example, 305 gives
		// base 100 and the digits 3, 0, 5, drawn as glyphs 2, 9, 4.
		int base = (int)Math.pow(10, count-1);
		int n;
		temp = num;
		for(int i=0; i<count ; i++)
		{
			n = temp / base;
			temp = temp % base;
			base /= 10;	
			// digit 0 is the last glyph in the strip
			if(n == 0)
				n = 10;
			src.set(buffer.getWidth() / 10 * (n-1), 0,
					 buffer.getWidth()/ 10 * n, buffer.getHeight());
			// Each digit takes one tenth of the scaled strip width, placed left to right from x.
			dst.set(x + getScreenSize(buffer.getWidth()) / 10 * i, y,
					x + getScreenSize(buffer.getWidth()) / 10 * (i + 1), y + getScreenSize(buffer.getHeight()));
			canvas.drawBitmap(buffer, src, dst, mPaint);
		}
	}
	
	// संख्या काढा
	void drawNumEx(Canvas canvas, Bitmap buffer, int x, int y, int num)
	{
		// Like drawNum, but with a 13-glyph strip: digits in glyphs 0 to 9, a separator in 10 and
		// a minus sign in 11. Groups of three digits are split by separators. The digit count is
		// taken from the signed value, which gives the same count as the absolute value.
		int count = 0;
		int temp = num;
		if(num == 0)
		{
			count = 1;
		}
		else
		{
			while(temp!=0)
			{
				count += 1;
				temp = temp / 10;
			}
		}
		int base = (int)Math.pow(10, count-1);
		int n;
		// Digits come from the absolute value. The sign is drawn as its own glyph.
		temp = Math.abs(num);
		
		int actnum = 0;
		// For negatives the minus is drawn first, and a separator goes before any digit with a
		// multiple of three digits after it. For example, -250000 draws "-250", a separator, then
		// "000".
		if(num < 0)
		{// minus sign is glyph 11, separator is glyph 10
			src.set(buffer.getWidth() / 13 * 11, 0,
					 buffer.getWidth()/ 13 * 12, buffer.getHeight());
			dst.set(x, y,
					x + getScreenSize(buffer.getWidth() / 13), y + getScreenSize(buffer.getHeight()));
			canvas.drawBitmap(buffer, src, dst, mPaint);
			actnum += 1;
			for(int i=0; i<count ; i++)
			{
				n = temp / base;
				temp = temp % base;
				base /= 10;	
				if(n == 0)
					n = 10;
				if((count-i)%3 == 0 && i != 0)
				{
					src.set(buffer.getWidth() / 13 * 10, 0,
							 buffer.getWidth()/ 13 * 11, buffer.getHeight());
					dst.set(x + getScreenSize(buffer.getWidth()) / 13 * actnum, y,
							x + getScreenSize(buffer.getWidth()) / 13 * (actnum + 1),
							y + getScreenSize(buffer.getHeight()));
					canvas.drawBitmap(buffer, src, dst, mPaint);
					actnum++;
				}
				src.set(buffer.getWidth() / 13 * (n-1), 0,
						 buffer.getWidth()/ 13 * n, buffer.getHeight());
				dst.set(x + getScreenSize(buffer.getWidth()) / 13 * actnum, y,
						x + getScreenSize(buffer.getWidth()) / 13 * (actnum + 1), y + getScreenSize(buffer.getHeight()));
				canvas.drawBitmap(buffer, src, dst, mPaint);
				actnum++;
			}
		}
		else
		{
			// For positives a separator follows a digit whenever the digits left after it form a
			// multiple of three. For example, 1234567 gives 1, separator, 234, separator, 567.
			for(int i=0; i<count ; i++)
			{
				n = temp / base;
				temp = temp % base;
				base /= 10;	
				if(n == 0)
					n = 10;
				src.set(buffer.getWidth() / 13 * (n-1), 0,
						 buffer.getWidth()/ 13 * n, buffer.getHeight());
				dst.set(x + getScreenSize(buffer.getWidth()) / 13 * actnum, y,
						x + getScreenSize(buffer.getWidth()) / 13 * (actnum + 1), y + getScreenSize(buffer.getHeight()));
				canvas.drawBitmap(buffer, src, dst, mPaint);
				if((count-i-1)%3 == 0 && i != count - 1)
				{
					actnum++;
					src.set(buffer.getWidth() / 13 * 10, 0,
							 buffer.getWidth()/ 13 * 11, buffer.getHeight());
					dst.set(x + getScreenSize(buffer.getWidth()) / 13 * actnum, y,
							x + getScreenSize(buffer.getWidth()) / 13 * (actnum + 1),
							y + getScreenSize(buffer.getHeight()));
					canvas.drawBitmap(buffer, src, dst, mPaint);
				}
				actnum++;
			}
		}
	}

	
	/**
	 * Starts a new game: hides the banner, resets state, shuffles, and deals on a worker thread.
	 */
	void gameBegin()
	{
		AppActivity.hideAdBanner();
		// A game already in STATE_PLAYING is not dealt again. The previous winner plays first.
		if(mGameState != STATE_PLAYING)
		{// गेमची सुरुवात, प्रत्येकाचे कार्ड
			// init sets mActivePlayer to 1 and the menu state. Both are replaced on the next
			// lines.
			init();
			mGameState = STATE_PLAYING;
			SoundManager.playSound(SoundManager.START);
			mActivePlayer = mWinner;
			try
			{
				// RandCard must run first, since sendCard deals from the end of mRemainCard.
				RandCard();
				sendCard();
			}
			catch(ArrayIndexOutOfBoundsException e)
			{
				e.printStackTrace();
			}
			catch(IndexOutOfBoundsException e)
			{
				e.printStackTrace();
			}
			
		}
	}
	
	
	/**
	 * Starts the go banner from the right edge. mGoNum picks the banner bitmap.
	 */
	void go(int goNum)
	{
		mIsGoing = true; 
		mGoNum = goNum;	
		mGoFrame = 0;
		// Go count n plays sound GOn, so the first go plays GO1.
		SoundManager.playSound(SoundManager.GO1 + goNum - 1);
	}
	
	/**
	 * Used when the computer stops, so it always declares player 0 the winner.
	 */
	void stop()
	{
		SoundManager.playSound(SoundManager.STOP);
		gameFinish(0);
	}
	
	
	/**
	 * Adds a fade animation left of the active player's light pile and plays the matching sound.
	 * Only 3, 4 and 5 do anything.
	 */
	void guang(int num)
	{
		if(num == 3)
		{
			FadeAnimation ani = new FadeAnimation(1);
			ani.loadBitmap(BitmapManager.three_light,0);
			ani.setPos(mPtManager.mPtLight[mActivePlayer].x - getScreenSize(20), mPtManager.mPtLight[mActivePlayer].y);
			ani.play(1);
			mAnimationList.add(ani);
			
			SoundManager.playSound(SoundManager.GUANG3);
		}
		else if(num == 4)
		{
			FadeAnimation ani = new FadeAnimation(1);
			ani.loadBitmap(BitmapManager.four_light,0);
			ani.setPos(mPtManager.mPtLight[mActivePlayer].x - getScreenSize(20), mPtManager.mPtLight[mActivePlayer].y);
			ani.play(1);
			mAnimationList.add(ani);
			
			SoundManager.playSound(SoundManager.GUANG4);
		}
		else if(num == 5)
		{
			FadeAnimation ani = new FadeAnimation(1);
			ani.loadBitmap(BitmapManager.five_light,0);
			ani.setPos(mPtManager.mPtLight[mActivePlayer].x - getScreenSize(20), mPtManager.mPtLight[mActivePlayer].y);
			ani.play(1);
			mAnimationList.add(ani);
			
			SoundManager.playSound(SoundManager.GUANG5);
		}
	}
	
	// पक्षी प्रदर्शित करा
	void bird()
	{
		// The bird animation is shown near the active player's point pile.
		FrameAnimation ani = new FrameAnimation(2);
		ani.loadBitmap(BitmapManager.bird,0);
		ani.setPos(mPtManager.mPtPoint[mActivePlayer].x - getScreenSize(10), mPtManager.mPtPoint[mActivePlayer].y - getScreenSize(10));
		ani.play(4);
		mAnimationList.add(ani);
		
		SoundManager.playSound(SoundManager.BIRD);
	}
	
	/**
	 * 打挂单
	 */
	void caoDan() 
	{
		// The three strip sets share one placement: 10 units left and 25 up from the active
		// player's strip pile, with only the bitmap and sound differing.
		FrameAnimation ani = new FrameAnimation(4);
		ani.loadBitmap(BitmapManager.cao_dan, 0);
		ani.play(3);
		ani.setPos(mPtManager.mPtStrip[mActivePlayer].x - getScreenSize(10), mPtManager.mPtStrip[mActivePlayer].y - getScreenSize(25));
		mAnimationList.add(ani);
		SoundManager.playSound(SoundManager.CAO_DAN);
	}
	void qingDan() 
	{
		FrameAnimation ani = new FrameAnimation(4);
		ani.loadBitmap(BitmapManager.qing_dan, 0);
		ani.play(3);
		ani.setPos(mPtManager.mPtStrip[mActivePlayer].x - getScreenSize(10), mPtManager.mPtStrip[mActivePlayer].y - getScreenSize(25));
		mAnimationList.add(ani);
		SoundManager.playSound(SoundManager.QING_DAN);
	}

    void hongDan() {
        FrameAnimation fa = new FrameAnimation(4);
        fa.loadBitmap(BitmapManager.hong_dan, 0);
        fa.play(3);
        fa.setPos(mPtManager.mPtStrip[mActivePlayer].x - getScreenSize(10),
                mPtManager.mPtStrip[mActivePlayer].y - getScreenSize(25));
        mAnimationList.add(fa);

        SoundManager.playSound(SoundManager.HONG_DAN);
    }

    /**
     * Plays the press sound and drops a sprite onto the slot of the drawn card's month. Only the
     * first matching slot gets a sprite, and none is added if no slot holds that month.
     */
    void pressed() {
        SoundManager.playSound(SoundManager.PRESS);

        Feces f = new Feces();
        f.init();
        for (int i = 0; i < mDeskMonth.length; i++) {
            if (mDeskMonth[i] == mOpenCard.getMonth()) {
                // Starts above the top edge (negative y) and falls to the slot, offset by half of
                // the card width and 79 scaled units.
                f.setPos(mPtManager.mPtDesk[i].x + getScreenSize(Card.SMALL_CARD_WIDTH) / 2, -getScreenSize(44), 0);
                f.setSpeed(getScreenSize(50));
                f.moveTo(mPtManager.mPtDesk[i].x + getScreenSize(Card.SMALL_CARD_WIDTH) / 2, mPtManager.mPtDesk[i].y + getScreenSize(79) / 2);
                mSpriteList.add(f);
                break;
            }
        }
    }

    /**
     * A kiss is sound only. The extra skin is counted by the caller.
     */
    void kiss() {
        SoundManager.playSound(SoundManager.KISS);
    }

    /**
     * Chooses the computer's card. First it looks for any card that is not a triple or double skin
     * and matches a desk month, in hand order. Failing that, it plays a triple skin card, then a
     * double, and otherwise the last card in hand. The hand must not be empty.
     */
    Card getComputerOutCard() {
        boolean isHavetri = false;
        boolean isHavedouble = false;
        // 패를 냄.
        for (int i = 0; i < mPlayer[0].mHandCard.size(); i++) {
            // Triple and double skin cards are only noted here, never played as a match, so they
            // serve as the fallback.
            if (mPlayer[0].mHandCard.get(i).isTripleSkin()) {
                isHavetri = true;
            } else if (mPlayer[0].mHandCard.get(i).isDoubleSkin()) {
                isHavedouble = true;
            } else {
                //바로 먹을 수 있는 것을 우선으로 한다.
                for (int j = 0; j < mOnDeskCard.size(); j++) {
                    // 월이 일치하면...
                    if (mOnDeskCard.get(j).isSameMonth(mPlayer[0].mHandCard.get(i))) {
                        return mPlayer[0].mHandCard.get(i);
                    }
                }
            }
        }
        // 과피를 찾음.
        if (isHavetri) {
            // A triple skin is preferred to a double when no matching card was found.
            for (int i = 0; i < mPlayer[0].mHandCard.size(); i++) {
                if (mPlayer[0].mHandCard.get(i).isTripleSkin()) {
                    return mPlayer[0].mHandCard.get(i);
                }
            }
        } else if (isHavedouble) {
            for (int i = 0; i < mPlayer[0].mHandCard.size(); i++) {
                if (mPlayer[0].mHandCard.get(i).isDoubleSkin()) {
                    return mPlayer[0].mHandCard.get(i);
                }
            }
        }
        //최종 수단 아무거나..
        return mPlayer[0].mHandCard.get(mPlayer[0].mHandCard.size() - 1);
    }

    /**
     * Holds every layout point the desk uses: 15 desk slots, a light, strip and point pile origin
     * for each player, a 28-cell skin grid per player and 10 hand slots per player.
     */
    class PtManager {
        int width, height;
        Point[] mPtLight;
        Point[] mPtPoint;
        Point[] mPtStrip;
        Point[][] mPtSkin;
        Point[] mPtDesk;
        Point[][] mPtPlayerCard;

        /**
         * Allocates every Point once. init() only sets their coordinates, so it can run again
         * without allocating.
         */
        public PtManager(int w, int h) {
            width = w;
            height = h;

            // The 15 desk slots match the 15 entries of mDeskMonth.
            mPtDesk = new Point[15];
            for (int i = 0; i < 15; i++) {
                mPtDesk[i] = new Point();
            }
            mPtLight = new Point[2];
            mPtPoint = new Point[2];
            mPtSkin = new Point[2][];
            mPtStrip = new Point[2];
            mPtPlayerCard = new Point[2][];
            for (int i = 0; i < 2; i++) {
                mPtLight[i] = new Point();
                mPtPoint[i] = new Point();
                // 28 cells form 4 rows of 7 in init().
                mPtSkin[i] = new Point[28];
                mPtStrip[i] = new Point();
                for (int j = 0; j < 28; j++) {
                    mPtSkin[i][j] = new Point();
                }
                mPtPlayerCard[i] = new Point[10];
                for (int j = 0; j < 10; j++) {
                    mPtPlayerCard[i][j] = new Point();
                }
            }
        }

        /**
         * Computes all positions from the stored width and height, in design units scaled by
         * getScreenSize.
         */
        void init() {
            // 맞고판 좌표.
            for (int i = 0; i < 8; i++) {
                if (i < 4) {
                    // Slots 0 to 3 fill a 3-column grid around the centre, 95 units apart
                    // horizontally and 99 vertically. For example, slot 0 is at (-95, -99) and
                    // slot 3 at (-95, 0).
                    mPtDesk[i].set((width - getScreenSize(Card.SMALL_CARD_WIDTH)) / 2 + getScreenSize((i % 3 - 1) * 95), (height - getScreenSize(Card.SMALL_CARD_HEIGHT)) / 2 + getScreenSize(99) * (i / 3 - 1));
                } else {
                    // Slots 4 to 7 use i + 1 so they skip the centre cell, where RandCard stacks
                    // the remaining pile. Slot 4 is at (+95, 0) and slot 5 at (-95, +99).
                    mPtDesk[i].set((width - getScreenSize(Card.SMALL_CARD_WIDTH)) / 2 + getScreenSize(95) * ((i + 1) % 3 - 1), (height - getScreenSize(Card.SMALL_CARD_HEIGHT)) / 2 + getScreenSize(99) * ((i + 1) / 3 - 1));
                }
            }
            // Slots 8 to 13 add outer columns at ±190 units across the three rows.
            mPtDesk[8].set((width - getScreenSize(Card.SMALL_CARD_WIDTH)) / 2 + getScreenSize(-190), (height - getScreenSize(Card.SMALL_CARD_HEIGHT)) / 2 + getScreenSize(99) * -1);
            mPtDesk[9].set((width - getScreenSize(Card.SMALL_CARD_WIDTH)) / 2 + getScreenSize(190), (height - getScreenSize(Card.SMALL_CARD_HEIGHT)) / 2 + getScreenSize(99) * -1);
            mPtDesk[10].set((width - getScreenSize(Card.SMALL_CARD_WIDTH)) / 2 + getScreenSize(95) * -2, (height - getScreenSize(Card.SMALL_CARD_HEIGHT)) / 2);
            mPtDesk[11].set((width - getScreenSize(Card.SMALL_CARD_WIDTH)) / 2 + getScreenSize(190), (height - getScreenSize(Card.SMALL_CARD_HEIGHT)) / 2);
            mPtDesk[12].set((width - getScreenSize(Card.SMALL_CARD_WIDTH)) / 2 + getScreenSize(95) * -2, (height - getScreenSize(Card.SMALL_CARD_HEIGHT)) / 2 + getScreenSize(99) * 1);
            mPtDesk[13].set((width - getScreenSize(Card.SMALL_CARD_WIDTH)) / 2 + getScreenSize(95) * 2, (height - getScreenSize(Card.SMALL_CARD_HEIGHT)) / 2 + getScreenSize(99) * 1);
            // 플레이어의 화면 좌표
            mPtLight[0].set(getScreenSize(10), getScreenSize(57));
            // Player 0's piles sit near the top. Player 1's sit at fixed offsets above the bottom
            // edge, so the layout follows the screen height.
            mPtLight[1].set(getScreenSize(10), height - getScreenSize(148));
            mPtStrip[0].set(getScreenSize(131), getScreenSize(57));
            mPtStrip[1].set(getScreenSize(131), height - getScreenSize(222));
            mPtPoint[0].set(getScreenSize(131), getScreenSize(131));
            mPtPoint[1].set(getScreenSize(131), height - getScreenSize(148));

            // Cell i is column i % 7 and row i / 7. Columns are 15 units apart from x = 314, and
            // each row is 20 units higher. For example, cell 8 is at x 329, one row up.
            for (int i = 0; i < 28; i++) {
                mPtSkin[0][i].set(getScreenSize((i % 7) * 15 + 314), getScreenSize(131 - (i / 7) * 20));
                mPtSkin[1][i].set(getScreenSize((i % 7) * 15 + 314), height - getScreenSize((i / 7) * 20 + 148));
            }

            // Computer hand slots are 33 units apart along the top. The human's are 48 apart, 74
            // units above the bottom.
            for (int i = 0; i < 10; i++) {
                mPtPlayerCard[0][i].set(getScreenSize(i * 33 + 2), getScreenSize(2));
                mPtPlayerCard[1][i].set(getScreenSize(1) + getScreenSize(48) * i, (height - getScreenSize(74)));
            }

        }
    }
}
