/*
 * Holds one card's packed value, classifies it against fixed value sets and draws it from shared
 * sprite sheets. getCardSrc turns the value into a cell on the small sheet. logic advances
 * per-tick state that draw reads: a flip runs mTurnTheta from 0 past 180 and then toggles mIsBack,
 * and a click-up lift runs mGrowUpFrame up to 20. Only when neither is running does the inherited
 * Sprite logic run. draw picks flip, lift or static mode from those flags and reuses the src and
 * dst rects on every call.
 */
package com.renbetix.game.gostop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

/*
* 卡片類別
* 負責處理卡片繪圖與相關動作，
*/
public class Card extends Sprite{
	/**
	 * Unscaled sheet pixels; draw and the size getters multiply them by GameEngine.mRate, and the
	 * small size is also the cell size getCardSrc uses.
	 */
	static final int SMALL_CARD_WIDTH = 45;
	static final int SMALL_CARD_HEIGHT = 69;		
	static final int BIG_CARD_WIDTH = 47;
	static final int BIG_CARD_HEIGHT = 78;
	static final int SMALL_BACK_CARD_WIDTH = 33;
	static final int SMALL_BACK_CARD_HEIGHT = 47;

	static final int CARD_TYPE_INVALID = 0;
	static final int CARD_TYPE_LIGHT = 1;
	static final int CARD_TYPE_STRIP = 2;
	static final int CARD_TYPE_SKIN = 3;
	static final int CARD_TYPE_POINT = 4;
	static final int CARD_TYPE_DOUBLE_SKIN = 5;
	static final int CARD_TYPE_TRIPLE_SKIN = 6;

	/**
	 * High nibble is the row and month used by getMonth, getCardSrc and isSameMonth, low nibble
	 * the column; 0xD0, 0xE0 and 0xF0 are handled as special values, and setValue(0) marks the
	 * card face down.
	 */
	int		mValue;
	
	/**
	 * Selects the arrow overlay row in draw: 1, 2 or 3 picks a row of mBmpArrow, and 0 draws no
	 * arrow.
	 */
	int     mArrowType;
	Bitmap 	mBmpCardS;
	Bitmap 	mBmpCardB;
	Bitmap 	mBmpCardBk;
	Bitmap 	mBmpCardBkS;	
	Bitmap 	mBmpArrow;
	Bitmap 	mBmpShadow;
    float   mDuration;
	boolean mIsBig;
	boolean mIsTurning;
	boolean mIsBack;
	boolean mIsClickUp;
	boolean mIsSmallBack;
	/**
	 * Flip angle in degrees, stepped by 15 in logic; draw treats 0..90 and 90..180 as the two
	 * halves of the flip.
	 */
	float	mTurnTheta;
	/**
	 * Shared scratch rects written on every draw; getCardSrc fills src, so it must run before src
	 * is used.
	 */
	Rect 	dst;
	Rect 	src;
	Paint 	mPaint;
	/**
	 * Cycles 0..39 in logic; draw divides it by 10 to pick one of four arrow animation frames.
	 */
	int 	mTypeFrame;
	int 	mGrowUpFrame;

	boolean m_bIsSelectToSkin;  	//為 true 時點牌視為皮
	
	public Card()
	{
		init();
	}
		
	public Card(int value)
	{
		mValue = value;
		init();
	}
	
