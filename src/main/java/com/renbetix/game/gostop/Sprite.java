/*
 * Holds a screen object's position, size and a straight-line move that logic advances one step per
 * call; draw does nothing here.
 */
package com.renbetix.game.gostop;

import android.graphics.Canvas;

public class Sprite {

	float x;
	float y;
	float z;
	int width;
	int height;
	boolean mIsMoving;
	int mDstX;
	int mDstY;
	int mSrcX;
	int mSrcY;
	float mSpeed;
	float mVx;
	float mVy;

	Sprite()
	{
	}
	
	void init()
	{
		x=0;
		y=0;
		z=0;
		width=0;
		height=0;
		mIsMoving=false;
		mDstX=0;
		mDstY=0;
		mVx=0;
		mVy=0;
		mSrcX=0;
		mSrcY=0;
		mSpeed=0;
	}
	void setPos(int x,int y,int z)
	{
		this.x=x;
		this.y=y;
		this.z=z;
	}
	void setSpeed(float speed)
	{
		mSpeed=speed;
	}
	void setSize(int width,int height)
	{
		this.width=width;
		this.height=height;
	}
	/**
	 * Velocity uses the speed already set, so setSpeed must come first. Example: from (0,0) to
	 * (30,40) at speed 10, len is 50, giving 6 and 8 per step.
	 */
	void moveTo(int x,int y)
	{
		mIsMoving = true;
		mDstX = x;
		mDstY = y;
		mSrcX=(int) this.x;
		mSrcY=(int) this.y;
		float len = (float) Math.sqrt((this.x - mDstX)*(this.x - mDstX) + (this.y - mDstY)*(this.y - mDstY));
		// A zero distance means the sprite is already there, so no move starts.
		if( len == 0 )
		{
			mIsMoving = false;
		}
		else
		{
			mVx = mSpeed*(mDstX - this.x)/len;
			mVy = mSpeed*(mDstY - this.y)/len;
		}
		
	}
	public void draw(Canvas c) {};
	
	void logic()
	{
		if(mIsMoving)
		{		
			float tmpx = x + mVx;
			float tmpy = y + mVy;	
			// snap to the destination once the next step would pass it
			if( (mSrcY -mDstY)*(tmpy - mDstY) < 0 || (mSrcX - mDstX)*(tmpx - mDstX) < 0)
			{
				x = mDstX;
				y = mDstY;
				mVx = 0;
				mVy = 0;
                mIsMoving = false;
			}	
			else
			{
				x += mVx;
				y += mVy;
			}
		}
	}
	boolean isAlive()
	{
		return true;
	}
}
