package com.renbetix.game.gostop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/*
 * Drawing of the game screen: the title and main menu, the board, the score panels,
 * the skin counters and the score dialog.
 */
public class GameDesk {
	boolean mIsGoing, mIsWin, mIsShowScore;
	int mFinalScore, mFinalTimes;
    boolean mIsGwangbak, mIsPibak, mIsMengDa;
	Paint mPaint;
	Player mPlayer[];
	int mActivePlayer;
    List<Card> mOnDeskCard;
    List<Card> mRemainCard;
	int width, height;
	Rect src, dst;
	ArrayList<Sprite> mSpriteList;
	ArrayList<Animation> mAnimationList;
	Bitmap mBmpBkC, mBmpTitle;
	Bitmap mBmpSelfFrame, mBmpOtherFrame, mBmpScoreDlg, mBmpWin, mBmpLose;
	Bitmap mBmpNumFrame;
	Bitmap []mBmpGos;
	Bitmap mBmpBackground;
	Bitmap mBmpMainBk, mBmpSoundOn, mBmpSoundOff, mBmpUpLight, mBmpDownLight, mBmpScoreInfo;
	Bitmap mBmpNum5;
	int mGameState; //0为主菜单，1和2为游戏中
	int mGoFrame, mGoNum, mLightFrame, mPanelAlpha;

    PtManager mPtManager;
	CardPanel mPanel;
    ButtonEx mBtnStart, mBtnExit, mBtnHelp, mBtnAgain;