	/**
	 * Copies BitmapManager's static bitmaps at construction, so a Card made before they are set
	 * keeps the values they held then.
	 */
	void init()
	{
		super.init();
		mBmpCardBk = BitmapManager.cardBk;
		mBmpCardB = BitmapManager.cardB;
		mBmpCardS = BitmapManager.cardS;
		mBmpCardBkS = BitmapManager.cardBkS;
		mBmpArrow = BitmapManager.arrow;
		mBmpShadow = BitmapManager.shadow;
		dst = new Rect(0, 0, 0, 0);
		src = new Rect(0, 0, 0, 0);
		mIsBig = true;
		mPaint = new Paint();
		
		mIsTurning = false;
		mTurnTheta = 0;
		mIsBack = false;	
		mTypeFrame = 0;
		mIsClickUp = false;
		mGrowUpFrame = 0;
		mIsSmallBack = false;
		m_bIsSelectToSkin = false;
	}
	
    
	/**
	 * logic clears the flag after 10 ticks, but only while no flip is running, because the flip is
	 * checked first.
	 */
	void clickUp()
	{
		mIsClickUp = true;
	}
    public void draw(Canvas canvas)
    {  
    	// Flip mode: the card is squeezed horizontally to zero width and then widened again,
    	// giving a turn around its vertical centre.
    	if (mIsTurning)
    	{
    		getCardSrc(false);
    		canvas.save();
    		// For example, θ=45 gives a horizontal scale of 0.5, θ=90 gives 0, and θ=135 gives 0.5
    		// again.
    		if (mTurnTheta <= 90)
    		{
    			canvas.scale((90.0f - mTurnTheta)/90.0f, 1.0f, x+22.0f, y+34.0f);     		
    		}
    		else
    		{
    			canvas.scale((mTurnTheta - 90.0f)/90.0f, 1.0f, x+22.0f, y+34.0f);    			
    		}
    		// A face-down card shows the fixed back cell for the first half of the flip and its
    		// face for the second half, so after logic toggles mIsBack it lands face up.
    		if (mIsBack && mTurnTheta <= 90)
    		{
    			// The shadow shifts and the card grows as θ rises; at θ=180 the shadow is offset
    			// by 10,15 and the card is 47x78, the big card size.
    			dst.set((int)(x + 10.0f*mTurnTheta/180.0f*GameEngine.mRate), (int)(y + 15.0f*mTurnTheta/180.0f*GameEngine.mRate),
    					(int)(x + (10.0f*mTurnTheta/180.0f+SMALL_CARD_WIDTH+mTurnTheta/180.0f*2)*GameEngine.mRate), (int)(y + (15.0f*mTurnTheta/180.0f+SMALL_CARD_HEIGHT+mTurnTheta/180.0f*9)*GameEngine.mRate));
     	    	canvas.drawBitmap(mBmpShadow, null, dst, mPaint);
     	    	dst.set((int)x, (int)y, (int)(x+ (SMALL_CARD_WIDTH+mTurnTheta/180.0f*2)*GameEngine.mRate), (int)(y+(SMALL_CARD_HEIGHT+mTurnTheta/180.0f*9)*GameEngine.mRate));
    	    	src.set(90, 828, 135, 897);
    			canvas.drawBitmap(mBmpCardS, src, dst, mPaint);
    		}
    		else if (mIsBack && mTurnTheta > 90)
    		{
    			// Second half of a face-down flip reuses the face cell that getCardSrc just wrote
    			// into src.
    			dst.set((int)(x + 10.0f*mTurnTheta/180.0f*GameEngine.mRate), (int)(y + 15.0f*mTurnTheta/180.0f*GameEngine.mRate),
    					(int)(x + (10.0f*mTurnTheta/180.0f+SMALL_CARD_WIDTH+mTurnTheta/180.0f*2)*GameEngine.mRate), (int)(y + (15.0f*mTurnTheta/180.0f+SMALL_CARD_HEIGHT+mTurnTheta/180.0f*9)*GameEngine.mRate));
     	    	canvas.drawBitmap(mBmpShadow, null, dst, mPaint);
     	    	dst.set((int)x, (int)y, (int)(x+ (SMALL_CARD_WIDTH+mTurnTheta/180.0f*2)*GameEngine.mRate), (int)(y+(SMALL_CARD_HEIGHT+mTurnTheta/180.0f*9)*GameEngine.mRate));
    			canvas.drawBitmap(mBmpCardS, src, dst, mPaint);    			
    		}
    		else if (!mIsBack && mTurnTheta < 90)
    		{
    			dst.set((int)(x + 10.0f*mTurnTheta/180.0f*GameEngine.mRate), (int)(y + 15.0f*mTurnTheta/180.0f*GameEngine.mRate),
    					(int)(x + (10.0f*mTurnTheta/180.0f+SMALL_CARD_WIDTH+mTurnTheta/180.0f*2)*GameEngine.mRate), (int)(y + (15.0f*mTurnTheta/180.0f+SMALL_CARD_HEIGHT+mTurnTheta/180.0f*9)*GameEngine.mRate));
     	    	canvas.drawBitmap(mBmpShadow, null, dst, mPaint);
     	    	dst.set((int)x, (int)y, (int)(x+ (SMALL_CARD_WIDTH+mTurnTheta/180.0f*2)*GameEngine.mRate), (int)(y+(SMALL_CARD_HEIGHT+mTurnTheta/180.0f*9)*GameEngine.mRate));
    			canvas.drawBitmap(mBmpCardS, src, dst, mPaint);    			
    		}
    		else
    		{
    			dst.set((int)(x + 10.0f*mTurnTheta/180.0f*GameEngine.mRate), (int)(y + 15.0f*mTurnTheta/180.0f*GameEngine.mRate),
    					(int)(x + (10.0f*mTurnTheta/180.0f+SMALL_CARD_WIDTH+mTurnTheta/180.0f*2)*GameEngine.mRate), (int)(y + (15.0f*mTurnTheta/180.0f+SMALL_CARD_HEIGHT+mTurnTheta/180.0f*9)*GameEngine.mRate));
     	    	canvas.drawBitmap(mBmpShadow, null, dst, mPaint);
     	    	dst.set((int)x, (int)y, (int)(x+ (SMALL_CARD_WIDTH+mTurnTheta/180.0f*2)*GameEngine.mRate), (int)(y+(SMALL_CARD_HEIGHT+mTurnTheta/180.0f*9)*GameEngine.mRate));
    	    	src.set(90, 828, 135, 897);
    			canvas.drawBitmap(mBmpCardS, src, dst, mPaint);    		
    		}
    		// Undoes the scale so later drawing on the canvas is not squeezed.
    		canvas.restore();
    	}
    	else if (mIsClickUp)
    	{
    		// Lift mode uses the same growth as the flip, driven by mGrowUpFrame/20; at frame 10
    		// the shadow is offset 5,7.5 and the card is 46x73.5 before scaling.
    		getCardSrc(false);
			dst.set((int)(x + mGrowUpFrame*10/20.0f*GameEngine.mRate), (int)(y + mGrowUpFrame*15/20.0f*GameEngine.mRate),
					(int)(x + (10.0f*mGrowUpFrame/20.0f+SMALL_CARD_WIDTH+mGrowUpFrame/20.0f*2)*GameEngine.mRate), (int)(y + (15.0f*mGrowUpFrame/20.0f+SMALL_CARD_HEIGHT+mGrowUpFrame/20.0f*9)*GameEngine.mRate));
 	    	canvas.drawBitmap(mBmpShadow, null, dst, mPaint);	    		
 	    	dst.set((int)x, (int)y, (int)(x+ (SMALL_CARD_WIDTH+mGrowUpFrame/20.0f*2)*GameEngine.mRate), (int)(y+(SMALL_CARD_HEIGHT+mGrowUpFrame/20.0f*9)*GameEngine.mRate));
	    	canvas.drawBitmap(mBmpCardS, src, dst, mPaint);
    	}
    	else    	
    	{
    		getCardSrc(false);
	    	dst.set((int)(x), (int)(y), (int)(x+SMALL_CARD_WIDTH*GameEngine.mRate), (int)(y+SMALL_CARD_HEIGHT*GameEngine.mRate));
  	    	if (mIsBack)
	    	{
  	    		if (mIsSmallBack)
  	    		{
  					// Small back uses the whole mBmpCardBkS bitmap, sized through
  					// GameDesk.getScreenSize.
  					dst.set((int)(x), (int)(y), GameDesk.getScreenSize(SMALL_BACK_CARD_WIDTH) + (int)(x), GameDesk.getScreenSize(SMALL_BACK_CARD_HEIGHT) + (int)(y));
  					canvas.drawBitmap(mBmpCardBkS, null , dst, mPaint);  	    			
  	    		}
  	    		else
  	    		{
	    			// Fixed sheet cell at column 2, row 12 of the 45x69 grid.
	    			src.set(90, 828, 135, 897);
	    			canvas.drawBitmap(mBmpCardS, src, dst, mPaint);	    			
  	    		}
   	    	}
	    	else
	    	{
	    		canvas.drawBitmap(mBmpCardS, src , dst, mPaint);
	    	}
	    	
	    	// The frame column is mTypeFrame/10; for example, mTypeFrame=25 gives column 2, x
	    	// 36..54.
	    	if (mArrowType > 0)
	    	{
	    		dst.set((int)x, (int)y, (int)(x+18*GameEngine.mRate), (int)(y+18*GameEngine.mRate));
	    		switch (mArrowType)
	    		{
	    		case 1:
	    			src.set((mTypeFrame/10)*18, 0, (mTypeFrame/10+1)*18, 18);
	    			break;
	    		case 2:
	    			src.set((mTypeFrame/10)*18, 18, (mTypeFrame/10+1)*18, 36);
	    			break;
	    		case 3:
	    			src.set((mTypeFrame/10)*18, 36, (mTypeFrame/10+1)*18, 54);
	    			break;
	    		}
				canvas.drawBitmap(mBmpArrow, src , dst, mPaint);	    		
	    	}
	    	
    	}    
    }
    
    
    
   
    void setBigCard(boolean isBig)
    {
    	mIsBig = isBig;
    }
    
