package com.renbetix.game.gostop;

import java.util.List;

public class GameDesk {
	int width;
	int height;

	boolean mIsShowDlg;

	/**
	 * Index 0 is the computer and index 1 the human player, as the branches on mActivePlayer show.
	 */
	Player[] mPlayer;

	int mActivePlayer; // 당번의 선수

	List<Card> mRemainCard; // 나머지카드
	List<Card> mOnDeskCard; // 판떼의 카드

	Card mOpenCard; // 나머지도페로부터 나온 카드
	Card mOutCard; // 현선수가 낸 카드

	boolean mIsOutCard;
	boolean mIsMoveSkin;
	boolean mIsSelGoStop;
	boolean mIsSelMoveSkin;
	boolean mIsShowScore;
	boolean mWaitingSel;
	/**
	 * This holds the value of the card chosen in the selection panel. It must equal one of the two
	 * offered values.
	 */
	int mSelCardValue;
	/**
	 * This is reset on every desk placement and set only by a bomb. It silences the placement and
	 * four-card sounds in the worker.
	 */
	boolean mIsBomb;

	/**
	 * This is indexed by month and counts that month's cards on the desk. It also sets each new
	 * card's stacking offset, at 1027.
	 */
	int[] mEachMonthCount; // 매월카드가 남은 현황

	/**
	 * mDeskMonth[i] is the month occupying desk slot i, or 0 when the slot is free. A slot is
	 * taken when the first card of a month lands, and cleared when mEachMonthCount for that month
	 * falls to 0. Both arrays must be updated together on every capture.
	 */
	int[] mDeskMonth;

	boolean mPanelClosing;
	CardPanel mPanel;
	int mPanelAlpha;

	/*
	 * 쌍피판떼
	 */
	boolean mIsDoubleSkinOnDesk;
	/**
	 * When the value-208 card is lifted off the desk, this month's desk count is decreased.
	 */
	int mDoubleSkinDeskMonth;
	/**
	 * This is set when a press happens while the double-skin card is on the desk. It keeps the
	 * card there until four of mDoubleSkinDeskMonth are taken.
	 */
	boolean mIsDoubleSkinDown;

	/*
	 * 삼피판떼
	 */
	boolean mIsTripleSkinOnDesk;
	/**
	 * When the value-224 card is lifted off the desk, this month's desk count is decreased.
	 */
	int mTripleSkinDeskMonth;
	/**
	 * This follows the same rule as mIsDoubleSkinDown, for the value-224 card and
	 * mTripleSkinDeskMonth.
	 */
	boolean mIsTripleSkinDown;

	int[] mIsDownCard; // 월별로 판떼에 패를 내린 선수

	int[] mGoTimes; // 고선언 회수

	PtManager mPtManager;

