package com.renbetix.game.gostop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.renbetix.game.gostop.itl.GostopInterstitialManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Game table: holds the state of a game, its buttons and the card panel.
 */
public class GameDesk {
	Context mContext;
	Paint mPaint;
	/* main info */

	Player mPlayer[];
	int mIsDownCard[];
	int mActivePlayer;
	List<Card> mRemainCard;
	List<Card> mOnDeskCard;
	Card mOpenCard;
	Card mOutCard;
	int mEachMonthCount[];
	int mDeskMonth[];
	int mWinner;
	ArrayList<Animation> mAnimationList;
	ArrayList<Sprite> mSpriteList;
	CardPanel mPanel;
	PtManager mPtManager;
	Handler myHandler;
	public final int SPEED_GAIN_CARD = 60;
	public final int SPEED_OUT_CARD = 80;
	public final int SPEED_OPEN_CARD = 60;
	public final int SPEED_MOVE_CARD = 10;
	boolean mIsBomb;
	boolean mIsSoundOn;
	boolean mIsOutCard;
	boolean mWaitingSel;
	int mSelCardValue;
	// value chosen on the card panel
	boolean mIsDoubleSkinOnDesk;
	boolean mIsTripleSkinOnDesk;
	// double skin and triple skin are on desk
	boolean mIsDoubleSkinDown;
	boolean mIsTripleSkinDown;
	// double skin and triple skin are downed
	int mDoubleSkinDeskMonth;
	int mTripleSkinDeskMonth;
	// month of double skin and triple skin

	// store the final info
	int mFinalScore;
	int mFinalTimes;
	boolean mIsWin;
	boolean mIsGwangbak;
	boolean mIsMengDa;
	boolean mIsPibak;
	boolean mIsShowDlg;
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
	int mLightFrame;
	int mPanelAlpha;

	// size of the desk
	int width;
	int height;

	// rate between 480 and current screen size
	float mRate;

	// values of the cards in the deck
	int[] deck_of_cards;

	// bitmap
	Bitmap mBmpBk, mBmpBkC, mBmpScoreDlg;
	Bitmap mBmpNum, mBmpTitle, mBmpBtnStart, mBmpBtnSetting, mBmpBtnHelp, mBmpBtnExit;
	Bitmap mBmpNum2, mBmpNum3, mBmpWin, mBmpLose, mBmpNumFrame;
	Bitmap mBmpSelfFrame, mBmpOtherFrame;
	Bitmap mBmpGos[], mBmpScoreFrame;
	Bitmap mBmpBackground, mBmpMainBk;
	Bitmap mBmpSoundOn, mBmpSoundOff;
	Bitmap mBmpUpLight, mBmpDownLight, mBmpBtnAgain;
	Bitmap mBmpFeces, mBmpScoreInfo, mBmpNum5;
	Rect src;
	Rect dst;

	// button
	ButtonEx mBtnStart, mBtnSetting, mBtnHelp, mBtnExit;
	ButtonEx mBtnAgain;

	int mGoTimes[];
	int mGoNum;
	int mGoFrame;
	boolean mIsGoing;
	public final int STATE_WAIT_BEGIN = 0;
	public final int STATE_PLAYING = 1;
	public final int STATE_GAME_OVER = 2;
	int mGameState;

	// number of games finished since the last interstitial
	int gameCount = 0;
	

