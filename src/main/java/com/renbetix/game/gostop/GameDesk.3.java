package com.renbetix.game.gostop;

import java.util.ArrayList;
import java.util.List;

public class GameDesk {
	
	public void sendCard() {

		try {
			Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {
					SoundManager.playSound(28);
					try {
						for (int i = 0; i < 10; i++) {
							mPlayer[1].getCard(mRemainCard.remove(mRemainCard
									.size() - 1));
						}
						// Sorts player 1's hand by swapping the values held by the cards, not the
						// list entries, so each Card object keeps its list slot and screen
						// position and only its value changes.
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
						for (int i = 0; i < 10; i++) {
							mPlayer[1].mHandCard.get(i).mIsBack = false;
							mPlayer[1].mHandCard.get(i).setBigCard(false);
							mPlayer[1].mHandCard.get(i).setSpeed(60);
							mPlayer[1].mHandCard
									.get(i)
									.moveTo(mPtManager.mPtPlayerCard[1][i].x,
											mPtManager.mPtPlayerCard[1][i].y);
						}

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

						// Desk cards are dealt only after every hand card has stopped moving.
						while (!isAllStop()) {
							try {
								Thread.sleep(100);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}

						for (int i = 0; i < 8; i++) {
							mOnDeskCard.add(mRemainCard.remove(mRemainCard
									.size() - 1));
							mOnDeskCard.get(i).mIsBack = false;
							mOnDeskCard.get(i).setBigCard(false);
							mOnDeskCard.get(i).setSpeed(60);
							mOnDeskCard.get(i).moveTo(mPtManager.mPtDesk[i].x,
									mPtManager.mPtDesk[i].y);
							// mEachMonthCount is indexed by month, so it needs room for months up
							// to 14.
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
							int pos = 0;
							int count = 0;
							for (int j = 0; j < mOnDeskCard.size(); j++) {
								if (mOnDeskCard.get(j).getMonth() == i) {
									count++;
									if (count == 1)
										pos = j;
									else {
										if (count > 1) {
											// Each later card of a month is offset from the first
											// by getScreenSize(10) across and getScreenSize(4)
											// down per step; the third card of a month sits 20 and
											// 8 units away.
											mOnDeskCard
													.get(j)
													.moveTo(mPtManager.mPtDesk[pos].x
																	+ getScreenSize(10)
																	* (count - 1),
															mPtManager.mPtDesk[pos].y
																	+ getScreenSize(4)
																	* (count - 1));
											// Slot 0 in mDeskMonth marks a free desk position;
											// cleared duplicates leave only the first card of a
											// month holding the slot, and openOnCard searches for
											// that slot.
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
								// The skin count is read before gainSkinCard so it indexes the
								// free skin position; with two skin cards held, the new one goes
								// to mPtSkin[1][2].
								int count = mPlayer[1].mSkinCard.size();
								mPlayer[1].gainSkinCard(mOnDeskCard.remove(i));
								mPlayer[1].mSkinCard.get(
										mPlayer[1].mSkinCard.size() - 1)
										.setSpeed(60);
								mPlayer[1]
										.mSkinCard
										.get(mPlayer[1].mSkinCard.size() - 1)
										.moveTo(mPtManager.mPtSkin[1][count].x,
												mPtManager.mPtSkin[1][count].y);

								mEachMonthCount[14]--;
								// Desk slots marked with this month are freed only once no card of
								// the month is left on the desk.
								if (mEachMonthCount[14] == 0) {
									for (int j = 0; j < mDeskMonth.length; j++) {
										if (mDeskMonth[j] == 14) {
											mDeskMonth[j] = 0;
										}
									}
								}
								// remove(i) shifts the next card into slot i, so stepping back
								// keeps it from being skipped; openOnCard appends the replacement
								// at the end, where this loop still checks it.
								i--;
								openOnCard();
							} else if (mOnDeskCard.get(i).getMonth() == 13) {
								int count = mPlayer[1].mSkinCard.size();
								mPlayer[1].gainSkinCard(mOnDeskCard.remove(i));
								mPlayer[1].mSkinCard.get(
										mPlayer[1].mSkinCard.size() - 1)
										.setSpeed(60);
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

							while (!isAllStop()) {
								try {
									Thread.sleep(100);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}
						}

						if (mActivePlayer == 1) {
							for (int i = 0; i < mPlayer[1].mHandCard.size(); i++) {
								// Arrow type follows the desk count for the card's month: 1 gives
								// 1, or 3 when the player holds three of that month; 2 gives 2; 3
								// gives 3; anything else gives 0.
								if (mEachMonthCount[mPlayer[1].mHandCard.get(i)
										.getMonth()] == 1) {
									if (mPlayer[1].getSameMothCount(mPlayer[1].mHandCard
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
	 * Set to false once player 1's arrows are ready.
	 */
	boolean mIsOutCard;
	
	boolean mIsTripleSkinOnDesk;
	boolean mIsDoubleSkinOnDesk;
	int mTripleSkinDeskMonth;
	int mDoubleSkinDeskMonth;
	
	public void playerGainCard(int player, ArrayList<Card> card) {
		mPlayer[player].gainCards(card);
	}
	
	public Card openOnCard() {
		try {
			Card card = mRemainCard.remove(mRemainCard.size() - 1);
			mOnDeskCard.add(card);
			card.Turn();
			int deskIndex;
			// Values 224 and 208 are the triple and double skin cards
			if (card.getValue() == 224) {
				mIsTripleSkinOnDesk = true;
				// With no card played, or one of value 240, the skin card takes the first free
				// slot; otherwise it stacks onto the slot of the played card's month.
				if (mOutCard == null || mOutCard.getValue() == 240) {
					for (deskIndex = 0; deskIndex < mDeskMonth.length; deskIndex++) {
						if (mDeskMonth[deskIndex] == 0) {
							mDeskMonth[deskIndex] = card.getMonth();
							mTripleSkinDeskMonth = card.getMonth();
							card.setSpeed(60);
							// The stack offset uses the month count before it is incremented, so a
							// month with two cards on the desk places this card at offset 2.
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
					mTripleSkinDeskMonth = mOutCard.getMonth();
					deskIndex = findMonthDeskPos(mOutCard.getMonth());
					card.setSpeed(60);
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
				if (mOutCard == null || mOutCard.getValue() == 240) {
					for (deskIndex = 0; deskIndex < mDeskMonth.length; deskIndex++) {
						if (mDeskMonth[deskIndex] == 0) {
							mDeskMonth[deskIndex] = card.getMonth();
							mDoubleSkinDeskMonth = card.getMonth();
							card.setSpeed(60);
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
					card.setSpeed(60);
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
				for (deskIndex = 0; deskIndex < mDeskMonth.length; deskIndex++) {
					if (mDeskMonth[deskIndex] == card.getMonth()) {
						card.setSpeed(60);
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
				for (deskIndex = 0; deskIndex < mDeskMonth.length; deskIndex++) {
					if (mDeskMonth[deskIndex] == 0) {
						mDeskMonth[deskIndex] = card.getMonth();
						card.Turn();
						card.setSpeed(60);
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
			// The card is returned only after being placed; an out-of-range array index gives null
			// instead.
			return card;
		} catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public void playerTurn() {
		// The turn switches only when the active player is 0 or 1; any other value leaves it and
		// starts no thread.
		if (mActivePlayer == 0 || mActivePlayer == 1) {
			mActivePlayer = 1 - mActivePlayer;
			Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						while (!isAllStop()) {
							try {
								Thread.sleep(100);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
						if (mActivePlayer == 1) {
							for (int i = 0; i < mPlayer[1].mHandCard.size(); i++) {
								if (mEachMonthCount[mPlayer[1].mHandCard.get(i).getMonth()] == 1) {
									if (mPlayer[1].getSameMothCount(mPlayer[1].mHandCard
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
							// The computer waits a second before playing, and player 1's arrows
							// are cleared first.
							try {
								Thread.sleep(1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							for (int i = 0; i < mPlayer[1].mHandCard.size(); i++) {
								mPlayer[1].mHandCard.get(i).setArrowType(0);
							}
							// The computer plays only while it still has cards in hand.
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
	
	int mActivePlayer;
	Card mOutCard;
	List<Card> mRemainCard;
	List<Card> mOnDeskCard;
	Player[] mPlayer;
	int[] mEachMonthCount;
	int[] mDeskMonth;
	PtManager mPtManager;

}