	/**
	 * Plays one card for player 0 (the computer) or player 1 (the human). It takes one of three
	 * paths depending on the card's month. Month 0 starts a worker thread that resolves only a
	 * card drawn from the remainder. Months 13 and 14 send the card straight to the skin pile and
	 * move the last remainder card into the hand, with no thread. Every other month puts the card
	 * on the desk and starts a worker that resolves both the played and the drawn card. On the
	 * thread paths the method returns before the turn is settled, and the worker ends by calling
	 * gameFinish, playerTurn, stop or nothing.
	 */
	public void playerOutCard(final int player, Card card) {
		// The played card is shown face up and loses any arrow before it moves.
		card.mIsBack = false;
		card.setArrowType(0);

		// mOutCard must be set before either worker starts, since both read it throughout the
		// turn.
		mOutCard = card;

		mPlayer[player].outCard(card);

		// The human's arrows are cleared so none stay on the cards left in hand. The computer's
		// hand is re-laid to close the gap.
		if (player == 1) {
			for (int i = 0; i < mPlayer[1].mHandCard.size(); i++) {
				mPlayer[1].mHandCard.get(i).setArrowType(0);
			}
		} else {
			for (int i = 0; i < mPlayer[0].mHandCard.size(); i++) {
				mPlayer[0].mHandCard.get(i).setSpeed(10.0f);
				mPlayer[0].mHandCard.get(i)
						.moveTo(mPtManager.mPtPlayerCard[0][i].x,
								mPtManager.mPtPlayerCard[0][i].y);
			}
		}

		// 방금낸 패가 보너스패이면...
		if (mOutCard.getMonth() == 0) {
			// Bonus card path. The worker draws once and resolves only the drawn card, because the
			// played card is not put on the desk.
			Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {
					boolean isQuit;
					int gainOtherCount = 0; // 상대방의 피를 뺏어올 개수

					// The draw happens before the wait loop, so the loop below also waits for the
					// drawn card's own movement.
					mOpenCard = openOnCard();

					while (true) {
						isQuit = true;

						// Any desk card still moving keeps the loop polling every 50 ms. Nothing
						// below runs until the desk is still.
						for (int i = 0; i < mOnDeskCard.size(); i++) {
							if (mOnDeskCard.get(i).mIsMoving) {
								isQuit = false;
								break;
							}
						}

						if (isQuit) {
							if (mActivePlayer == 1) {
								for (int i = 0; i < mPlayer[1].mHandCard
										.size(); i++) {
									mPlayer[1].mHandCard.get(i)
											.setSpeed(10.0f);
									mPlayer[1].mHandCard
											.get(i)
											.moveTo(
													mPtManager.mPtPlayerCard[1][i].x,
													mPtManager.mPtPlayerCard[1][i].y);
								}
							}

							// Draws keep repeating while the card shown has value 208 or 224, so
							// the turn always resolves on a card of some other value. These values
							// are the ones the blocks at 159 and 192 later lift off the desk. The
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
								// fewer than 2 plays sound 20, otherwise sound 2.
								if (tempCount < 2) {
									SoundManager.playSound(20);
								} else {
									SoundManager.playSound(2);
								}

								mOpenCard = openOnCard();
							}

							// mOpenCard is itself counted here, as the count-3 branch removes it
							// from mOnDeskCard. So 2 means one desk match, 3 means two matches to
							// choose between, and 4 means three matches taken at once.
							int count = 0;
							for (int i = 0; i < mOnDeskCard.size(); i++) {
								if (mOnDeskCard.get(i).getMonth() == mOpenCard
										.getMonth()) {
									count++;
								}
							}

							if (count < 2) {
								SoundManager.playSound(20);
							} else {
								SoundManager.playSound(2);
							}

							// 쌍피가 판떼에 있었으면...
							if (mIsDoubleSkinOnDesk) {
								// 판떼에서 쌍피를 뽑내준다.
								for (int i = 0; i < mOnDeskCard.size(); i++) {
									if (mOnDeskCard.get(i).getValue() == 208) {
										Card tempCard = mOnDeskCard.remove(i);
										mPlayer[mActivePlayer]
												.gainSkinCard(tempCard);
										tempCard.setSpeed(60);
										tempCard.moveTo(
												mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
														.size() - 1].x,
												mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
														.size() - 1].y);

										// The month count for mDoubleSkinDeskMonth drops by one.
										// Its desk slot is freed only when that count reaches 0,
										// the same rule every capture below follows.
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
										tempCard.setSpeed(60);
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

							try {
								Thread.sleep(200);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}

							// With 2 or 4 cards of the month, every one is taken. Four also takes
							// one extra skin from the opponent.
							if (count == 2 || count == 4) {
								if (count == 4) {
									gainOtherCount++;
									SoundManager.playSound(29);
								}

								// 판떼의 같은 월 패를 먹는다.
								for (int i = 0; i < mOnDeskCard.size(); i++) {
									if (mOnDeskCard.get(i).getMonth() == mOpenCard
											.getMonth()) {
										switch (mOnDeskCard.get(i).getType()) {
										case 1:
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

											gainCard.setSpeed(60);
											// Captured cards fan to the right. The card at index n
											// (size - 1) sits n*getScreenSize(15) right of the
											// pile's base point. For example, the third light card
											// sits 2*getScreenSize(15) over.
											gainCard.moveTo(
													mPtManager.mPtLight[mActivePlayer].x
															+ (mPlayer[mActivePlayer].mLightCard
																	.size() - 1)
															* getScreenSize(15),
													mPtManager.mPtLight[mActivePlayer].y);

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
										case 2:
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

											gainCard.setSpeed(60);
											gainCard.moveTo(
													mPtManager.mPtStript[mActivePlayer].x
															+ (mPlayer[mActivePlayer].mStripCard
																	.size() - 1)
															* getScreenSize(15),
													mPtManager.mPtStript[mActivePlayer].y);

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
										case 3:
											gainCard = mOnDeskCard.remove(i);

											mPlayer[mActivePlayer]
													.gainSkinCard(gainCard);

											gainCard.setSpeed(60);
											// The skin pile takes its position from a per-index
											// table, mPtSkin[player][size - 1], rather than a
											// fixed offset. The table must hold an entry for every
											// possible skin count.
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
										case 4:
											gainCard = mOnDeskCard.remove(i);

											mPlayer[mActivePlayer]
													.gainPointCard(gainCard);

											// 고도리를 만들었는가 알아낸다.
											if (gainCard.isBird()
													&& mPlayer[mActivePlayer]
															.getBirdCount() == 3) {
												bird();
											}

											gainCard.setSpeed(60);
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

										i--;

										try {
											Thread.sleep(50);
										} catch (InterruptedException e) {
											e.printStackTrace();
										}
									}
								}
							} else if (count == 3) {
								// Two desk cards of the month can be taken, but only one may be.
								// Any open panel must close first, since the choice reuses mPanel
								// and mIsShowDlg.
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

								// Candidates of the same type are taken without asking, as card1.
								// Player 0 is never shown the panel, so its comparison below uses
								// whatever value is already in mSelCardValue.
								if (card1.getType() != card2.getType()) {
									// 컴퓨터가 아닌경우라면...
									if (mActivePlayer != 0) {
										// 패선택창을 보아준다.
										mIsShowDlg = true;
										mPanel.setPos(width, height
												- getScreenSize(300));
										mPanel.setSelCardStyle(card1.getValue(), card2.getValue());
										mPanel.show(true);

										// The thread spins here until another thread sets
										// mWaitingSel to false. Nothing in this method clears it.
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

									// Any mSelCardValue other than card1's value selects card2.
									if (card1.getValue() != mSelCardValue) {
										card1 = card2;
									}
								}

								// 나머지카드로부터 뒤집은 패를 먹는다.
								mOnDeskCard.remove(mOpenCard);

								switch (mOpenCard.getType()) {
								case 1:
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

									mOpenCard.setSpeed(60);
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
								case 2:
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

									mOpenCard.setSpeed(60);
									mOpenCard.moveTo(
											mPtManager.mPtStript[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mStripCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtStript[mActivePlayer].y);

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
								case 3:
									mPlayer[mActivePlayer]
											.gainSkinCard(mOpenCard);

									mOpenCard.setSpeed(60);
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
								case 4:
									mPlayer[mActivePlayer]
											.gainPointCard(mOpenCard);

									// 고도리를 만들었는가 알아낸다.
									if (mOpenCard.isBird()
											&& mPlayer[mActivePlayer]
													.getBirdCount() == 3) {
										bird();
									}

									mOpenCard.setSpeed(60);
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

								mOnDeskCard.remove(card1);

								switch (card1.getType()) {
								case 1:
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

									card1.setSpeed(60);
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
								case 2:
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

									card1.setSpeed(60);
									card1.moveTo(
											mPtManager.mPtStript[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mStripCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtStript[mActivePlayer].y);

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
								case 3:
									mPlayer[mActivePlayer].gainSkinCard(card1);

									card1.setSpeed(60);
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
								case 4:
									mPlayer[mActivePlayer].gainPointCard(card1);

									// 고도리를 만들었는가 알아낸다.
									if (card1.isBird()
											&& mPlayer[mActivePlayer]
													.getBirdCount() == 3) {
										bird();
									}

									card1.setSpeed(60);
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
								for (int i = 0; i < mDeskMonth.length; i++) {
									if (mDeskMonth[i] == mOpenCard.getMonth()) {
										pos = i;
										break;
									}
								}

								for (int i = 0; i < mOnDeskCard.size(); i++) {
									if (mOnDeskCard.get(i).getMonth() == mOpenCard
											.getMonth()) {
										mOnDeskCard.get(i).setSpeed(10.0f);
										mOnDeskCard.get(i)
												.moveTo(mPtManager.mPtDesk[pos].x,
														mPtManager.mPtDesk[pos].y);
									}
								}
							}

							// 판떼의 패가 하나도 남지 않았으면...
							if (mOnDeskCard.size() == 0) {
								gainOtherCount++;
							}

							// Skins are taken only while the opponent still holds hand cards.
							// Index 1 - mActivePlayer assumes exactly two players, 0 and 1.
							if (mPlayer[1 - mActivePlayer].mHandCard.size() > 0) {
								getEnemySkin(mActivePlayer, gainOtherCount);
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

							// 피가 8점 이상이 되었는가 알아낸다.
							if (mPlayer[mActivePlayer].getAllSkinPoints() >= 8
									&& mPlayer[mActivePlayer].mHaveMoveSkin == false) {
								// 쥬금이 있는가 알아낸다.
								boolean haveJunJu = false;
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
										while (mIsShowDlg || mPanelClosing) {
											try {
												Thread.sleep(50);
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
										}

										// mIsSelMoveSkin is cleared elsewhere when the panel
										// answers. mIsMoveSkin then holds the choice read at 830.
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
													cardJunJu.setSpeed(60);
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
														.get(k).setSpeed(10.0f);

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
												cardJunJu.setSpeed(60);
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
													.get(k).setSpeed(10.0f);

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

							// The go/stop panel below reuses mPanel, so the thread waits until no
							// panel is showing or closing.
							while (mIsShowDlg || mPanelClosing) {
								try {
									Thread.sleep(50);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}

							// 고인가 아닌가를 알아낸다.
							if (mPlayer[mActivePlayer].getCardPoints() > mPlayer[mActivePlayer].mMaxGoScore) {
								mPlayer[mActivePlayer].mMaxGoScore = mPlayer[mActivePlayer].getCardPoints();

								// 상대방이 이미 고를 하였으면 게임을 끝낸다.
								if (mPlayer[1 - mActivePlayer].mGoTimes > 0) {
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
											stop();
											return;
										} else {
											mPlayer[0].mGoTimes++;
											go(mPlayer[0].mGoTimes);
										}
									} else {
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

										// mIsShowScore is set when the panel's answer ends the
										// game. The thread then returns without handing over the
										// turn.
										if (mIsShowScore) {
											return;
										}
									}
								}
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

							// Both hands empty ends the game with -1 instead of a player index.
							// Otherwise the next turn starts.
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
			// The card joins mOnDeskCard at once. The count checks in the worker read the list
			// after this line, so the played card is included in them.
			mOnDeskCard.add(card);
			mOutCard.clickUp();
			mIsBomb = false;

			// 판떼에 같은 월의 패가 없으면 빈자리에 놓는다.
			if (mEachMonthCount[card.getMonth()] == 0) {
				// Holding two more of this month while none are on the desk only raises
				// mOutThreeCount. A bomb needs a desk match, checked at 1033.
				if (mPlayer[mActivePlayer].getSameMothCount(mOutCard.getMonth()) == 2) {
					mPlayer[mActivePlayer].mOutThreeCount++;
				}

				for (int i = 0; i < 15; i++) {
					if (mDeskMonth[i] == 0) {
						mOutCard.setSpeed(80.0f);
						mOutCard.moveTo(mPtManager.mPtDesk[i].x, mPtManager.mPtDesk[i].y);
						mDeskMonth[i] = card.getMonth();
						mEachMonthCount[card.getMonth()]++;
						break;
					}
				}
			} else {
				for (int i = 0; i < 15; i++) {
					if (mDeskMonth[i] == card.getMonth()) {
						mOutCard.setSpeed(80.0f);
						// The offset uses the count before the increment below. With two cards of
						// the month already down, the new card lands at slot +
						// (2*getScreenSize(10), 2*getScreenSize(4)).
						mOutCard.moveTo(
								mPtManager.mPtDesk[i].x + getScreenSize(10) * mEachMonthCount[card.getMonth()],
								mPtManager.mPtDesk[i].y + getScreenSize(4) * mEachMonthCount[card.getMonth()]);
						mEachMonthCount[card.getMonth()]++;

						// 폭탄이면 손의 같은 월 패를 모두 내려놓는다.
						if (mPlayer[mActivePlayer].getSameMothCount(mOutCard.getMonth()) == 2) {
							mIsBomb = true;
							mPlayer[mActivePlayer].mOutThreeCount++;
							SoundManager.playSound(22);

							// j-- relies on outCard taking card1 out of mHandCard. Otherwise the
							// next pass would skip the card that moved into index j.
							for (int j = 0; j < mPlayer[mActivePlayer].mHandCard.size(); j++) {
								if (mPlayer[mActivePlayer].mHandCard.get(j).getMonth() == mOutCard.getMonth()
										&& mPlayer[mActivePlayer].mHandCard.get(j).getValue() != mOutCard.getMonth()) {
									Card card1 = mPlayer[mActivePlayer].mHandCard.get(j);
									mOnDeskCard.add(card1);
									mPlayer[mActivePlayer].outCard(card1);

									// This sleep and the wait at 1071 run on the calling thread,
									// before any worker starts. The caller blocks for at least 100
									// ms per extra bomb card.
									try {
										Thread.sleep(100);
									} catch (InterruptedException e) {
										e.printStackTrace();
									}

									card1.mIsBack = false;
									card1.clickUp();
									card1.setSpeed(80.0f);
									card1.moveTo(
											mPtManager.mPtDesk[i].x
													+ getScreenSize(10) * mEachMonthCount[card1.getMonth()],
											mPtManager.mPtDesk[i].y
													+ getScreenSize(4) * mEachMonthCount[card1.getMonth()]);
									mEachMonthCount[card1.getMonth()]++;
									j--;
								}
							}

							for (int j = 0; j < mPlayer[mActivePlayer].mHandCard.size(); j++) {
								mPlayer[mActivePlayer].mHandCard.get(j).setSpeed(10.0f);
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
							// Each position is read from the hand size before getCard adds the
							// card. The first new card takes the next free hand slot and the
							// second the one after.
							bombCard1.setPos(mPtManager.mPtPlayerCard[player][mPlayer[player].mHandCard.size()].x,
									mPtManager.mPtPlayerCard[player][mPlayer[player].mHandCard.size()].y, 0);
							// Player 0's new cards are drawn small and face down, like the rest of
							// the computer's hand.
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

			// Worker for a desk-placed card. It waits for the placement and bomb animations to
			// stop, draws, and then resolves the played month followed by the drawn month.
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

					int tempCount = 0;
					for (int i = 0; i < mOnDeskCard.size(); i++) {
						if (mOnDeskCard.get(i).getMonth() == mOutCard
								.getMonth()) {
							tempCount++;
						}
					}

					// Nothing plays here after a bomb, since sound 22 already played when the
					// cards went down.
					if (mIsBomb == false) {
						if (tempCount == 1) {
							SoundManager.playSound(20);
						} else {
							SoundManager.playSound(2);
						}
					}

					mOpenCard = openOnCard();
					int gainOtherCount = 0; // 상대방의 피를 뺏어올 개수

					// Same redraw rule as at 114: a drawn card with value 208 or 224 is never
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
							SoundManager.playSound(20);
						} else {
							SoundManager.playSound(2);
						}

						mOpenCard = openOnCard();
					}

					// Player 1's hand is re-laid here rather than on the calling thread, after the
					// placement animation has finished.
					if (mActivePlayer == 1) {
						for (int i = 0; i < mPlayer[1].mHandCard.size(); i++) {
							mPlayer[1].mHandCard.get(i).setSpeed(10.0f);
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
					while (true) {
						isQuit = true;

						for (int i = 0; i < mOnDeskCard.size(); i++) {
							if (mOnDeskCard.get(i).mIsMoving) {
								isQuit = false;
								break;
							}
						}

						// Nothing is scored until every desk card has stopped. Counts taken while
						// cards move would still be right, but the capture animations would
						// overlap.
						if (isQuit) {
							tempCount = 0;
							for (int i = 0; i < mOnDeskCard.size(); i++) {
								if (mOnDeskCard.get(i).getMonth() == mOpenCard
										.getMonth()) {
									tempCount++;
								}
							}

							if (tempCount == 1) {
								SoundManager.playSound(20);
							} else {
								SoundManager.playSound(2);
							}

							try {
								Thread.sleep(200);
							} catch (InterruptedException e1) {
								e1.printStackTrace();
							}

							// This counts desk cards of the played month after the draw. A drawn
							// card of the same month is therefore included. That is why 2 with
							// equal months is handled as a kiss and 3 with equal months as a
							// press.
							int count = 0;
							for (int i = 0; i < mOnDeskCard.size(); i++) {
								if (mOnDeskCard.get(i).getMonth() == mOutCard
										.getMonth()) {
									count++;
								}
							}

							// 낸 패와 같은 월의 패를 먹는 경우라면...
							if (count == 2 || count == 4) {
								// Four of the played month always earns the extra skin. The sound
								// is skipped after a bomb and when the drawn card shares the
								// month.
								if (count == 4) {
									gainOtherCount++;

									if (mOpenCard.getMonth() != mOutCard.getMonth()
											&& mIsBomb == false) {
										SoundManager.playSound(29);
									}
								}

								// 쪽이면...
								if (count == 2
										&& mOutCard.getMonth() == mOpenCard.getMonth()) {
									kiss();
									gainOtherCount++;
								}

								// 판떼의 패를 먹는다.
								for (int k = 0; k < mOnDeskCard.size(); k++) {
									if (mOnDeskCard.get(k).getMonth() == mOutCard
											.getMonth()) {
										switch (mOnDeskCard.get(k).getType()) {
										case 1:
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

											gainCard.setSpeed(60);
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
										case 2:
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

											gainCard.setSpeed(60);
											gainCard.moveTo(
													mPtManager.mPtStript[mActivePlayer].x
															+ (mPlayer[mActivePlayer].mStripCard
																	.size() - 1)
															* getScreenSize(15),
													mPtManager.mPtStript[mActivePlayer].y);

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
										case 3:
											gainCard = mOnDeskCard.remove(k);

											mPlayer[mActivePlayer]
													.gainSkinCard(gainCard);

											gainCard.setSpeed(60);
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
										case 4:
											gainCard = mOnDeskCard.remove(k);

											mPlayer[mActivePlayer]
													.gainPointCard(gainCard);

											// 고도리를 만들었는가 알아낸다.
											if (gainCard.isBird()
													&& mPlayer[mActivePlayer]
															.getBirdCount() == 3) {
												bird();
											}

											gainCard.setSpeed(60);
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

										k--;

										try {
											Thread.sleep(50);
										} catch (InterruptedException e) {
											e.printStackTrace();
										}
									}
								}

								// Taking all four cards of the month releases a skin card that had
								// been pressed into that month. After this, the block at 2299 may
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
								boolean isFirst = true;
								Card card1 = null, card2 = null;

								// Same panel wait as at 403, since the selection panel may still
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

								// The choice follows the rule at 429: same-type candidates need no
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

									if (card1.getValue() != mSelCardValue) {
										card1 = card2;
									}
								}

								// 낸 패를 먹는다.
								mOnDeskCard.remove(mOutCard);

								switch (mOutCard.getType()) {
								case 1:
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

									mOutCard.setSpeed(60);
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
								case 2:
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

									mOutCard.setSpeed(60);
									mOutCard.moveTo(
											mPtManager.mPtStript[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mStripCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtStript[mActivePlayer].y);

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
								case 3:
									mPlayer[mActivePlayer].gainSkinCard(mOutCard);

									mOutCard.setSpeed(60);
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
								case 4:
									mPlayer[mActivePlayer].gainPointCard(mOutCard);

									// 고도리를 만들었는가 알아낸다.
									if (mOutCard.isBird()
											&& mPlayer[mActivePlayer].getBirdCount() == 3) {
										bird();
									}

									mOutCard.setSpeed(60);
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

								mOnDeskCard.remove(card1);

								switch (card1.getType()) {
								case 1:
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

									card1.setSpeed(60);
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
								case 2:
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

									card1.setSpeed(60);
									card1.moveTo(
											mPtManager.mPtStript[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mStripCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtStript[mActivePlayer].y);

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
								case 3:
									mPlayer[mActivePlayer].gainSkinCard(card1);

									card1.setSpeed(60);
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
								case 4:
									mPlayer[mActivePlayer].gainPointCard(card1);

									// 고도리를 만들었는가 알아낸다.
									if (card1.isBird()
											&& mPlayer[mActivePlayer].getBirdCount() == 3) {
										bird();
									}

									card1.setSpeed(60);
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
								for (int i = 0; i < mDeskMonth.length; i++) {
									if (mDeskMonth[i] == mOutCard.getMonth()) {
										pos = i;
										break;
									}
								}

								for (int i = 0; i < mOnDeskCard.size(); i++) {
									if (mOnDeskCard.get(i).getMonth() == mOutCard
											.getMonth()) {
										mOnDeskCard.get(i).setSpeed(10.0f);
										mOnDeskCard.get(i).moveTo(
												mPtManager.mPtDesk[pos].x,
												mPtManager.mPtDesk[pos].y);
									}
								}
							}

							// This recounts for the drawn card's month. If that month equals the
							// played month and was captured above, the count is 0 and nothing more
							// is taken.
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
								// equal months the four were already scored at 1227.
								if (count == 4
										&& mOpenCard.getMonth() != mOutCard.getMonth()) {
									gainOtherCount++;
									SoundManager.playSound(29);
								}

								// 판떼의 패를 먹는다.
								for (int i = 0; i < mOnDeskCard.size(); i++) {
									if (mOnDeskCard.get(i).getMonth() == mOpenCard
											.getMonth()) {
										switch (mOnDeskCard.get(i).getType()) {
										case 1:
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

											gainCard.setSpeed(60);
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
										case 2:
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

											gainCard.setSpeed(60);
											gainCard.moveTo(
													mPtManager.mPtStript[mActivePlayer].x
															+ (mPlayer[mActivePlayer].mStripCard
																	.size() - 1)
															* getScreenSize(15),
													mPtManager.mPtStript[mActivePlayer].y);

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
										case 3:
											gainCard = mOnDeskCard.remove(i);

											mPlayer[mActivePlayer]
													.gainSkinCard(gainCard);

											gainCard.setSpeed(60);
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
										case 4:
											gainCard = mOnDeskCard.remove(i);

											mPlayer[mActivePlayer]
													.gainPointCard(gainCard);

											// 고도리를 만들었는가 알아낸다.
											if (gainCard.isBird()
													&& mPlayer[mActivePlayer]
															.getBirdCount() == 3) {
												bird();
											}

											gainCard.setSpeed(60);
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
									// Same release as at 1406, for the drawn card's month.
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

								switch (mOpenCard.getType()) {
								case 1:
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

									mOpenCard.setSpeed(60);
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
								case 2:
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

									mOpenCard.setSpeed(60);
									mOpenCard.moveTo(
											mPtManager.mPtStript[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mStripCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtStript[mActivePlayer].y);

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
								case 3:
									mPlayer[mActivePlayer].gainSkinCard(mOpenCard);

									mOpenCard.setSpeed(60);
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
								case 4:
									mPlayer[mActivePlayer].gainPointCard(mOpenCard);

									// 고도리를 만들었는가 알아낸다.
									if (mOpenCard.isBird()
											&& mPlayer[mActivePlayer].getBirdCount() == 3) {
										bird();
									}

									mOpenCard.setSpeed(60);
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

								mOnDeskCard.remove(card1);

								switch (card1.getType()) {
								case 1:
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

									card1.setSpeed(60);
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
								case 2:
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

									card1.setSpeed(60);
									card1.moveTo(
											mPtManager.mPtStript[mActivePlayer].x
													+ (mPlayer[mActivePlayer].mStripCard
															.size() - 1)
													* getScreenSize(15),
											mPtManager.mPtStript[mActivePlayer].y);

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
								case 3:
									mPlayer[mActivePlayer].gainSkinCard(card1);

									card1.setSpeed(60);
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
								case 4:
									mPlayer[mActivePlayer].gainPointCard(card1);

									// 고도리를 만들었는가 알아낸다.
									if (card1.isBird()
											&& mPlayer[mActivePlayer].getBirdCount() == 3) {
										bird();
									}

									card1.setSpeed(60);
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
								for (int i = 0; i < mDeskMonth.length; i++) {
									if (mDeskMonth[i] == mOpenCard.getMonth()) {
										pos = i;
										break;
									}
								}

								for (int i = 0; i < mOnDeskCard.size(); i++) {
									if (mOnDeskCard.get(i).getMonth() == mOpenCard
											.getMonth()) {
										mOnDeskCard.get(i).setSpeed(10.0f);
										mOnDeskCard.get(i).moveTo(
												mPtManager.mPtDesk[pos].x,
												mPtManager.mPtDesk[pos].y);
									}
								}
							}
							// 낸 패와 뒤집은 패가 같은 월이라 판떼에 싸는 경우라면...
							else if (count == 3) {
								if (mIsDoubleSkinOnDesk) {
									mIsDoubleSkinDown = true;
								}

								if (mIsTripleSkinOnDesk) {
									mIsTripleSkinDown = true;
								}

								mIsDownCard[mOutCard.getMonth()] = mActivePlayer;
								mPlayer[mActivePlayer].mPressed++;
								pressed();
							}

							// 판떼의 쌍피를 먹는다.
							if (mIsDoubleSkinOnDesk && mIsDoubleSkinDown == false
									&& (count != 3 || count == 3 && mOutCard.getMonth() != mOpenCard.getMonth())) {
								for (int i = 0; i < mOnDeskCard.size(); i++) {
									if (mOnDeskCard.get(i).getValue() == 208) {
										Card tempCard = mOnDeskCard.remove(i);
										mPlayer[mActivePlayer]
												.gainSkinCard(tempCard);
										tempCard.setSpeed(60);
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
								for (int i = 0; i < mOnDeskCard.size(); i++) {
									if (mOnDeskCard.get(i).getValue() == 224) {
										Card tempCard = mOnDeskCard.remove(i);
										mPlayer[mActivePlayer]
												.gainSkinCard(tempCard);
										tempCard.setSpeed(60);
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
								// Same rule as at 763: clearing the desk after both cards are
								// resolved earns one more skin.
								gainOtherCount++;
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

							// 피가 8점 이상이 되었는가 알아낸다.
							if (mPlayer[mActivePlayer].getAllSkinPoints() >= 8 && mPlayer[mActivePlayer].mHaveMoveSkin == false) {
								// 쥬금이 있는가 알아낸다.
								boolean haveJunJu = false;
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

										// This path does not set m_bIsSelectToSkin on the moved
										// card, unlike the bonus-card path at 842.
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

													cardJunJu.setSpeed(60);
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
														k).setSpeed(10.0f);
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

												cardJunJu.setSpeed(60);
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
													.setSpeed(10.0f);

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

							while (mIsShowDlg || mPanelClosing) {
								try {
									Thread.sleep(50);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}

							// In this path the opponent's skins are taken after the move-skin
							// question and the panel wait, not right after capture as at 767.
							if (mPlayer[1 - mActivePlayer].mHandCard.size() > 0) {
								getEnemySkin(mActivePlayer, gainOtherCount);
							}

							// 고인가 아닌가를 알아낸다.
							if (mPlayer[mActivePlayer].getCardPoints() > mPlayer[mActivePlayer].mMaxGoScore) {
								mPlayer[mActivePlayer].mMaxGoScore = mPlayer[mActivePlayer].getCardPoints();

								// 상대방이 이미 고를 하였으면 게임을 끝낸다.
								if (mPlayer[1 - mActivePlayer].mGoTimes > 0) {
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

										if (mIsShowScore) {
											return;
										}
									}
								}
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
			// mRemainCard is drawn from its end. An empty list makes this remove throw.
			mOpenCard = mRemainCard.remove(mRemainCard.size() - 1);
			mOutCard.setSpeed(60);
			mOutCard.moveTo(
					mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
							.size() - 1].x,
					mPtManager.mPtSkin[mActivePlayer][mPlayer[mActivePlayer].mSkinCard
							.size() - 1].y);

			// Player 1's hand is re-laid to close the gap left by the played card before the new
			// card is added at the end.
			if (mActivePlayer == 1) {
				for (int i = 0; i < mPlayer[1].mHandCard.size(); i++) {
					mPlayer[1].mHandCard.get(i).setSpeed(10.0f);
					mPlayer[1].mHandCard
							.get(i)
							.moveTo(
									mPtManager.mPtPlayerCard[1][i].x,
									mPtManager.mPtPlayerCard[1][i].y);
				}
			}

			// 나머지패에서 한장을 손에 가져온다.
			if (mActivePlayer == 1) {
				mPlayer[1].mHandCard.add(mOpenCard);
				mOpenCard.setSpeed(60);
				mOpenCard.mIsBack = false;
				mOpenCard.mIsSmallBack = false;
				mOpenCard.setBigCard(true);
				mOpenCard
						.moveTo(
								mPtManager.mPtPlayerCard[1][mPlayer[1].mHandCard
										.size() - 1].x,
								mPtManager.mPtPlayerCard[1][mPlayer[1].mHandCard
										.size() - 1].y);

				// No worker starts and playerTurn is not called, so player 1 plays again from the
				// refreshed hand.
				mIsOutCard = false;

				// 판떼의 같은 월 패 개수에 따라 손패의 화살표를 설정한다.
				for (int i = 0; i < mPlayer[1].mHandCard.size(); i++) {
					// Arrow by desk matches for each hand card: 1 gives arrow 1, or 3 when the
					// hand holds three of that month; 2 gives 2; 3 gives 3; none gives 0.
					if (mEachMonthCount[mPlayer[1].mHandCard.get(i).getMonth()] == 1) {
						if (mPlayer[1]
								.getSameMothCount(mPlayer[1].mHandCard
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
				mPlayer[0].mHandCard.add(mOpenCard);
				mOpenCard.setSpeed(60);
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

				// This 1500 ms pause blocks the calling thread before the computer plays again.
				try {
					Thread.sleep(1500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				// 컴퓨터가 다시 패를 낸다.
				if (mPlayer[0].mHandCard.size() > 0) {
					// The recursive call may take any of the three paths, including this one again
					// while such cards keep coming.
					Card outcard = getComputerOutCard();
					playerOutCard(0, outcard);
				}
			}
		}
	}
}
