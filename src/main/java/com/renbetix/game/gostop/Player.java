/*
 * Keeps one player's hand and the cards they have captured, sorted into point, skin, strip and
 * light piles, and scores those piles. Captured cards come in through gainCards, which files each
 * card by its category tests, and lostSkin takes skin cards back out. Each get*Points method
 * scores one pile, and getCardPoints adds them up. draw and logic pass the frame's paint and
 * update steps on to every card the player holds.
 */
package com.renbetix.game.gostop;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

public class Player {
	public List<Card> mHandCard;//手中卡牌

	public List<Card> mPointCard;
	public List<Card> mSkinCard;//皮
	public List<Card> mStripCard;

	public List<Card> mLightCard;//光牌

	int mOutThreeCount;

    int mPressed;
    boolean mHaveMoveSkin;
    /**
     * init does not reset this, so the amount carries across rounds; earn is its only writer in
     * this class.
     */
    int mMoney;
    int mGoTimes;
    int mMaxGoScore;
    
	public void getCard(Card c)
	{
		mHandCard.add(c);

	}
    /**
     * Each test is a separate if, so a card that passes more than one test is added to more than
     * one pile and counts in each pile's score.
     */
    public void gainCards(ArrayList<Card> gainCards){
        for(int j=0;j<gainCards.size();j++){
            if(gainCards.get(j).isLight())
            {
                gainLightCard(gainCards.get(j));
            }
            if(gainCards.get(j).isStrip())
            {
                gainStripCard(gainCards.get(j));
            }
            if(gainCards.get(j).isSkin())
            {
                gainSkinCard(gainCards.get(j));
            }
            if(gainCards.get(j).isPoint())
            {
                gainPointCard(gainCards.get(j));
            }
        }
    }
	public void lostCards(ArrayList<Card> lostCard){


	}
	/**
	 * Removes the first hand card equal to c; a card not in the hand leaves the hand unchanged.
	 */
	public void outCard(Card c){
		mHandCard.remove(c);
	}
	public void gainLightCard(Card c)
	{
		mLightCard.add(c);
	}
	public void gainStripCard(Card c)
	{
		mStripCard.add(c);
	}
	public void gainPointCard(Card c)
	{
		mPointCard.add(c);
	}
	public void gainSkinCard(Card c)
	{
		mSkinCard.add(c);
	}
	/**
	 * Chooses one kind of skin card by bonus, removes every card of that kind and returns them.
	 * Triple is tried first, then double, then single, each only when bonus exceeds its value
	 * times the count held. Example: one triple and two doubles with bonus 4 gives 4 > 3, so the
	 * triple alone goes; with bonus 3 both tests fail and single is tried.
	 */
	public ArrayList<Card> lostSkin(int bonus) {

		int single = 0;
		int doubleSkin = 0;
        int triple = 0;
		
		for (int i = 0; i < mSkinCard.size(); i++) {
			if (mSkinCard.get(i).isSingleSkin()) {
				single++;
			} else if (mSkinCard.get(i).isDoubleSkin()) {
				doubleSkin++; 
			} else if(mSkinCard.get(i).isTripleSkin()){
                triple++;
            }
		}

		ArrayList<Card> ret = new ArrayList<Card>();

		// An empty pile returns an empty list, as does a bonus that passes none of the tests
		// below.
		if (mSkinCard.size() == 0 ){
			return ret;
		}
        if(bonus > triple * 3 && triple > 0){
            for (int i=0; i<triple; ++i){
                // Each pass removes the first match and breaks, so shifting indexes never skip a
                // card; the outer loop runs once per counted card.
                for (int j=0;j < mSkinCard.size(); j++){
                    if (mSkinCard.get(j).isTripleSkin()){
                        ret.add(mSkinCard.remove(j));
                        break;
                    }
                }
            }
            
            return ret;
        }
        
		if (bonus > doubleSkin * 2 && doubleSkin > 0) {
			for (int i = 0; i < doubleSkin; i++) {
				for (int j = 0; j < mSkinCard.size(); j++) {
					if (mSkinCard.get(j).isDoubleSkin()) {
						ret.add(mSkinCard.remove(j));
						break;
					}
				} 
			}
		} else if (bonus > single && single > 0) {
			for (int i = 0; i < single; i++) {
				for (int j = 0; j < mSkinCard.size(); j++) {
					if (mSkinCard.get(j).isSingleSkin()) {
						ret.add(mSkinCard.remove(j));
						break;
					} 
				}
			}
		} 
		return ret;

	}

