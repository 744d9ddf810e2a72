/*
 * Checks AppActivity as GameDriver launches it under Robolectric: the menu it opens on, the Help
 * and Exit buttons, the back key's confirm dialog, the static ad and score calls, and the life of
 * GameView's frame thread. Each test builds its own GameDriver, which also stops the frame loop
 * left by the test before. banner() walks the view tree the activity sets up, and GameTest uses it
 * too. The security manager is process-wide, so the test that swaps it puts the old one back in a
 * finally block.
 */
package com.renbetix.game.gostop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.security.Permission;

/** The launch and the menu, the back key and AppActivity's static calls. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	/**
	 * The content view's first child is a frame: child 0 is the GameView, as GameDriver reads it,
	 * and child 1 is a group whose first child is the AdView. A change to that layout fails here
	 * with a ClassCastException or NullPointerException.
	 */
	static AdView banner(AppActivity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		ViewGroup frame = (ViewGroup) content.getChildAt(0);
		return (AdView) ((ViewGroup) frame.getChildAt(1)).getChildAt(0);
	}

	@Test
	public void launchShowsTheMainMenuWithEveryImage() throws Exception {
		GameDriver g = new GameDriver();
		// Right after launch the desk waits on the menu and the banner is hidden.
		assertEquals(g.desk.STATE_WAIT_BEGIN, g.desk.mGameState);
		assertEquals(View.GONE, banner(g.activity).getVisibility());
		// Each declared field is read with f.get(null), which works only for static fields; for
		// arrays every element must be loaded as well.
		for (Field f : BitmapManager.class.getDeclaredFields()) {
			if (f.getName().equals("cardB") || f.getName().equals("cardBk"))
				continue; // declared, never loaded
			Object value = f.get(null);
			assertNotNull(f.getName(), value);
			if (value instanceof Bitmap[])
				for (Bitmap b : (Bitmap[]) value)
					assertNotNull(f.getName(), b);
		}
		// the menu buttons stack under the title and inside the screen
		assertTrue(g.desk.mBtnStart.y > GameDesk.getScreenSize(120 + BitmapManager.title.getHeight()));
		// Positions are in pixels: getScreenSize scales the 120-unit top margin, and Exit's bottom
		// edge must stay above the desk height.
		assertTrue(g.desk.mBtnExit.y + g.desk.mBtnExit.getHeight() < g.desk.height);
		// frame() rethrows anything the background frame loop caught, so the draw passes made with
		// these bitmaps during the test are checked as well.
		g.frame();
	}

	@Test
	public void helpOpensTheHelpScreen() {
		GameDriver g = new GameDriver();
		g.tap(g.desk.mBtnHelp);
		// Robolectric records the started intent instead of launching it, so the test builds
		// HelpActivity from that intent by hand.
		Intent next = shadowOf(g.activity).getNextStartedActivity();
		assertEquals(HelpActivity.class.getName(), next.getComponent().getClassName());
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, next).setup().get();
		ScrollView scroll = (ScrollView) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
		String text = ((TextView) scroll.getChildAt(0)).getText().toString();
		assertEquals(help.getString(R.string.help_text), text);
		assertTrue(text.contains("Go or Stop"));
		help.onBackPressed();
		assertTrue(help.isFinishing());
	}

	@Test
	public void exitFinishesTheActivity() {
		GameDriver g = new GameDriver();
		g.tap(g.desk.mBtnExit);
		assertTrue(g.activity.isFinishing());
	}

	/**
	 * Allows every permission check, so installing it and the rest of the test go on. System.exit
	 * becomes a SecurityException carrying the status, so the test JVM keeps running.
	 */
	static class ExitTrap extends SecurityManager {
		@Override
		public void checkPermission(Permission perm) {
		}

		@Override
		public void checkExit(int status) {
			throw new SecurityException("exit " + status);
		}
	}

	@Test
	public void backAsksFirstAndYesEndsTheApp() {
		GameDriver g = new GameDriver();
		g.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(g.activity.getString(R.string.are_u_sure), shadowOf(dialog).getMessage().toString());
		// The positive button carries the No label. Clicking it and running the looper leaves the
		// activity alive.
		assertEquals(g.activity.getString(R.string.no), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		g.frame();
		assertFalse(g.activity.isFinishing());

		// A second back key. The buttons are read from the dialog object taken after the first
		// one.
		g.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(g.activity.getString(R.string.yes), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		// Kept so finally can restore it; without that, later tests would run under ExitTrap.
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new ExitTrap());
		try {
			// If the Yes handler calls System.exit(0), the trap stops it here with the message
			// "exit 0". The activity must be finishing either way.
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			g.frame();
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(before);
		}
		assertTrue(g.activity.isFinishing());
	}

	@Test
	public void staticCallsShowAndHideTheBannerAndShowAnInterstitial() {
		GameDriver g = new GameDriver();
		// A one-element array lets the lambda count closes. The listener sits on the same
		// AdManager.get() instance that AppActivity's interstitial call uses.
		int[] closed = { 0 };
		AdManager.get().setAdListener(() -> closed[0]++);
		// Each banner change is checked only after frame() has run the main looper's pending
		// messages.
		AppActivity.showAdBanner();
		g.frame();
		assertEquals(View.VISIBLE, banner(g.activity).getVisibility());
		assertTrue(banner(g.activity).isEnabled());
		AppActivity.hideAdBanner();
		g.frame();
		assertEquals(View.GONE, banner(g.activity).getVisibility());
		AppActivity.showAdInterstitial();
		// The interstitial is not shown inside the call: the count moves from 0 to 1 only once the
		// looper runs, and the test ad closes as soon as it is shown.
		assertEquals(0, closed[0]);
		g.frame();
		assertEquals(1, closed[0]);
	}

	/**
	 * Counts live threads with any GameView.MyThread frame on their stack, each thread once thanks
	 * to the break. GameDriver's own loop runs a GameDriver lambda and is not counted.
	 */
	static int frameLoops() {
		int n = 0;
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
			for (StackTraceElement s : stack)
				if (s.getClassName().equals(GameView.MyThread.class.getName())) {
					n++;
					break;
				}
		return n;
	}

	@Test
	public void theSurfaceRunsOneFrameLoopUntilItIsDestroyed() throws InterruptedException {
		GameView view = new GameDriver().view;
		view.surfaceCreated(view.holder);
		view.pause();
		view.resume();
		Thread.sleep(50); // the new loop has entered its run
		// surfaceCreated started a loop and pause/resume replaced it. A count of one means pause
		// ended the first thread.
		assertEquals(1, frameLoops());
		view.surfaceDestroyed(view.holder);
		// Counted with no wait, so surfaceDestroyed must have ended the thread before it returns.
		assertEquals(0, frameLoops());
	}

	@Test
	public void scoresReadTheSavedBalances() {
		GameDriver g = new GameDriver();
		// On a freshly launched app both balances read 250000.
		assertEquals(250000, AppActivity.getSelfScore());
		assertEquals(250000, AppActivity.getEnemyScore());
		// The getters read the GameInfo preferences on each call: Score1 is the human's balance
		// and Score0 the computer's. commit() writes at once, so the next reads see 1234 and 5678.
		g.activity.getSharedPreferences("GameInfo", Context.MODE_PRIVATE).edit()
				.putInt("Score1", 1234).putInt("Score0", 5678).commit();
		assertEquals(1234, AppActivity.getSelfScore());
		assertEquals(5678, AppActivity.getEnemyScore());
	}
}