	public void draw(Canvas c) {
		try {
			c.drawColor(Color.BLACK);
            // State 0 is the menu and states 1 and 2 are play. Any other value leaves only the
            // black fill.
            if(mGameState==0) {
				dst.set(0, 0, width, height);
				c.drawBitmap(mBmpMainBk, null, dst, mPaint);
				// The title is centered horizontally with its top at 120.
				dst.set((width - getScreenSize(mBmpTitle.getWidth())) / 2, getScreenSize(120),
						(width + getScreenSize(mBmpTitle.getWidth())) / 2, getScreenSize(120 + mBmpTitle.getHeight()));
				c.drawBitmap(mBmpTitle, null, dst, mPaint);
                mBtnStart.draw(c); //开始游戏按钮
                mBtnHelp.draw(c); //帮助按钮
                mBtnExit.draw(c); //退出按钮
            } else if(mGameState==1 || mGameState==2) {
				mPaint.setAntiAlias(true);
				src.set(0, 0, width, height);
				dst.set(0, 0, width, height);
				c.drawBitmap(mBmpBackground, null, dst, mPaint);
				//画当前出牌方的发亮区域
                if(mActivePlayer==0 && mLightFrame>30) {
                    dst.set(0, mPtManager.mPtSkin[0][0].y +getScreenSize(66), width, mPtManager.mPtSkin[0][0].y +getScreenSize(74));
                    c.drawBitmap(mBmpUpLight, null, dst, mPaint);
				} else if(mActivePlayer==1 && mLightFrame>30){
                    // Player 1's band spans 5 above to 3 below the strip. That is the same 8-unit
                    // height as player 0's band.
                    dst.set(0, mPtManager.mPtStript[1].y+(-1)*getScreenSize(5), width, mPtManager.mPtStript[1].y-getScreenSize(-3));
                    c.drawBitmap(mBmpDownLight, null, dst, mPaint);
				}
				//画中间带底色的两平行直线区域
                dst.set(0, mPtManager.mPtSkin[0][0].y + getScreenSize(74), width, mPtManager.mPtStript[1].y-getScreenSize(5));
				src.set(0, 0, width, mBmpBkC.getHeight());
				c.drawBitmap(mBmpBkC, null, dst, mPaint);
				for(int i=0; i<10; i++) {
					// The self frame bitmap is cut into 10 vertical slices, one per card slot of
					// player 1. For example, a 500-wide bitmap gives slice 3 the columns 150 to
					// 200. The width is divided by 10 before getScreenSize, and the target is
					// shifted up and left by one pixel.
					src.set(mBmpSelfFrame.getWidth()*i/10, 0, (i+1)*mBmpSelfFrame.getWidth()/10, mBmpSelfFrame.getHeight());
					dst.set(mPtManager.mPtPlayerCard[1][i].x-1, mPtManager.mPtPlayerCard[1][i].y-1,
							mPtManager.mPtPlayerCard[1][i].x-1+getScreenSize(mBmpSelfFrame.getWidth()/10),
							mPtManager.mPtPlayerCard[1][i].y-1+getScreenSize(mBmpSelfFrame.getHeight()));
					c.drawBitmap(mBmpSelfFrame, src, dst, mPaint);
				}
                //MXR为左侧显示得分等信息的背景所在
				//画MXR
                dst.set(getScreenSize(3), mPtManager.mPtSkin[0][0].y+getScreenSize(69-mBmpScoreInfo.getHeight()), getScreenSize(mBmpScoreInfo.getWidth()+3), mPtManager.mPtSkin[0][0].y+getScreenSize(69));
                c.drawBitmap(mBmpScoreInfo, null, dst, mPaint);
                // The lower info panel starts at the strip itself.
                dst.set(getScreenSize(3), mPtManager.mPtStript[1].y, getScreenSize(mBmpScoreInfo.getWidth()+3), mPtManager.mPtStript[1].y + getScreenSize(mBmpScoreInfo.getHeight()));
                c.drawBitmap(mBmpScoreInfo, null, dst, mPaint);
                //在MXR中画数字
                drawNumEx(c, mBmpNum5, getScreenSize(33), mPtManager.mPtSkin[0][0].y+getScreenSize(69-mBmpScoreInfo.getHeight()+25), mPlayer[0].mGoTimes);
                drawNumEx(c, mBmpNum5, getScreenSize(81), mPtManager.mPtSkin[0][0].y+getScreenSize(69-mBmpScoreInfo.getHeight()+25), mPlayer[0].getCardPoints());
                drawNumEx(c, mBmpNum5, getScreenSize(33), mPtManager.mPtSkin[0][0].y+getScreenSize(69-mBmpScoreInfo.getHeight()+4), mPlayer[0].mOutThreeCount);
                drawNumEx(c, mBmpNum5, getScreenSize(81), mPtManager.mPtSkin[0][0].y+getScreenSize(69-mBmpScoreInfo.getHeight()+4), mPlayer[0].mPressed);
                drawNumEx(c, mBmpNum5, getScreenSize(25), mPtManager.mPtSkin[0][0].y+getScreenSize(69-mBmpScoreInfo.getHeight()+44), mPlayer[0].mMoney);
                drawNumEx(c, mBmpNum5, getScreenSize(33), mPtManager.mPtStript[1].y+getScreenSize(25), mPlayer[1].mGoTimes);
                drawNumEx(c, mBmpNum5, getScreenSize(81), mPtManager.mPtStript[1].y+getScreenSize(25), mPlayer[1].getCardPoints());
                drawNumEx(c, mBmpNum5, getScreenSize(33), mPtManager.mPtStript[1].y+getScreenSize(4), mPlayer[1].mOutThreeCount);
                drawNumEx(c, mBmpNum5, getScreenSize(81), mPtManager.mPtStript[1].y+getScreenSize(4), mPlayer[1].mPressed);
                drawNumEx(c, mBmpNum5, getScreenSize(25), mPtManager.mPtStript[1].y+getScreenSize(44), mPlayer[1].mMoney);
				//画场上的牌
				for (int i = 0; i < mRemainCard.size(); i++) {
					mRemainCard.get(i).draw(c);
				}
				// On-desk cards are drawn in two passes. Cards that are neither raised nor moving
				// go here, beneath the players' hands and the frame.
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
                if(SoundManager.mIsPlaySound) {
					c.drawBitmap(mBmpSoundOn, null, dst, mPaint);
				} else {
					c.drawBitmap(mBmpSoundOff, null, dst, mPaint);
				}
				mPlayer[0].draw(c);
				mPlayer[1].draw(c);
				// This is the second pass. Raised or moving desk cards are drawn after both
				// players, so they stay on top of the hands while selected or in flight.
				for (int i = 0; i < mOnDeskCard.size(); i++) {
					if(mOnDeskCard.get(i).mIsClickUp
							|| mOnDeskCard.get(i).mIsMoving)
						mOnDeskCard.get(i).draw(c);
				}
				//画左右分数的边框
				mPaint.setAntiAlias(true); //抗锯齿
                if(mPlayer[0].mSkinCard.size()>0) {
            	    // The counter sits on the last filled skin slot. From the seventh card on, it
            	    // stays at slot 6, so mPtSkin rows need at least seven points. The size>0
            	    // guard keeps the index from reaching -1.
            	    if(mPlayer[0].mSkinCard.size()<7) {
                        dst.set(mPtManager.mPtSkin[0][mPlayer[0].mSkinCard.size()-1].x + getScreenSize(45 - mBmpNumFrame.getWidth()),
                                mPtManager.mPtSkin[0][0].y + getScreenSize(69 - mBmpNumFrame.getHeight()),
                                mPtManager.mPtSkin[0][mPlayer[0].mSkinCard.size()-1].x + getScreenSize(45),
                                mPtManager.mPtSkin[0][0].y + getScreenSize(69));
        	            c.drawBitmap(mBmpNumFrame, null, dst, mPaint);
                        c.drawText(String.valueOf(mPlayer[0].getAllSkinPoints()), mPtManager.mPtSkin[0][mPlayer[0].mSkinCard.size()-1].x + getScreenSize(45 - mBmpNumFrame.getWidth()+2), mPtManager.mPtSkin[0][0].y + getScreenSize(69 - 2), mPaint);
                    } else {
                        dst.set(mPtManager.mPtSkin[0][6].x + getScreenSize(45 - mBmpNumFrame.getWidth()), mPtManager.mPtSkin[0][0].y + getScreenSize(69 - mBmpNumFrame.getHeight()), mPtManager.mPtSkin[0][6].x + getScreenSize(45), mPtManager.mPtSkin[0][0].y + getScreenSize(69));
                        c.drawBitmap(mBmpNumFrame, null, dst, mPaint);
                        c.drawText(String.valueOf(mPlayer[0].getAllSkinPoints()), mPtManager.mPtSkin[0][6].x + getScreenSize(45 - mBmpNumFrame.getWidth()+2), mPtManager.mPtSkin[0][0].y + getScreenSize(69 - 2), mPaint);
                    }
                }
                if(mPlayer[1].mSkinCard.size()>0){
            	    if(mPlayer[1].mSkinCard.size()<7){
            		    dst.set(mPtManager.mPtSkin[1][mPlayer[1].mSkinCard.size()-1].x+getScreenSize(45-mBmpNumFrame.getWidth()), mPtManager.mPtSkin[1][0].y +getScreenSize(69-mBmpNumFrame.getHeight()), mPtManager.mPtSkin[1][mPlayer[1].mSkinCard.size()-1].x+getScreenSize(45), mPtManager.mPtSkin[1][0].y+getScreenSize(69));
        	            c.drawBitmap(mBmpNumFrame, null, dst, mPaint);
        		        c.drawText(String.valueOf(mPlayer[1].getAllSkinPoints()), mPtManager.mPtSkin[1][mPlayer[1].mSkinCard.size()-1].x+getScreenSize(47-mBmpNumFrame.getWidth()), mPtManager.mPtSkin[1][0].y+getScreenSize(67), mPaint);
        		    } else {
        			    dst.set(mPtManager.mPtSkin[1][6].x+getScreenSize(45-mBmpNumFrame.getWidth()), mPtManager.mPtSkin[1][0].y+getScreenSize(69-mBmpNumFrame.getHeight()), mPtManager.mPtSkin[1][6].x+getScreenSize(45), mPtManager.mPtSkin[1][0].y+getScreenSize(69));
        			    c.drawBitmap(mBmpNumFrame, null, dst, mPaint);
        			    c.drawText(String.valueOf(mPlayer[1].getAllSkinPoints()), mPtManager.mPtSkin[1][6].x+getScreenSize(47-mBmpNumFrame.getWidth()), mPtManager.mPtSkin[1][0].y+getScreenSize(67), mPaint);
        		    }
                }
                // Anti-aliasing is turned off before the panel. It is turned back on only for the
                // dialog text.
                mPaint.setAntiAlias(false);
				// Values above 255 are clamped to fully opaque. Alpha is reset right after the
				// panel so the dialog, banner and sprites are not faded.
				if(mPanelAlpha<255)
					mPaint.setAlpha(mPanelAlpha);
                else
                    mPaint.setAlpha(255);
                mPanel.draw(c, mPaint);
                mPaint.setAlpha(255);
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
					// mPaint is shared, so the dialog's text settings are switched here and set
					// back to yellow, size 18 before the button. The skin counters drawn earlier
					// in the frame use whatever text settings mPaint holds.
					mPaint.setColor(Color.BLACK);
					mPaint.setTextSize(getScreenSize(26));
                    mPaint.setAntiAlias(true);
                    // curLine counts the rows shown below the score row, which sits at 155. It
                    // sets the y of each later row.
                    int curLine=0;
					c.drawText("分数:", (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(47),
							(height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(155), mPaint);
					c.drawText(String.valueOf(mFinalScore), (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(237),
							(height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(155), mPaint);
                    int goc, pc;
                    // When mIsWin is set, the Go and three-count rows read player 1, otherwise
                    // player 0. The "your score" row always reads player 1's money.
                    if(mIsWin) {
                        goc = mPlayer[1].mGoTimes;
                        pc = mPlayer[1].mOutThreeCount;
                    } else {
                        goc = mPlayer[0].mGoTimes;
                        pc = mPlayer[0].mOutThreeCount;
                    }
                    // The Go row is always the first optional row, so its fixed y of 180 equals
                    // 25*1+155. Every later row uses 25*curLine+155. For example, with Go, pc and
                    // pibak shown, they land at 180, 205 and 230. The multiplier then lands at 255
                    // and the total at 280. With all four optional rows, the total reaches 305,
                    // still above the fixed rows at 330 and 355.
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
                    curLine++;
					c.drawText("倍数:", (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(47),
							(height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(25*curLine+155), mPaint);
					// The multiplier is 2 to the power mFinalTimes. For example, mFinalTimes 2
					// shows 4.
					c.drawText(String.valueOf((int)Math.pow(2, mFinalTimes)), (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(237),
							(height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(25*curLine+155), mPaint);
                    curLine++;
					c.drawText("总分:", (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(47),
							(height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(25*curLine+155), mPaint);
					// The total is score times 10 times the multiplier. For example, score 7 with
					// mFinalTimes 2 gives 7*10*4 = 280.
					c.drawText(String.valueOf(mFinalScore*10*(int)Math.pow(2, mFinalTimes)), (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(237),
							(height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(25*curLine+155), mPaint);
					c.drawText("你的分数", (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(47),
							(height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(330), mPaint);
					// These two rows use fixed y values of 330 and 355, whatever curLine reached.
					c.drawText(String.valueOf(mPlayer[1].mMoney), (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(237),
							(height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(330), mPaint);
					c.drawText("对手分数:", (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(47),
							(height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(355), mPaint);
					c.drawText(String.valueOf(mPlayer[0].mMoney), (width-getScreenSize(mBmpScoreDlg.getWidth()))/2+getScreenSize(237),
							(height-getScreenSize(mBmpScoreDlg.getHeight()))/2+getScreenSize(355), mPaint);
					mPaint.setColor(Color.YELLOW);
					mPaint.setTextSize(getScreenSize(18));
                    mPaint.setAntiAlias(false);
					mBtnAgain.draw(c);
				}
				if(mIsGoing) {
					// The banner's left edge is width-mGoFrame, so a growing mGoFrame slides it in
					// from the right. mGoNum is 1-based here and must be at least 1 while mIsGoing
					// is set.
					dst.set(width-mGoFrame, (height-getScreenSize(mBmpGos[mGoNum-1].getHeight()))/2,
							width-mGoFrame+getScreenSize(mBmpGos[mGoNum-1].getWidth()), (height+getScreenSize(mBmpGos[mGoNum-1].getHeight()))/2);
					c.drawBitmap(mBmpGos[mGoNum-1], null, dst, mPaint);
				}
				for(int i=0; i<mAnimationList.size(); i++) {
					mAnimationList.get(i).draw(c);
				}
				for (int i = 0; i < mSpriteList.size(); i++) {
					mSpriteList.get(i).draw(c);
				}
			}
		} catch(IndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch(NullPointerException e) {
			e.printStackTrace();
		}
	}

}