	/**
	 * Clears every pile and resets the per-round counters; mMoney is left alone.
	 */
	public void init() {
		mHandCard.clear();//手中卡牌
		mPointCard.clear();
		mSkinCard.clear();//皮
		mStripCard.clear();
		mLightCard.clear();//光牌
		mGoTimes = 0;
        mMaxGoScore =6;
        mHaveMoveSkin=false;
        mOutThreeCount=0;
        mPressed = 0;
	}

	/**
	 * The lists must exist before init runs, because init clears them.
	 */
	public Player() {
		mHandCard = new ArrayList<Card>();//手中卡牌
		mPointCard = new ArrayList<Card>();
		mSkinCard = new ArrayList<Card>();//皮
		mStripCard = new ArrayList<Card>();
		mLightCard = new ArrayList<Card>();//光牌
		this.init();
	}

	int getCardPoints()
	{
		return getPointPoints()+getSkinPoints()+getStripPoints() + getLightPoints();
		
	}
	/**
	 * One point per point card above four, plus 5 when exactly three birds are held. Example: six
	 * point cards including three birds give 2 + 5 = 7.
	 */
	int getPointPoints()
	{
		int point = 0;
        int birdCount = 0;
		for(int i=0;i<mPointCard.size();i++)
		{
			if(mPointCard.get(i).isPoint())
			{
                point ++;
			}

			if(mPointCard.get(i).isBird()){
				birdCount++;
			}
		}
        // all three birds give a 5 point bonus
        if(birdCount == 3){
            birdCount = 5;
        } else{
            birdCount = 0;
        }
        if(point - 4 >0)
        {
            point = point - 4;
        }else{
            point = 0;
        }
        return point + birdCount;
	}
	/**
	 * Adds each card's skin value only when it is 1, 2 or 3, and scores what exceeds 9. Example: a
	 * total of 12 scores 3; 9 or less scores 0.
	 */
	int getSkinPoints()
	{

		int skinPoint = 0;

		for(int i=0;i<mSkinCard.size();i++)
		{
			if(mSkinCard.get(i).GetSkinPoint() == 1)
			{
				skinPoint++;
			}else if(mSkinCard.get(i).GetSkinPoint() == 2){
				skinPoint+=2;
			}else if(mSkinCard.get(i).GetSkinPoint() == 3){
				skinPoint+=3;
			}
		}
        if(skinPoint -9 >0)
        {
            return skinPoint -9;
        }else{
            return 0;
        }
	}
	/**
	 * Unlike getSkinPoints, adds every card's value as is, with no threshold.
	 */
	int getAllSkinPoints()
	{

		int skinPoint = 0;

		for(int i=0;i<mSkinCard.size();i++)
		{	
			skinPoint+=mSkinCard.get(i).GetSkinPoint();
		}
        
        return skinPoint;
	}
	/**
	 * One point per strip above four, plus 3 for each of the clean, grass and red groups held
	 * exactly three times. Example: six strips, three of them red, give 2 + 3 = 5.
	 */
	int getStripPoints()
	{

		int strip = 0;
		int cleanCount = 0;
		int redCount = 0;
		int grassCount = 0;
		
		for(int i=0;i<mStripCard.size();i++)
		{
			if(mStripCard.get(i).isStrip())
			{
				strip++;
			}
			if(mStripCard.get(i).isCleanDay())
			{
				cleanCount++;
			}
			if(mStripCard.get(i).isRedDay())
			{
				redCount++;
			}
			if(mStripCard.get(i).isGrassDay())
			{
				grassCount++;
			}
		}
        int point = 0;
        if(strip > 4 )
        {
            point = point + strip - 4;
        }
		if(cleanCount ==3)
		{
            point = point + 3;
		}
		if(grassCount ==3)
		{
            point = point + 3;
		}
		if(redCount ==3)
		{
            point = point + 3;
		}

        return point;

	}
	/**
	 * 3 lights score 3, or 2 when the rain light 0xc1 is among them; 4 score 5; 5 score 15; fewer than 3
	 * score 0.
	 */
	int getLightPoints()
	{

		int light = 0;
        boolean rain = false;
		for(int i=0;i<mLightCard.size();i++)
		{
			if(mLightCard.get(i).isLight())
			{
				light++;
			}
            // The rain flag is set by any card in the pile, whether or not it passed isLight.
            if(mLightCard.get(i).isRainLight())
            {
                rain = true;
            }
		}

		int ret = 0;
		if( light == 3 )
		{
			ret = 3 ;
            if(rain)
            {
                ret = 2;
            }
		}else if(light == 4){
			ret = 5 ;
		}else if(light == 5){
			ret = 15 ;
		}
		return ret;

	}