	public GameDesk(Context context, int width, int height) {
		mContext = context;

		// init player info
		mPlayer = new Player[2];
		mPlayer[0] = new Player();
		mPlayer[1] = new Player();
		// load saved money
		SharedPreferences share = mContext.getSharedPreferences("GameInfo",
				Context.MODE_PRIVATE);
		// A player with no saved balance starts with 250000.
		mPlayer[0].mMoney = share.getInt("Score0", 250000);
		mPlayer[1].mMoney = share.getInt("Score1", 250000);
		mIsDownCard = new int[14];
		mActivePlayer = 0;
		mRemainCard = new ArrayList<Card>();
		mOnDeskCard = new ArrayList<Card>();
		mSpriteList = new ArrayList<Sprite>();
		mWinner = 1;

		mPaint = new Paint();
		mPaint.setTextSize(getScreenSize(18));
		mPaint.setColor(Color.YELLOW);

		mIsSoundOn = true;
		mIsBomb = false;
		mAnimationList = new ArrayList<Animation>();
		deck_of_cards = new int[] { 0xd0, 0xe0, 0x11, 0x12, 0x13, 0x14, 0x21,
				0x22, 0x23, 0x24, 0x31, 0x32, 0x33, 0x34, 0x41, 0x42, 0x43,
				0x44, 0x51, 0x52, 0x53, 0x54, 0x61, 0x62, 0x63, 0x64, 0x71,
				0x72, 0x73, 0x74, 0x81, 0x82, 0x83, 0x84, 0x91, 0x92, 0x93,
				0x94, 0xa1, 0xa2, 0xa3, 0xa4, 0xb1, 0xb2, 0xb3, 0xb4, 0xc1,
				0xc2, 0xc3, 0xc4 };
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

		mGameState = STATE_WAIT_BEGIN;
		// init array for count of the card month
		mEachMonthCount = new int[15];
		mDeskMonth = new int[15];

		// Must exist before setSize, which calls mPtManager.init().
		mPtManager = new PtManager(width, height);
		setSize(width, height);

		// init panel
		mPanel = new CardPanel();
		mPanel.show(false);
		mIsShowDlg = false;
		mPanel.setOnCardPanelListener(new CardPanel.OnCardPanelListener() {

			// Yes on the move-skin prompt. mPanelClosing starts the panel's fade-out.
			@Override
			public void onYes() {
				mIsSelMoveSkin = false;
				mIsMoveSkin = true;
				mPanelClosing = true;
				mIsShowDlg = false;
			}

			@Override
			public void onStop() {
				mPanelClosing = true;
				mIsSelGoStop = false;
				mIsShowDlg = false;
				mWaitingSel = false;
				gameFinish(mActivePlayer);
			}

			@Override
			public void onSel(int val) {
				mWaitingSel = false;
				mSelCardValue = val;
				mPanelClosing = true;
				mIsShowDlg = false;
			}

			@Override
			public void onNo() {
				mIsSelMoveSkin = false;
				mIsMoveSkin = false;
				mPanelClosing = true;
				mIsShowDlg = false;
			}

			@Override
			public void onGo() {
				// The go count is raised before go() runs, so go() receives the new total.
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
				gameFinish(mActivePlayer);
			}
		});

		// init start button
		mBtnStart = new ButtonEx(0, 0, mBmpBtnStart.getWidth() / 2,
				getScreenSize(mBmpBtnStart.getHeight()));
		mBtnStart.loadBitmap(mBmpBtnStart);
		mBtnStart.setPos((width - mBtnStart.getWidth()) / 2, getScreenSize(256
				+ mBtnStart.getHeight() + 35));
		mBtnStart.setOnClickListener(new Button.OnBtnClickListener() {

			@Override
			public void onClick() {
				// Ignored while a game is running, so a game in progress is not restarted.
				if (mGameState != STATE_PLAYING) {
					gameBegin();
					SoundManager.playSound(3);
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
		// Help and exit sit one and two button-heights plus 35 further down than the start button.
		mBtnHelp.setPos((width - mBtnHelp.getWidth()) / 2, getScreenSize(256
				+ (mBtnStart.getHeight() + 35) * 2));
		mBtnHelp.setOnClickListener(new Button.OnBtnClickListener() {

			@Override
			public void onClick() {
				// Help and exit only respond on the start screen.
				if (mGameState != STATE_WAIT_BEGIN)
					return;
				Intent intent1 = new Intent(mContext, HelpActivity.class);
				mContext.startActivity(intent1);
				SoundManager.playSound(3);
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
				SoundManager.playSound(3);
				((Activity) mContext).finish();
			}
		});

		// init again button
		mBtnAgain = new ButtonEx(0, 0, getScreenSize(mBmpBtnAgain.getWidth() ),
				getScreenSize(mBmpBtnAgain.getHeight() ));
		mBtnAgain.loadBitmap(mBmpBtnAgain);
		mBtnAgain.setPos(
				(width - mBtnAgain.getWidth()) / 2,
				((height - getScreenSize(mBmpScoreDlg.getHeight()))) / 2
						+ getScreenSize(362));
		mBtnAgain.setOnClickListener(new Button.OnBtnClickListener() {

			@Override
			public void onClick() {
				// Only active after a game ends and while the score dialog is shown.
				if (mGameState != STATE_GAME_OVER)
					return;
				if (!mIsShowScore)
					return;
				SoundManager.playSound(3);
				gameBegin();
			}
		});

		 // show or hide the banner ad
		 myHandler = new Handler() {
			 @Override
			 public void handleMessage(Message msg) {
			 if (msg.what == 1) {
				 ((main) mContext).adView.setVisibility(View.VISIBLE);
	   		 // show an interstitial every second finished game
	   		 if (gameCount == 2) {
	   			 GostopInterstitialManager.shareInstance().defaultInterstitial().interstitialShow(false);
	   			 gameCount = 0;
	   		 }
			 } else {
				 ((main) mContext).adView.setVisibility(View.GONE);
			 }
			 }
		 };

		// Resets all per-game state, including mActivePlayer, which init sets to 1.
		init();
	}

	/**
	 * Randomize the order of cards
	 */
	void RandCard() {
		// load array to list
		int random;
		mRemainCard.clear();
		for (int i = 0; i < deck_of_cards.length; i++) {
			mRemainCard.add(new Card(deck_of_cards[i]));
		}

		// random list
		for (int i = 0; i < deck_of_cards.length; i++) {
			// The hard-coded 50 must equal deck_of_cards.length. Each pass swaps a random index in
			// [0, 50-i) with index 49-i, so the last slot is fixed first and the unshuffled region
			// shrinks by one per pass.
			random = (int) (Math.random() * (50 - i));
			// Only the card values are swapped, not the Card objects, so every list slot keeps its
			// own Card instance.
			int temp = mRemainCard.get(random).getValue();
			mRemainCard.get(random).setValue(
					mRemainCard.get(50 - i - 1).getValue());
			mRemainCard.get(50 - i - 1).setValue(temp);
		}

		// init position
		for (int i = 0; i < mRemainCard.size(); i++) {
			mRemainCard.get(i).mIsBack = true;
			mRemainCard.get(i).setBigCard(false);
			// Cards are stacked with a small offset so the pile shows depth. Card 10 is shifted by
			// getScreenSize(4) up and left of the centred spot.
			mRemainCard.get(i).setPos(
					(width - getScreenSize(45)) / 2 - getScreenSize(
							(int) (i * 0.4f)),
					(height - getScreenSize(69)) / 2 - getScreenSize(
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
		// This is the scale factor from a 480-wide layout. A 720-wide desk gives 1.5.
		mRate = (float) this.width / 480;
		mPtManager.init();
	}

	/**
	 * Handle end of game
	 * 
	 * @param winner
	 *            : winner of game, or -1 to decide by card points
	 */
	void gameFinish(int winner) {
		// Counts finished games for the interstitial in myHandler, which shows the ad and resets
		// this at 2.
		gameCount += 1;
		mIsShowScore = true;
		mGameState = STATE_GAME_OVER;
		if (winner == -1) {
			// compute the final score
			if (mPlayer[0].getCardPoints() > mPlayer[1].getCardPoints()) {
				mIsWin = false;
				mFinalScore = mPlayer[0].getCardPoints();
				// Up to two goes add one point each. From the third go on, each further go adds a
				// doubling instead: 4 goes gives mFinalTimes 2, which is times 4.
				if (mPlayer[0].mGoTimes > 2)
					mFinalTimes = mPlayer[0].mGoTimes - 2;
				else {
					mFinalTimes = 0;
					mFinalScore += mPlayer[0].mGoTimes;
				}
				SoundManager.playSound(26);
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
				SoundManager.playSound(25);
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
			
			SoundManager.playSound(26);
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
			SoundManager.playSound(25);
			mWinner = 1;
		}

		// compute the multipliers
		if (mIsWin) {
			// check 7 point cards
			if (mPlayer[1].mPointCard.size() >= 7) {
				mIsMengDa = true;
				mFinalTimes++;
			}
			// Pibak needs the loser to hold at least one skin card. A loser with no skin cards is
			// not counted.
			if (mPlayer[1].mSkinCard.size() >= 10
					&& mPlayer[0].mSkinCard.size() < 6
					&& mPlayer[0].mSkinCard.size() != 0) {
				mIsPibak = true;
				mFinalTimes++;
			}

			if (mPlayer[1].mLightCard.size() >= 3
					&& mPlayer[0].mLightCard.size() == 0) {
				mIsGwangbak = true;
				mFinalTimes++;
			}

			// Each mOutThreeCount adds one more doubling.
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
			// The payout is points times 10 times 2^mFinalTimes, and the loser pays the same
			// amount. For example, 7 points with 2 doublings gives 7 * 10 * 4 = 280.
			mPlayer[1].earn(mFinalScore * 10 * (int) Math.pow(2, mFinalTimes));
			mPlayer[0]
					.earn(mFinalScore * -10 * (int) Math.pow(2, mFinalTimes));
		} else {
			mPlayer[0].earn(mFinalScore * 10 * (int) Math.pow(2, mFinalTimes));
			mPlayer[1]
					.earn(mFinalScore * -10 * (int) Math.pow(2, mFinalTimes));
		}

		// Same keys and file as the constructor reads, so the balances carry over between runs.
		// commit() writes synchronously before returning.
		SharedPreferences share = mContext.getSharedPreferences("GameInfo",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = share.edit();
		editor.putInt("Score0", mPlayer[0].mMoney);
		editor.putInt("Score1", mPlayer[1].mMoney);
		editor.commit();

	
		 // The ad view is changed in handleMessage, on the looper of the thread that built this
		 // desk, not directly from here.
		 Message m = new Message(); 
	     m.what = 1; // show the banner ad
	     myHandler.sendMessage(m);
	    
	}

	/**
	 * Initialization
	 */
	public void init() {

		mPlayer[0].init();
		mPlayer[1].init();
		// Player 1 is the active player when a new game starts.
		mActivePlayer = 1;

		mRemainCard.clear();
		mOnDeskCard.clear();
		// All 15 entries of both month arrays are cleared.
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
		// mIsOutCard starts true at the beginning of each game.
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
		mAnimationList.clear();
		mSpriteList.clear();
		mIsGwangbak = false;
		mIsPibak = false;
		mIsMengDa = false;
	}

}