    void Turn()
    {
    	mIsTurning = true;
    }    
    
    /**
     * Only one of the flip, the lift or the inherited Sprite logic advances per tick, so Sprite
     * movement waits while either animation runs.
     */
    void logic()
    {
    	mTypeFrame++;
    	if (mTypeFrame >= 40)
    		mTypeFrame = 0;
    	if (mIsTurning)
    	{
    		// Starting from 0, it takes 13 ticks to pass 180 at 195, then it resets to 0.
    		mTurnTheta+=15;
    		if (mTurnTheta > 180)
    		{
    			mTurnTheta = 0;
    			mIsTurning = false;
    			mIsBack = (mIsBack == true)? false:true;
    		}
    	}
    	else if (mIsClickUp)
    	{
    		// Ten ticks of +2 reach 20, which ends the lift.
    		mGrowUpFrame+=2;
    		if (mGrowUpFrame >= 20)
    		{
    			mGrowUpFrame = 0;
    			mIsClickUp = false;
    		}
    	}
    	else
    		super.logic();
    }

	void setValue(int value) 
	{
		// A zero value forces the back side, but a nonzero value does not clear a back already
		// set.
		if (value == 0)
			mIsBack = true;
		
		mValue = value;
		
	}

	int getValue() 
	{
		return mValue;
	}