	/**
	 * Piles are painted in this order, so later piles are drawn over the hand where they overlap.
	 */
	public void draw(Canvas c) {

		int i=0;
		for(i=0;i<mHandCard.size();i++)
		{
			mHandCard.get(i).draw(c);
		}
		
		for(i=0;i<mSkinCard.size();i++)
		{
			mSkinCard.get(i).draw(c);
		}
		for(i=0;i<mStripCard.size();i++)
		{
			mStripCard.get(i).draw(c);
		}
		for(i=0;i<mLightCard.size();i++)
		{
			mLightCard.get(i).draw(c);
		}
		for(i=0;i<mPointCard.size();i++)
		{
			mPointCard.get(i).draw(c);
		}

	}

	public void logic() {
		int i=0;


        for(i=0;i<mHandCard.size();i++)
        {
            mHandCard.get(i).logic();
        }

        for(i=0;i<mSkinCard.size();i++)
        {
            mSkinCard.get(i).logic();
        }
        for(i=0;i<mStripCard.size();i++)
        {
            mStripCard.get(i).logic();
        }
        for(i=0;i<mLightCard.size();i++)
        {
            mLightCard.get(i).logic();
        }
        for(i=0;i<mPointCard.size();i++)
        {
            mPointCard.get(i).logic();
        }


	}

	public int getSameMonthCount(int month) {
		int count = 0;
		for(int i=0;i<mHandCard.size();i++)
		{
			if(mHandCard.get(i).getMonth() == month)
			{
				count++;
			}
		}
		return count;
	}

	/**
	 * These counters read the strip pile only, matching the group counts getStripPoints uses.
	 */
	public int getRedDayCount() {

		int count = 0;
		for (int i = 0; i < mStripCard.size(); i++) {
			if (mStripCard.get(i).isRedDay()) {
				count++;
			}
		}
		return count;
	}

	public int getCleanDayCount() {
		int count = 0;
		for (int i = 0; i < mStripCard.size(); i++) {
			if (mStripCard.get(i).isCleanDay()) {
				count++;
			}
		}
		return count;
	}

	public int getGrassDayCount() {
		int count = 0;
		for (int i = 0; i < mStripCard.size(); i++) {
			if (mStripCard.get(i).isGrassDay()) {
				count++;
			}
		}
		return count;
	}

	public int getBirdCount() {

		int count = 0;
		for (int i = 0; i < mPointCard.size(); i++) {
			if (mPointCard.get(i).isBird()) {
				count++;
			}
		}
		return count;
	}

	public void earn(int earnMoney) {
		mMoney += earnMoney;
	}


}
