package com.renbetix.game.gostop;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class GameDesk {
    Card mOpenCard;
    int[] mDeskMonth;
    Player[] mPlayer;
    int mActivePlayer;
    List<Card> mOnDeskCard;

    PtManager mPtManager;

    ArrayList<Sprite> mSpriteList;
    ArrayList<Animation> mAnimationList;

    void hongDan() {
        FrameAnimation fa = new FrameAnimation(4);
        fa.loadBitmap(BitmapManager.hong_dan, 0);
        fa.play(3);
        fa.setPos(mPtManager.mPtStript[mActivePlayer].x - getScreenSize(10),
                mPtManager.mPtStript[mActivePlayer].y - getScreenSize(25));
        mAnimationList.add(fa);

        SoundManager.playSound(4);
    }

    void pressed() {
        SoundManager.playSound(23);

        Feces f = new Feces();
        f.init();
        // Only the first desk slot whose month equals the open card gets the sprite. With no
        // match, nothing is added but the sound has already played.
        for (int i = 0; i < mDeskMonth.length; i++) {
            if (mDeskMonth[i] == mOpenCard.getMonth()) {
                // Starts above the top edge (negative y) and falls to the slot, offset by half of
                // 45 and 79 scaled units.
                f.setPos(mPtManager.mPtDesk[i].x + getScreenSize(45) / 2, -getScreenSize(44), 0);
                f.setSpeed(getScreenSize(50));
                f.moveTo(mPtManager.mPtDesk[i].x + getScreenSize(45) / 2, mPtManager.mPtDesk[i].y + getScreenSize(79) / 2);
                mSpriteList.add(f);
                break;
            }
        }
    }

    void kiss() {
        SoundManager.playSound(21);
    }

    /**
     * Picks a card from mPlayer[0]'s hand. The first card that is neither triple nor double skin
     * and shares a month with any desk card wins at once, so a skin card is never played just for
     * matching.
     */
    Card getComputerOutCard() {
        boolean isHavetri = false;
        boolean isHavedouble = false;
        // 패를 냄.
        for (int i = 0; i < mPlayer[0].mHandCard.size(); i++) {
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

    class PtManager {
        int width, height;
        Point[] mPtLight;
        Point[] mPtPoint;
        Point[] mPtStript;
        Point[][] mPtSkin;
        Point[] mPtDesk;
        Point[][] mPtPlayerCard;

        public PtManager(int w, int h) {
            width = w;
            height = h;

            mPtDesk = new Point[15];
            for (int i = 0; i < 15; i++) {
                mPtDesk[i] = new Point();
            }
            mPtLight = new Point[2];
            mPtPoint = new Point[2];
            mPtSkin = new Point[2][];
            mPtStript = new Point[2];
            mPtPlayerCard = new Point[2][];
            for (int i = 0; i < 2; i++) {
                mPtLight[i] = new Point();
                mPtPoint[i] = new Point();
                mPtSkin[i] = new Point[28];
                mPtStript[i] = new Point();
                for (int j = 0; j < 28; j++) {
                    mPtSkin[i][j] = new Point();
                }
                mPtPlayerCard[i] = new Point[10];
                for (int j = 0; j < 10; j++) {
                    mPtPlayerCard[i][j] = new Point();
                }
            }
        }

        void init() {
            // 맞고판 좌표.
            for (int i = 0; i < 8; i++) {
                if (i < 4) {
                    mPtDesk[i].set((width - getScreenSize(45)) / 2 + getScreenSize((i % 3 - 1) * 95), (height - getScreenSize(69)) / 2 + getScreenSize(99) * (i / 3 - 1));
                } else {
                    mPtDesk[i].set((width - getScreenSize(45)) / 2 + getScreenSize(95) * ((i + 1) % 3 - 1), (height - getScreenSize(69)) / 2 + getScreenSize(99) * ((i + 1) / 3 - 1));
                }
            }
            // Slots 8 to 13 are outer columns at about ±190 scaled units, on the same three rows.
            mPtDesk[8].set((width - getScreenSize(45)) / 2 + getScreenSize(-190), (height - getScreenSize(69)) / 2 + getScreenSize(99) * -1);
            mPtDesk[9].set((width - getScreenSize(45)) / 2 + getScreenSize(190), (height - getScreenSize(69)) / 2 + getScreenSize(99) * -1);
            mPtDesk[10].set((width - getScreenSize(45)) / 2 + getScreenSize(95) * -2, (height - getScreenSize(69)) / 2);
            mPtDesk[11].set((width - getScreenSize(45)) / 2 + getScreenSize(190), (height - getScreenSize(69)) / 2);
            mPtDesk[12].set((width - getScreenSize(45)) / 2 + getScreenSize(95) * -2, (height - getScreenSize(69)) / 2 + getScreenSize(99) * 1);
            mPtDesk[13].set((width - getScreenSize(45)) / 2 + getScreenSize(95) * 2, (height - getScreenSize(69)) / 2 + getScreenSize(99) * 1);
            // 플레이어의 화면 좌표
            mPtLight[0].set(getScreenSize(10), getScreenSize(57));
            mPtLight[1].set(getScreenSize(10), height - getScreenSize(148));
            mPtStript[0].set(getScreenSize(131), getScreenSize(57));
            mPtStript[1].set(getScreenSize(131), height - getScreenSize(222));
            mPtPoint[0].set(getScreenSize(131), getScreenSize(131));
            mPtPoint[1].set(getScreenSize(131), height - getScreenSize(148));

            // Seven per row, 15 apart. Each further row sits 20 higher for both players. For
            // example, i=8 is column 1, row 1.
            for (int i = 0; i < 28; i++) {
                mPtSkin[0][i].set(getScreenSize((i % 7) * 15 + 314), getScreenSize(131 - (i / 7) * 20));
                mPtSkin[1][i].set(getScreenSize((i % 7) * 15 + 314), height - getScreenSize((i / 7) * 20 + 148));
            }

            for (int i = 0; i < 10; i++) {
                mPtPlayerCard[0][i].set(getScreenSize(i * 33 + 2), getScreenSize(2));
                // Player 1's cards are spaced 48 apart, versus 33 for player 0.
                mPtPlayerCard[1][i].set(getScreenSize(1) + getScreenSize(48) * i, (height - getScreenSize(74)));
            }

        }
    }
}