	/**
	 * Hit test on ACTION_DOWN only, comparing the touch point with x,y and the small card size;
	 * every other action returns false.
	 */
	public boolean onTouchEvent(MotionEvent event) 
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			if ((event.getX() >= x) && (event.getX() <= x+SMALL_CARD_WIDTH)
				&& (event.getY() >= y) && (event.getY() <= y+SMALL_CARD_HEIGHT))
				return true;
		}
		
		return false;
	}

	/**
	 * The size follows mIsBig, which init sets to true.
	 */
	int getHeight() 
	{
		return (mIsBig)? (int)(BIG_CARD_HEIGHT*GameEngine.mRate): (int)(SMALL_CARD_HEIGHT*GameEngine.mRate);
	}

	int getWidth() 
	{
		return (mIsBig)? (int)(BIG_CARD_WIDTH*GameEngine.mRate): (int)(SMALL_CARD_WIDTH*GameEngine.mRate);
	}

	boolean isStrip() 
	{
		switch(mValue)
		{
		case 0x12:
		case 0x22:
		case 0x32:
		case 0x42:
		case 0x52:
		case 0x62:
		case 0x72:
		case 0x92:
		case 0xA2:
		case 0xC3:
			return true;
		default:
			return false;
		}
	}

	boolean isLight() 
	{
		
		switch(mValue)
		{
		case 0x11:
		case 0x31:
		case 0x81:
		case 0xB1:
		case 0xC1:
			return true;
		default:
			return false;
		}
	
	}
	
	/**
	 * Everything not matched as strip, light or point counts, including 0xD0, 0xE0, 0xF0 and 0.
	 */
	boolean isSkin()
	{
		return (!isStrip() && !isLight() && !isPoint());
	}
	
	/**
	 * When m_bIsSelectToSkin is set, all nine point values report false and so fall through to
	 * isSkin.
	 */
	boolean isPoint() 
	{
		switch(mValue)
		{
		case 0x21:
		case 0x41:
		case 0x51:
		case 0x61:
		case 0x71:
		case 0x82:
		case 0x91:
		case 0xA1:
		case 0xC2:
			return m_bIsSelectToSkin ? false : true;
		default:
			return false;
		}
		
	}

	boolean isRedDay() 
	{
		switch(mValue)
		{
		case 0x12:
		case 0x22:
		case 0x32:
			return true;
		default:
			return false;
		}
	}

	boolean isGrassDay() 
	{
		switch(mValue)
		{
		case 0x42:
		case 0x52:
		case 0x72:
			return true;
		default:
			return false;
		}
	}

	boolean isCleanDay() 
	{
		switch(mValue)
		{
		case 0x62:
		case 0x92:
		case 0xA2:
			return true;
		default:
			return false;
		}
	}	

	/**
	 * Maps the special values to 13, 14 and 0; any other value gives its high nibble, e.g. 0x82
	 * gives 8.
	 */
	byte getMonth() 
	{
		return (mValue == 0xD0)? 13:(mValue == 0xE0)? 14:(mValue == 0xF0)? 0:(byte)(mValue >> 4);
	}

	/**
	 * Because isSkin is the complement of strip, light and point, a card that is neither light nor
	 * strip always ends as skin or point.
	 */
	int getType() {
		if (isLight())
			return CARD_TYPE_LIGHT;
		else if (isStrip())
			return CARD_TYPE_STRIP;
		else if (isSkin())
			return CARD_TYPE_SKIN;
		else if (isPoint())
			return CARD_TYPE_POINT;
		else
			return CARD_TYPE_INVALID;
		
	}

	boolean isDoubleSkin() 
	{
		return (mValue == 0xD0)? true:false;
	}

	boolean isBird()
	{
		switch(mValue)
		{
		case 0x21:
		case 0x41:
		case 0x82:
			return true;
		default:
			return false;
		}
	}

	boolean isTripleSkin() {
		return (mValue == 0xE0)? true:false;
	}

	/**
	 * Any special value on either side never matches; otherwise the high nibbles are compared, so
	 * 0x32 and 0x31 match.
	 */
	boolean isSameMonth(Card card)
	{
		if (isDoubleSkin() || isTripleSkin() || isBomb()
		|| card.isDoubleSkin() || card.isTripleSkin() || card.isBomb())
			return false;
		
		return ((mValue & 0xF0) == (card.mValue & 0xF0))? true:false;
	}

	boolean isSingleSkin() 
	{
		return (isSkin() && !isDoubleSkin() && !isTripleSkin());
	}

	boolean isRainLight() 
	{
		return (mValue == 0xC1)? true:false;
	}	
	
	boolean isMumTenPoint() 
	{
		return (mValue == 0x91)? true:false;
	}

	boolean equal(Card card) 
	{
		return (mValue == card.mValue)? true:false;
	}

	boolean isBomb() 
	{
		return (mValue == 0xF0)? true: false;
	}
	
	/**
	 * Most skins count 1 and 0xE0 counts 3; 0xD0, 0xB2, 0xC4 and a 0x91 selected as skin count 2.
	 * An unselected 0x91 is a point and scores 0.
	 */
	public int GetSkinPoint()
	{
		if (isSkin())
		{
			if (!isDoubleSkin() && (!isMumTenPoint() || !m_bIsSelectToSkin) && mValue != 0xB2 && mValue != 0xC4) 
			{
				return isTripleSkin()?3:1;
			}
			else 
			{
				return 2;
			}			
		}
		return 0;
	}

	void setArrowType(int arrowType) 
	{
		mArrowType = arrowType;
	}

	void setDuration(float curTime) 
	{
		mDuration = curTime;
	}
	
	/**
	 * The low nibble minus 1 is the column and the high nibble minus 1 is the row; e.g. 0x32 on
	 * the small sheet gives 45,138 to 90,207. The special values use row 12.
	 */
	void getCardSrc(boolean bIsBig)
	{
		int width;
		int height;

		if ( bIsBig)
		{
			width = BIG_CARD_WIDTH;
			height = BIG_CARD_HEIGHT;
		}
		else
		{
			width = SMALL_CARD_WIDTH;
			height = SMALL_CARD_HEIGHT;
		}		
		
    	if (mValue<0xD0)
       		src.set(((mValue&0x0F)-1)*width, ((mValue>>4)-1)*height ,(mValue&0x0F)*width, ((mValue>>4)-1+1)*height);
    	else if (mValue == 0xD0)
    		src.set(0, height*12, width, height*13);
    	else if (mValue == 0xE0)
    		src.set(width, height*12, width*2, height*13);
    	else if (mValue == 0xF0)
    		src.set(width*3, height*12, width*4, height*13);
	}

	/**
	 * The card counts as still only when the inherited mIsMoving flag and both animations are off.
	 */
	public boolean isStop() 
	{
		return (mIsMoving || mIsClickUp || mIsTurning)? false: true;
	}
	
}
