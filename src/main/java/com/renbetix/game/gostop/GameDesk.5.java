package com.renbetix.game.gostop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class GameDesk {
	List<Card> mRemainCard;// cards still left in the pile
	List<Card> mOnDeskCard;// cards lying on the desk

	Context mContext;
	
	// दोनो खिलाड़ियो के लिये
	Player[] mPlayer;
	int mActivePlayer;

	static int getScreenSize(int value)
	{
		// Converts a design-pixel size to screen pixels, truncating. For example, with mRate 1.5,
		// 25 becomes 37.
		return (int)(value * GameEngine.mRate);
	}

	int mGameState;

	int[] mDeskMonth;
	int mWinner;

	PtManager mPtManager;
	CardPanel mPanel;
	boolean mIsShowDlg; // पॅनेलचे प्रदर्शन कराल की नाही
	int mPanelAlpha;
	boolean mPanelClosing;
		
	int mLightFrame;
	
	boolean mIsGoing;// "जाणे" चाललेला आहे की नाही
	int mGoNum;// 1, 2, 3...
	int mGoFrame;
	
	ArrayList<Sprite> mSpriteList;
		
	ArrayList<Animation> mAnimationList;


	boolean mIsOutCard;// खाली टाकलेले कार्ड सुरु आहे का ते तपासा
	
	int width;
	
	ButtonEx mBtnStart;
	ButtonEx mBtnSetting;
	ButtonEx mBtnHelp;
	ButtonEx mBtnExit;
	ButtonEx mBtnAgain;
	
	Paint mPaint;
	Rect src,dst;
	
	Bitmap mBmpSoundOn;
	
	int findMonthDeskPos(int id)
	{
		for(int i=0; i<mDeskMonth.length; i++)
		{
			if(mDeskMonth[i] == id)
				return i;
		}
		// Returns -1 when no desk slot holds this month.
		return -1;
	}

	public void logic()
	{
		for(int i=0; i<mRemainCard.size(); i++)
			mRemainCard.get(i).logic();
		mPlayer[0].logic();
		mPlayer[1].logic();
		for(int i=0; i<mOnDeskCard.size(); i++)
			mOnDeskCard.get(i).logic();
		
		mLightFrame ++;
		// Cycles 0..59, wrapping every 60 frames.
		if(mLightFrame >= 60)
			mLightFrame = 0;
		
		if(mIsShowDlg == true)
		{
			if(mPanel.mStyle == 4 || mPanel.mStyle == 2 || mPanel.mStyle == 3)
			{// पॅनेल आत सरकवा आणि अल्फा चॅनेल बदलणे
				// The panel slides left 25 scaled pixels per frame while fading in, until its x
				// reaches 280 scaled pixels from the right edge. Alpha is then pinned at 255.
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
		if(mPanelClosing == true)
		{

			// The closing panel slides right until it is fully off screen. Only then is it hidden
			// and its alpha reset.
			if(mPanel.x < width)
			{
				mPanel.setPos( mPanel.x + getScreenSize(25), mPanel.y);
				mPanelAlpha -= getScreenSize(25);
				// Alpha is clamped at 0 so the paint never receives a negative value.
				if(mPanelAlpha < 0)
				{
					mPanelAlpha = 0;
				}
			}
			else
			{
				mPanelClosing = false;
				mPanel.show(false);
				mPanelAlpha = 0;
			}
		}
		if(mIsGoing == true)
		{// "जाणे" चालू आहे की नाही
			mGoFrame += getScreenSize(25);
			// The go banner keeps advancing until it has travelled 230 scaled pixels past the
			// right edge, then the flag clears.
			if(mGoFrame > width + getScreenSize(230))
			{
				mGoFrame = 0;
				mIsGoing = false;
			}
		}
		
		for(int i=0; i<mAnimationList.size(); i++)
		{
			mAnimationList.get(i).logic();
			if(mAnimationList.get(i).isStop())
			{
				// Stepping i back after a removal keeps the element that shifted into index i from
				// being skipped this frame.
				mAnimationList.remove(i);
				i --;
			}
		}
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
	
	int getSmallCardWidth()
	{
		return (int) (45 * GameEngine.mRate);
	}
	int getSmallCardHeight()
	{
		return (int) (69 * GameEngine.mRate);
	}
	int getBigCardWidth()
	{
		return (int) (47 * GameEngine.mRate);
	}
	int getBigCardHeight()
	{
		return (int) (78 * GameEngine.mRate);
	}
	

	boolean onTouchEvent(MotionEvent event)
	{
		mBtnStart.onTouchEvent(event);
		mBtnSetting.onTouchEvent(event);
		mBtnHelp.onTouchEvent(event);
		mBtnExit.onTouchEvent(event);
		mBtnAgain.onTouchEvent(event);
		
		if(mActivePlayer == 1 && mIsOutCard == false)
		{
			for(int i=0; i<mPlayer[1].mHandCard.size(); i++)
			{
				if(mPlayer[1].mHandCard.get(i).onTouchEvent(event))
				{
					// The flag is set before playerOutCard so a second tap cannot play another
					// card while it stays true. Only player 1 is driven by touch.
					mIsOutCard = true;
					playerOutCard(1, mPlayer[1].mHandCard.get(i));
					break;
				}
			}
		}

		mPanel.onTouchEvent(event);

		// sound on/off toggle in the top right corner
		if(event.getAction()==MotionEvent.ACTION_UP)
		{
			if(event.getX() > width - getScreenSize(50) && event.getX() < width - getScreenSize(50 - mBmpSoundOn.getWidth()) && 
				  event.getY() > getScreenSize(5) && event.getY() < getScreenSize(5+mBmpSoundOn.getHeight()))
			{
				SoundManager.mIsPlaySound = !SoundManager.mIsPlaySound;
			}
		}
		// Always reports the event as consumed.
		return true;
	}
	
	/**
	 * Returns true only when no card on the desk, in either hand or in any captured pile is
	 * moving. An index error is logged and counts as still moving.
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
		return true;
	}

	
	void getEnemySkin(int playerID, int skinNum)
	{
		if(skinNum == 0)
			return;
		try
		{
			// If the opponent's skin cards are worth fewer points than asked, every one of them is
			// handed over. Otherwise cards are taken greedily by value, 3 then 2 then 1, always
			// from the end of the list.
			if(skinNum > mPlayer[1 - playerID].getAllSkinPoints())
			{// not enough points: take every skin card
				for(int i=0; ;i++)
				{
					if(mPlayer[1 - playerID].mSkinCard.size() <= 0)
						break;
					// Removing at index 0 each pass (i is reset to -1, then i++ gives 0) empties
					// the list front to back. gainSkinCard must run before moveTo, because the
					// target slot is the receiver's new size minus one.
					Card tempCard = mPlayer[1 - playerID].mSkinCard.remove(i);
					mPlayer[playerID].gainSkinCard(tempCard);
					tempCard.setSpeed(60);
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
				int triCount = 0;
				int skinNumCount = 0;
				int skinSingleCount = 0;
				for(i=0; i<mPlayer[1 - playerID].mSkinCard.size(); i++)
				{// तीन, दोन आणि एक गुण मोजा
					if(mPlayer[1 - playerID].mSkinCard.get(i).GetSkinPoint() == 3)
						triCount ++;
					else if(mPlayer[1 - playerID].mSkinCard.get(i).GetSkinPoint() == 2)
						skinNumCount ++;
					else
						skinSingleCount ++;
				}
				while(skinCount>0)
				{
					// A 3-point card is taken only while the points still owed exceed triCount*3.
					// For example, skinNum 4 with one 3-point card: 4 > 3 takes it, leaving 1, and
					// the 1-point branch then takes a single card.
					if(skinCount > triCount*3 && triCount > 0)
					{
						skinCount -= 3;
						for(i=mPlayer[1 - playerID].mSkinCard.size()-1; i>=0; i--)
						{
							if(mPlayer[1 - playerID].mSkinCard.get(i).GetSkinPoint() == 3)
							{
								Card tempCard = mPlayer[1 - playerID].mSkinCard.remove(i);
								mPlayer[playerID].gainSkinCard(tempCard);
								tempCard.setSpeed(60);
								tempCard.moveTo(mPtManager.mPtSkin[playerID][mPlayer[playerID].mSkinCard.size()-1].x, 
						    					mPtManager.mPtSkin[playerID][mPlayer[playerID].mSkinCard.size()-1].y);
								break;
							}
						}
					}
					else if(skinCount > skinNumCount*2 && skinNumCount > 0)
					{
						skinCount -= 2;
						for(i=mPlayer[1 - playerID].mSkinCard.size()-1; i>=0; i--)
						{
							if(mPlayer[1 - playerID].mSkinCard.get(i).GetSkinPoint() == 2)
							{
								Card tempCard = mPlayer[1 - playerID].mSkinCard.remove(i);
								mPlayer[playerID].gainSkinCard(tempCard);
								tempCard.setSpeed(60);
								tempCard.moveTo(mPtManager.mPtSkin[playerID][mPlayer[playerID].mSkinCard.size()-1].x, 
										mPtManager.mPtSkin[playerID][mPlayer[playerID].mSkinCard.size()-1].y);
								break;
							}
						}
					}
					else if(skinCount > 0)
					{
						skinCount -= 1;
						for(i=mPlayer[1 - playerID].mSkinCard.size()-1; i>=0; i--)
						{
							if(mPlayer[1 - playerID].mSkinCard.get(i).GetSkinPoint() == 1)
							{
								Card tempCard = mPlayer[1 - playerID].mSkinCard.remove(i);
								mPlayer[playerID].gainSkinCard(tempCard);
								tempCard.setSpeed(60);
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
					mPlayer[1 - playerID].mSkinCard.get(i).setSpeed(10);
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
		// A value of 0 is forced to one digit so a single glyph is still drawn. For example, 205
		// gives count 3 and base 100, producing digits 2, 0 and 5, which map to glyphs 2, 10 and 5
		// of the 10-glyph strip.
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
			// Each digit's slot is one tenth of the scaled strip width, so digit i is drawn at x
			// plus i slot widths.
			dst.set(x + getScreenSize(buffer.getWidth()) / 10 * i, y,
					x + getScreenSize(buffer.getWidth()) / 10 * (i + 1), y + getScreenSize(buffer.getHeight()));
			canvas.drawBitmap(buffer, src, dst, mPaint);
		}
	}
	
	// संख्या काढा
	void drawNumEx(Canvas canvas, Bitmap buffer, int x, int y, int num)
	{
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
		temp = num;
		
		int actnum = 0;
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
				// On the negative side the separator is drawn before the digit rather than after
				// it, following the sign glyph, which already advanced actnum.
				if((count-i)%3 == 0 && i != count - 1)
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
				// Positive values get a separator after every digit that still has a multiple of
				// three digits to its right, but never after the last one. For example, 1234567
				// draws as 1,234,567 with separators after i=0 and i=3.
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

	
	void gameBegin()
	{
		((main)mContext).adView.setVisibility(android.view.View.GONE);
		// A game already in state 1 is not dealt again. The previous winner plays first.
		if(mGameState != 1)
		{// गेमची सुरुवात, प्रत्येकाचे कार्ड
			init();
			mGameState = 1;
			SoundManager.playSound(27);
			// The winner of the last round becomes the active player.
			mActivePlayer = mWinner;
			try
			{
				RandCard();
				sendCard();
			}
			catch(ArrayIndexOutOfBoundsException e)
			{
				// Deal errors are only logged, and the state stays at 1.
				e.printStackTrace();
			}
			catch(IndexOutOfBoundsException e)
			{
				e.printStackTrace();
			}
			
		}
	}
	
	
	void go(int goNum)
	{
		mIsGoing = true; 
		mGoNum = goNum;	
		mGoFrame = 0;
		// Go count n plays sound n + 7, so the first go plays sound 8.
		SoundManager.playSound(goNum + 8 - 1);
	}
	
	void stop()
	{
		SoundManager.playSound(24);
		gameFinish(0);
	}
	
	
	void guang(int num)
	{
		// Only counts 3, 4 and 5 show an animation and play a sound; any other value does nothing.
		if(num == 3)
		{
			FadeAnimation ani = new FadeAnimation(1);
			ani.loadBitmap(BitmapManager.three_light,0);
			ani.setPos(mPtManager.mPtLight[mActivePlayer].x - getScreenSize(20), mPtManager.mPtLight[mActivePlayer].y);
			ani.play(1);
			mAnimationList.add(ani);
			
			SoundManager.playSound(17);
		}
		else if(num == 4)
		{
			FadeAnimation ani = new FadeAnimation(1);
			ani.loadBitmap(BitmapManager.four_light,0);
			ani.setPos(mPtManager.mPtLight[mActivePlayer].x - getScreenSize(20), mPtManager.mPtLight[mActivePlayer].y);
			ani.play(1);
			mAnimationList.add(ani);
			
			SoundManager.playSound(18);
		}
		else if(num == 5)
		{
			FadeAnimation ani = new FadeAnimation(1);
			ani.loadBitmap(BitmapManager.five_light,0);
			ani.setPos(mPtManager.mPtLight[mActivePlayer].x - getScreenSize(20), mPtManager.mPtLight[mActivePlayer].y);
			ani.play(1);
			mAnimationList.add(ani);
			
			SoundManager.playSound(19);
		}
	}
	
	// पक्षी प्रदर्शित करा
	void bird()
	{
		FrameAnimation ani = new FrameAnimation(2);
		ani.loadBitmap(BitmapManager.bird,0);
		ani.setPos(mPtManager.mPtPoint[mActivePlayer].x - getScreenSize(10), mPtManager.mPtPoint[mActivePlayer].y - getScreenSize(10));
		ani.play(4);
		mAnimationList.add(ani);
		
		SoundManager.playSound(7);
	}
	
	/**
	 * 打挂单
	 */
	void caoDan() 
	{
		FrameAnimation ani = new FrameAnimation(4);
		ani.loadBitmap(BitmapManager.cao_dan, 0);
		ani.play(3);
		ani.setPos(mPtManager.mPtStript[mActivePlayer].x - getScreenSize(10), mPtManager.mPtStript[mActivePlayer].y - getScreenSize(25));
		mAnimationList.add(ani);
		SoundManager.playSound(5);
	}
	void qingDan() 
	{
		FrameAnimation ani = new FrameAnimation(4);
		ani.loadBitmap(BitmapManager.qing_dan, 0);
		ani.play(3);
		ani.setPos(mPtManager.mPtStript[mActivePlayer].x - getScreenSize(10), mPtManager.mPtStript[mActivePlayer].y - getScreenSize(25));
		mAnimationList.add(ani);
		SoundManager.playSound(6);
	}

}
