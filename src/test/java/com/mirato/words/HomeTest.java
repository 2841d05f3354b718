/*
 * Tests the home activity form2: where the arc menu lays out its four items and what each opens,
 * the sound and music switches in the settings panel, the back key, mending of an old database,
 * and the public subs importupdates, markread, playmusic and the animation helpers. Each test
 * calls home to launch main through a fresh AppHost and keeps the resulting form2 in f. Results
 * are read from views, the latest toast, the external intents AppHost records and the database
 * through q. The arc menu animates for 300 ms, so after tapping an arc item a test calls runOut
 * before checking what opened.
 */
package com.mirato.words;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.*;
import android.widget.ScrollView;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Home's arc menu, settings, back, upgrade and public subs, through form2. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	final AppHost host = new AppHost();
	/**
	 * Set by home, so every test calls home before using f.
	 */
	form2 f;

	form2 home() {
		return f = (form2) host.launch(main.class);
	}

	/**
	 * Takes a B4A object wrapper and clicks the Android view inside it.
	 */
	void click(Object wrapper) {
		((View) ((anywheresoftware.b4a.AbsObjectWrapper<?>) wrapper).getObject()).performClick();
		host.settle();
	}

	/** Arc item n: panel2 holds the items, then the centre. */
	View item(int n) {
		// Items occupy children 0 to 3 of panel2, so item n is at index n - 1.
		return f._panel2.getObject().getChildAt(n - 1);
	}

	/** The menu's 300 ms animation runs out and the app settles. */
	void runOut() {
		// 400 ms of idle time outlasts the 300 ms animation before the app is settled.
		host.idle(400);
		host.settle();
	}

	static String q(String sql) {
		// Returns the first column of the first row as a string; DatabaseUtils.stringForQuery
		// throws when the query returns no row.
		return DatabaseUtils.stringForQuery(form2._database.getObject(), sql, null);
	}

	boolean looks(Object button, String png) throws Exception {
		// Loads the asset through B4A's LoadBitmap and compares its pixels with the button's
		// background bitmap.
		return ((BitmapDrawable) ((View) ((anywheresoftware.b4a.AbsObjectWrapper<?>) button).getObject()).getBackground()).getBitmap()
				.sameAs(Common.LoadBitmap(Common.File.getDirAssets(), png).getObject());
	}

	@Test
	public void arcItemsLieOnTheArcAndClosingWithNoItemOpensKinds() {
		home();
		// c is 20% of the screen width in pixels and r is 180 scaled by device density. At scale
		// 1, item 2 should be centred at c + 90 and c + 155, since 180·cos 60° = 90 and 180·sin
		// 60° ≈ 155.9, truncated.
		int c = Common.PerXToCurrent(20, f.activityBA), r = Math.round(180 * BALayout.getDeviceScale());
		int[][] at = {{0, r}, {(int) (r * Math.cos(Math.PI / 3)), (int) (r * Math.sin(Math.PI / 3))}, {(int) (r * Math.cos(Math.PI / 6)), (int) (r * Math.sin(Math.PI / 6))}, {r, 0}};
		for (int n = 1; n <= 4; n++) {
			BALayout.LayoutParams p = (BALayout.LayoutParams) item(n).getLayoutParams();
			// Each centre comes from the layout params, and the 2-pixel tolerance covers rounding.
			assertEquals("item " + n + " x", c + at[n - 1][0], p.left + p.width / 2, 2);
			assertEquals("item " + n + " y", c + at[n - 1][1], p.top + p.height / 2, 2);
			assertEquals(View.VISIBLE, item(n).getVisibility());
		}
		// Tapping the centre while the menu is open closes it, and the items animate back.
		f._imageview7.getObject().performClick();
		assertTrue("the items move back", item(1).getAnimation() instanceof TranslateAnimation);
		assertFalse(f._arcmenu.isOpen());
		runOut();
		// Closing with no item chosen opens kinds once the animation has run out.
		assertTrue(host.top() instanceof kinds);
		host.back();
		// Coming back to home opens the arc menu again.
		assertTrue("home opens its menu again on resume", f._arcmenu.isOpen());
		click(f._imageview1);
		assertTrue(host.top() instanceof kinds);
	}

	@Test
	public void eachArcItemDoesWhatForm2Says() throws Exception {
		home();
		item(1).performClick();
		runOut();
		assertTrue(host.top() instanceof pays);
		assertEquals("یکم خرج کن و راحت بازی کن", ShadowToast.getTextOfLatestToast());
		host.back();
		runOut();
		item(2).performClick();
		runOut();
		// The latest recorded external intent is the one item 2 started.
		Intent apps = host.external.get(host.external.size() - 1);
		assertEquals(Intent.ACTION_VIEW, apps.getAction());
		assertEquals("http://myket.ir/DeveloperApps.aspx?Packagename=com.mirato.words", apps.getDataString());
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		// Notification 2 is posted on channel b4a first so that item 3 can be seen cancelling it.
		nm.notify(2, new Notification.Builder(RuntimeEnvironment.getApplication(), "b4a").setSmallIcon(android.R.drawable.star_on).build());
		// Tapping an item closed the menu, so it is toggled open before the next item is tapped.
		f._arcmenu.toggle();
		runOut();
		item(3).performClick();
		runOut();
		assertTrue(host.external.get(host.external.size() - 1).getDataString().startsWith("myket://comment/"));
		assertNull(shadowOf(nm).getNotification(2));
		// Item 3 also records sze = 1 in msh.
		assertEquals("1", q("select sze from msh"));
		f._arcmenu.toggle();
		runOut();
		item(4).performClick();
		runOut();
		score s = (score) host.top();
		assertEquals("every view of layout scores", 16, s.layout.getChildCount());
		View list = null;
		// Scans the 16 score views for the ScrollView, whose top must be 30% of the layout height.
		for (int i = 0; i < 16; i++)
			if (s.layout.getChildAt(i) instanceof ScrollView)
				list = s.layout.getChildAt(i);
		assertEquals("LS_scores places scrollview1", (int) (0.3 * s.layout.getHeight()), ((BALayout.LayoutParams) list.getLayoutParams()).top);
	}

	@Test
	public void settingsPanelTogglesSoundAndMusicOnceAClick() throws Exception {
		home();
		// button1 opens settings panel4, with both switches showing on.
		click(f._button1);
		assertTrue(f._panel4.getObject().isShown());
		assertTrue(looks(f._button4, "s-on.png") && looks(f._button9, "m-on.png"));
		click(f._button4);
		// One click flips tzh exactly once, from 0 to 1, and the second click flips it back.
		assertEquals("the row read before the update decides: one toggle", "1", q("select tzh from msh"));
		assertTrue(looks(f._button4, "s-off.png"));
		assertEquals("صدا قطع شد", ShadowToast.getTextOfLatestToast());
		click(f._button4);
		assertEquals("0", q("select tzh from msh"));
		assertTrue(looks(f._button4, "s-on.png"));
		// The music switch writes fnt, stops the background music and sets musicoff to 1; the next
		// click restarts the music.
		click(f._button9);
		assertEquals("1", q("select fnt from msh"));
		assertFalse(form2._backgroundmusic.IsPlaying());
		assertEquals(1, form2._musicoff);
		assertTrue(looks(f._button9, "m-off.png"));
		click(f._button9);
		assertTrue(form2._backgroundmusic.IsPlaying());
		assertEquals("موسیقی وصل شد", ShadowToast.getTextOfLatestToast());
		// Only 0 and 1 are flipped, so a stored 2 survives a click.
		form2._database.ExecNonQuery("update msh set tzh = 2");
		click(f._button4);
		assertEquals("a value neither 0 nor 1 is left alone", "2", q("select tzh from msh"));
		// A touch at (5, 5) on the panel's background, where there is no button, gives a toast.
		f._panel4.getObject().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals("هدفگیریت ضعیفه", ShadowToast.getTextOfLatestToast());
		// button10 shows the about image in place of the switches.
		click(f._button10);
		assertTrue(f._imgabout.getObject().isShown() && !f._button4.getObject().isShown());
		// button11 hides the panel, moves it to 120% of the screen width and shows the switches
		// again.
		click(f._button11);
		assertFalse(f._panel4.getObject().isShown());
		assertEquals(Common.PerXToCurrent(120, f.activityBA), f._panel4.getLeft());
		assertEquals(View.VISIBLE, f._button4.getObject().getVisibility());
	}

	@Test
	public void backFinishesHomeAndANewHomeStays() {
		home();
		host.back();
		// Back finishes home: the stack is empty, finishflag is "1" and the music has stopped.
		assertTrue(host.stack.isEmpty());
		assertEquals("1", form2._finishflag);
		assertFalse(form2._backgroundmusic.IsPlaying());
		// A new form2 clears the flag on create, so it stays on the stack.
		assertTrue("create clears the flag", host.launch(form2.class) instanceof form2);
		assertEquals(1, host.stack.size());
	}

	@Test
	public void anOldDatabaseWithoutTheMarkerIsMended() throws Exception {
		// The asset paperwj.png is copied over paperwj.db before home starts, with no upd1.db
		// beside it.
		File db = new File(RuntimeEnvironment.getApplication().getFilesDir(), "paperwj.db");
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("paperwj.png")) {
			Files.copy(in, db.toPath());
		}
		home();
		// Home mends the rows, writes upd1.db so the mending is not repeated, and toasts.
		assertTrue(new File(db.getParent(), "upd1.db").exists());
		assertEquals("مراحل اصلاح شدند", ShadowToast.getTextOfLatestToast());
		assertEquals("یخدان دنا", q("select text from big where tag = 'یخدان'"));
		String hint = q("select hlp from big where tag = 'یخدان'");
		assertEquals("letters at 19 and 21, the blank at 20 kept", "ب ب ب ب ب ب ب ب ب د ا ب ", hint.substring(0, 24));
		// The mended hint stays 60 characters long.
		assertEquals(60, hint.length());
		assertEquals("ابشارت بار", q("select text from big where tag = 'ابشارت'"));
		assertEquals("کالباس اسکابل", q("select text from big where tag = 'کالباس'"));
		assertEquals("a hint of - is left alone", "-", q("select hlp from big where tag = 'کالباس'"));
	}

	@Test
	public void importUpdatesAndMarkRead() throws Exception {
		home();
		// importupdates adds 16 unread, unsolved rows in category 3 marked upd '1', taking big to
		// 64 rows, and adds 300 coins (1000 to 1300).
		form2._importupdates();
		assertEquals("64", q("select count(*) from big"));
		assertEquals("16", q("select count(*) from big where cat = 3 and read = 0 and like = 0 and del = 0 and upd = '1'"));
		assertEquals("1300", q("select score from msh"));
		assertEquals("300 سکه جایزه", ShadowToast.getTextOfLatestToast());
		form2._database.ExecNonQuery("update big set like = 1 where id = 2");
		// Row 2 is solved, so markread on it unlocks the next row, id 3.
		form2._currentrowid = 2;
		form2._markread();
		assertEquals("1", q("select read from big where id = 3"));
		assertEquals("نشانه گذاری شد", ShadowToast.getTextOfLatestToast());
		// Row 3 is unsolved, so markread on it leaves row 4 locked.
		form2._currentrowid = 3;
		form2._markread();
		assertEquals("an unsolved row unlocks nothing", "0", q("select read from big where id = 4"));
	}

	@Test
	public void playMusicOnlyWhileMusicIsOn() throws Exception {
		home();
		// playmusic starts the background music while musicoff is 0 and does nothing once it is 1.
		form2._playmusic("menu");
		assertTrue(form2._backgroundmusic.IsPlaying());
		form2._musicoff = 1;
		form2._backgroundmusic.Pause();
		form2._playmusic("back");
		assertFalse(form2._backgroundmusic.IsPlaying());
	}

	/** Where the animation puts the centre of a 100 x 100 view half way through. */
	static float[] centre(Animation a) {
		// Uses a 100 × 100 view in a 100 × 100 parent; the call at time 0 sets the start time, and
		// the next call samples halfway through. A pivot at the centre keeps (50, 50) fixed, which
		// is what the test checks.
		a.initialize(100, 100, 100, 100);
		Transformation t = new Transformation();
		a.getTransformation(0, t);
		a.getTransformation(a.getDuration() / 2, t);
		float[] p = {50, 50};
		t.getMatrix().mapPoints(p);
		return p;
	}

	@Test
	public void animationSubsTurnAndScaleAboutTheCentre() throws Exception {
		home();
		View v = (View) f._imageview8.getObject();
		// startpulse takes a ConcreteViewWrapper while the other subs take the image view wrapper,
		// so the same view is wrapped twice.
		ConcreteViewWrapper w = new ConcreteViewWrapper();
		w.setObject(v);
		form2._rotateimage(f._imageview8);
		assertTrue(v.getAnimation() instanceof RotateAnimation);
		// rotateimage spins for 1000 ms about the centre.
		assertEquals(1000, v.getAnimation().getDuration());
		assertArrayEquals(new float[] {50, 50}, centre(v.getAnimation()), 0.5f);
		// scaleimageintwo runs 2000 ms, with a linear interpolator, about the centre.
		form2._scaleimageintwo(f._imageview8);
		assertEquals(2000, v.getAnimation().getDuration());
		assertTrue(v.getAnimation().getInterpolator() instanceof LinearInterpolator);
		assertArrayEquals(new float[] {50, 50}, centre(v.getAnimation()), 0.5f);
		form2._startpulse(w);
		Animation a = v.getAnimation();
		assertTrue(a instanceof ScaleAnimation);
		// startpulse scales back and forth with no end.
		assertEquals(Animation.REVERSE, a.getRepeatMode());
		assertEquals(Animation.INFINITE, a.getRepeatCount());
		form2._scaleimagein(f._imageview8);
		// scaleimagein replaces the pulse with an animation of its own.
		assertNotSame(a, v.getAnimation());
	}
}
