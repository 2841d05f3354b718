/*
 * Drives the app under Robolectric from home (form2) to the category list (kinds) and on to a
 * level grid (metros), then checks the grid's pages, cell images, page indicators, swiping,
 * opening a level, menu music and the rating dialog. AppHost moves the activity stack through
 * launch, top and back, and settle is called after every click before anything is asserted.
 * Results are read from the screens' static fields and from the SQLite database in
 * form2._database. A test's database edits therefore come before the click that makes the screen
 * read them again. The rating tests queue a click on the next alert dialog before tapping, because
 * that dialog is modal.
 */
package com.mirato.words;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

/** Categories, the level grid, opening a level, grid music and rating. */
@RunWith(RobolectricTestRunner.class)
public class GridTest {
	/**
	 * JUnit builds a new instance for each test, so every test gets its own AppHost.
	 */
	final AppHost host = new AppHost();
	/**
	 * Shadow of the system notification manager, used to see whether notification id 2 is posted
	 * or cancelled.
	 */
	final ShadowNotificationManager notes = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));

	/**
	 * Settling after the click lets any activity the click starts reach the top of the stack
	 * before the next lookup.
	 */
	void click(Object v) {
		((View) v).performClick();
		host.settle();
	}

	/** Home, then its imageview1 to the categories, then the category's button. */
	metros grid(int cat) {
		// Launching main puts the home activity form2 on top, which is why the result can be cast.
		form2 f = (form2) host.launch(main.class);
		click(f._imageview1.getObject());
		// Each category view carries its category number as an Integer tag and is searched for
		// across the whole kinds window.
		click(host.top().getWindow().getDecorView().findViewWithTag(cat));
		return (metros) host.top();
	}

	/**
	 * Cells are tagged with level ids inside the panel of their page, so page 1 holds ids 17 to 32
	 * in category 1.
	 */
	View cell(metros m, int page, int tag) {
		return ((ViewGroup) m._pagepanels[page].getObject()).findViewWithTag(tag);
	}

	/**
	 * Compares pixels, not drawable identity: the background must be a BitmapDrawable whose bitmap
	 * equals the decoded asset, or the cast fails.
	 */
	boolean shows(Object v, String asset) throws Exception {
		return ((BitmapDrawable) ((View) v).getBackground()).getBitmap().sameAs(BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(asset)));
	}

	/**
	 * Reads the first row of msh, so that table must hold at least one row.
	 */
	int msh(String col) {
		SQL.CursorWrapper c = new SQL.CursorWrapper();
		c.setObject(form2._database.ExecQuery("SELECT * FROM msh"));
		c.setPosition(0);
		int v = c.GetInt(col);
		c.Close();
		return v;
	}

	@Test
	public void kindsOpensTheGridOfThePickedCategory() throws Exception {
		metros m = grid(1);
		assertEquals(1, kinds._selectedkind);
		// 32 levels at 16 a page give 2 pages, and the pager holds one child per page.
		assertEquals("32 levels, 16 a page", 2, metros._pagecount);
		assertEquals(2, m._pager.getObject().getChildCount());
		// Level 1 shows the solved image, level 2 the unlocked one and level 3 the locked one.
		assertTrue(shows(cell(m, 0, 1), "open.png") && shows(cell(m, 0, 2), "read.png") && shows(cell(m, 0, 3), "close.png"));
		assertTrue(shows(m._pageindicators[0].getObject(), "active.png") && shows(m._pageindicators[1].getObject(), "inactive.png"));
		// The score in msh starts at 1000 in these tests, and label1 shows it.
		assertEquals("1000", m._label1.getText());
		assertEquals(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("bnazanin.ttf"), m._label2.getObject().getTypeface());
		host.back();
		// Removing id 48 before reopening category 2 leaves it 15 levels, so one page with 15
		// cells; this shows the grid is rebuilt from the database on each opening.
		form2._database.ExecNonQuery("DELETE FROM big WHERE id = 48");
		click(host.top().getWindow().getDecorView().findViewWithTag(2));
		assertEquals(2, kinds._selectedkind);
		assertEquals(1, metros._pagecount);
		assertEquals("15 levels fill 15 cells", 15, ((ViewGroup) ((metros) host.top())._pagepanels[0].getObject()).getChildCount());
	}

	@Test
	public void readCellOpensWordsAndLockedCellToasts() throws Exception {
		metros m = grid(1);
		// A locked cell only toasts and keeps the grid on top.
		click(cell(m, 0, 3));
		assertEquals("قفله", ShadowToast.getTextOfLatestToast());
		assertSame(m, host.top());
		// A read cell records its tag in selectedindex and opens the words activity.
		click(cell(m, 0, 2));
		assertEquals(2, metros._selectedindex);
		assertEquals("the top views of layout words", 21, ((words) host.top()).layout.getChildCount());
	}

	@Test
	public void swipeMovesTheActiveIndicatorAndHidesTheHand() throws Exception {
		metros m = grid(1);
		View hand = m._handmtr.getObject(), pager = m._pager.getObject();
		assertEquals("level 1 shows the hand", View.VISIBLE, hand.getVisibility());
		// The swipe runs from 90% to 10% of the pager width in steps 20 ms apart, a leftward drag
		// of 80% of a page.
		int left = hand.getLeft(), w = pager.getWidth();
		long t = SystemClock.uptimeMillis();
		float[] xs = {w * 0.9f, w * 0.6f, w * 0.3f, w * 0.1f};
		for (int i = 0; i < xs.length; i++)
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, i == 0 ? MotionEvent.ACTION_DOWN : i == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, xs[i], 50, 0));
		host.settle();
		assertEquals(1, m._pager.getCurrentPage());
		assertTrue(shows(m._pageindicators[1].getObject(), "active.png") && shows(m._pageindicators[0].getObject(), "inactive.png"));
		// The hand lives on page 0, so after the swipe it sits more than a pager width right of
		// where it started.
		assertTrue("the hand moved off", hand.getLeft() > left + w);
		click(m._pageindicators[0].getObject());
		assertEquals("a tapped indicator jumps", 0, m._pager.getCurrentPage());
	}

	@Test
	public void pagesAreRebuiltOnlyAfterABonusOrTheLastLevel() throws Exception {
		metros m = grid(1);
		// Only the database changes here; page 1 keeps its built images until something rebuilds
		// it.
		form2._database.ExecNonQuery("UPDATE big SET read = 1 WHERE id BETWEEN 17 AND 32");
		click(cell(m, 0, 2));
		host.back();
		// Coming back from a level without a bonus leaves page 1 as it was built.
		assertTrue("no rebuild", shows(cell(m, 1, 17), "close.png"));
		click(cell(m, 0, 2));
		// With the bonus flag set while the level is open, going back rebuilds the pages and
		// clears the flag.
		words._bonusgiven = 1;
		host.back();
		assertEquals(0, words._bonusgiven);
		assertTrue(shows(cell(m, 1, 17), "read.png"));
		assertEquals("opens on the last read page", 1, m._pager.getCurrentPage());
		// Solving id 32, the last level, also rebuilds on return, so its cell switches to the
		// solved image.
		form2._database.ExecNonQuery("UPDATE big SET like = 1 WHERE id = 32");
		click(cell(m, 1, 32));
		host.back();
		assertTrue(shows(cell(m, 1, 32), "open.png"));
	}

	@Test
	public void levelLabelIsCappedAndTheGridClosesWithoutADatabase() throws Exception {
		form2 f = (form2) host.launch(main.class);
		// The level is raised before opening the grid so that label2 shows the capped value 432
		// instead of 500.
		form2._database.ExecNonQuery("UPDATE msh SET level = 500");
		click(f._imageview1.getObject());
		View cat1 = host.top().getWindow().getDecorView().findViewWithTag(1);
		// With no open database, tapping a category leaves kinds on top because the grid closes
		// itself.
		form2._database.setObject(null);
		click(cat1);
		assertTrue(host.top() instanceof kinds);
		// Reopens paperwj.db from internal storage without creating it, so the next tap builds a
		// normal grid.
		form2._database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(), "paperwj.db", false);
		click(cat1);
		metros m = (metros) host.top();
		assertEquals("432", m._label2.getText());
		// The hand is shown only at level 1, and here the level is 500.
		assertNotEquals(View.VISIBLE, m._handmtr.getObject().getVisibility());
		click(m._imageview2.getObject());
		assertEquals("اذیت نکن دارم تفکر میکنم", ShadowToast.getTextOfLatestToast());
		click(m._imageview1.getObject());
		assertTrue(host.top() instanceof pays);
		// Back from the shop returns to the grid, and back from the grid returns to kinds.
		host.back();
		host.back();
		assertTrue(host.top() instanceof kinds);
	}

	@Test
	public void gridSwapsHomeMusicForMenuMusicOnlyWhileMusicIsOn() throws Exception {
		metros m = grid(1);
		// Opening the grid stops the home music and starts kinds' menu player.
		assertFalse(form2._backgroundmusic.IsPlaying());
		assertTrue(kinds._menuplayer.IsPlaying());
		click(cell(m, 0, 2));
		assertFalse("pause pauses it", kinds._menuplayer.IsPlaying());
		// Three backs unwind words, metros and kinds to reach home.
		host.back();
		host.back();
		host.back();
		form2 f = (form2) host.top();
		// button9 turns the music off, so reopening the grid must not start the menu player.
		click(f._button9.getObject());
		assertEquals(1, form2._musicoff);
		click(f._imageview1.getObject());
		click(host.top().getWindow().getDecorView().findViewWithTag(1));
		assertTrue(host.top() instanceof metros);
		assertFalse(kinds._menuplayer.IsPlaying());
	}

	/** Online is what GetMyIP sees: any non-loopback IPv4 address on this machine. */
	static boolean online() throws Exception {
		for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces()))
			for (InetAddress a : Collections.list(n.getInetAddresses()))
				if (a instanceof Inet4Address && !a.isLoopbackAddress())
					return true;
		return false;
	}

	void answer(int button) {
		// The click is posted before the tap that shows the dialog, because that tap does not
		// return until the dialog is answered.
		BA.handler.post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick());
	}

	@Test
	public void ratingYesRewardsWhenOnlineElseToasts() throws Exception {
		metros m = grid(1);
		// Opening the grid posts notification 2 before any rating choice.
		assertNotNull(notes.getNotification(2));
		answer(DialogInterface.BUTTON_POSITIVE);
		click(m._imageview5.getObject());
		if (online()) {
			// Saying yes while online starts an EDIT intent, adds 300 coins (1000 to 1300), sets
			// sze to 1, hides imageview5 and cancels notification 2.
			assertEquals("android.intent.action.EDIT", host.external.get(0).getAction());
			assertEquals(1300, msh("score"));
			assertEquals(1, msh("sze"));
			assertNotEquals(View.VISIBLE, m._imageview5.getObject().getVisibility());
			assertNull(notes.getNotification(2));
		} else {
			// Offline, the same choice only toasts and the score stays at 1000.
			assertEquals("ارتباط با اینترنت برقرار نیست.", ShadowToast.getTextOfLatestToast());
			assertEquals(1000, msh("score"));
		}
	}

	@Test
	public void ratingNoChangesNothingAndTheNotificationOpensKhabar2() throws Exception {
		metros m = grid(1);
		answer(DialogInterface.BUTTON_NEGATIVE);
		click(m._imageview5.getObject());
		// Saying no leaves score and sze unchanged and starts no outside activity.
		assertEquals(1000, msh("score"));
		assertEquals(0, msh("sze"));
		assertTrue(host.external.isEmpty());
		android.app.Notification n = notes.getNotification(2);
		// The small icon is the app's own drawable named icon.
		assertEquals(RuntimeEnvironment.getApplication().getResources().getIdentifier("icon", "drawable", "com.mirato.words"), n.getSmallIcon().getResId());
		// Sending the notification's intent runs khabar2, which starts the comment intent and
		// finishes, leaving the grid on top.
		n.contentIntent.send();
		host.settle();
		assertEquals("myket://comment/#Intent;scheme=comment;package=com.mirato.words;end", host.external.get(0).getDataString());
		assertSame("khabar2 closes", m, host.top());
	}
}
