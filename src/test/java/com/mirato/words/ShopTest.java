/*
 * Tests the coin shop activity pays, opened from home's first arc item and from the grid's
 * imageview1, and its purchases. A test queues a token with BillingManager3.setNextPurchaseToken;
 * the app sends it to a path under /clnt/ on the MockWebServer, and the reply decides whether
 * coins are added. The dispatcher records each /clnt/ path in checks and replies with the current
 * answer, which tests change between purchases; any other path gets 404. A runnable on BA.handler
 * reposts itself every 20 ms and clicks the positive button of any showing message box, keeping
 * its text in boxes, so the modal boxes never block a test.
 */
package com.mirato.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.DatabaseUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.inappbilling3.BillingManager3;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The coin shop (pays) opens from home and the grid; its offers go through the billing stand-in and the verify server. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	final MockWebServer server = new MockWebServer();
	/**
	 * checks is filled on server threads while the test reads it, hence the copy-on-write list;
	 * boxes is filled only by the handler runnable.
	 */
	final List<String> checks = new CopyOnWriteArrayList<>(), boxes = new ArrayList<>();
	/**
	 * Read on the server thread when a reply is built, so writes from the test must be visible
	 * there.
	 */
	volatile String answer = "56:";
	AppHost host;

	@Before
	public void start() throws Exception {
		server.setDispatcher(new Dispatcher() {
			public MockResponse dispatch(RecordedRequest r) {
				if (!r.getPath().startsWith("/clnt/"))
					return new MockResponse().setResponseCode(404);
				checks.add(r.getPath());
				return new MockResponse().setBody(answer);
			}
		});
		server.start();
		System.setProperty(OkHttpClientWrapper.HOST_PROPERTY, server.url("/").toString());
		host = new AppHost();
		// answers each modal Msgbox with its button, keeping its message
		BA.handler.post(new Runnable() {
			public void run() {
				Dialog d = ShadowDialog.getLatestDialog();
				// ProgressDialog is an AlertDialog subclass, so it is excluded, leaving the
				// purchase's progress dialog alone.
				if (d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing()) {
					boxes.add(String.valueOf(shadowOf((AlertDialog) d).getMessage()));
					((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
				}
				// Reposting keeps the runnable alive for the whole test.
				BA.handler.postDelayed(this, 20);
			}
		});
	}

	@After
	public void stop() throws Exception {
		System.clearProperty(OkHttpClientWrapper.HOST_PROPERTY);
		server.shutdown();
	}

	static View v(AbsObjectWrapper<?> w) {
		return (View) w.getObject();
	}

	static long score() {
		return DatabaseUtils.longForQuery(form2._database.getObject(), "select score from msh", null);
	}

	pays openFromHome() {
		form2 f = (form2) host.launch(main.class);
		f._panel2.getObject().getChildAt(0).performClick(); // arc item 1
		host.settle();
		return (pays) host.top();
	}

	void await(BooleanSupplier done) throws Exception {
		// Up to 200 rounds of 50 ms app idle time plus a 20 ms real sleep, so replies from server
		// threads can arrive, then one final settle.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			host.idle(50);
			Thread.sleep(20);
		}
		host.settle();
	}

	@Test
	public void shopOpensFromHomeAndGridWithOffersAnimatingInAndBackCloses() {
		pays p = openFromHome();
		assertEquals("یکم خرج کن و راحت بازی کن", ShadowToast.getTextOfLatestToast());
		// The offers animate in: imageview1 slides and imageview6 scales.
		assertTrue(shadowOf(v(p._imageview1)).getAnimations().get(0) instanceof TranslateAnimation);
		assertTrue(shadowOf(v(p._imageview6)).getAnimations().get(0) instanceof ScaleAnimation);
		host.back();
		assertTrue(host.top() instanceof form2);
		v(((form2) host.top())._imageview1).performClick();
		host.settle();
		// The category is found as the last child of kinds' content view.
		ViewGroup kv = (ViewGroup) ((ViewGroup) host.top().findViewById(android.R.id.content)).getChildAt(0);
		kv.getChildAt(kv.getChildCount() - 1).performClick(); // a category
		host.settle();
		v(((metros) host.top())._imageview1).performClick();
		host.settle();
		assertTrue(host.top() instanceof pays);
		host.back();
		assertTrue(host.top() instanceof metros);
	}

	@Test
	public void unpaidRequestShowsTheErrorBringsTheOffersBackAndChangesNoScore() {
		pays p = openFromHome();
		long before = score();
		// A purchase with no token hides the offer and shows a progress dialog until the failure
		// arrives.
		v(p._imageview2).performClick();
		assertEquals(View.GONE, v(p._imageview6).getVisibility());
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		host.settle();
		// Settling shows one error box and brings the offer back; the score is unchanged and no
		// verify request is sent.
		assertEquals(1, boxes.size());
		assertTrue(boxes.get(0).startsWith("مشکلی به وجود آمده است."));
		assertEquals(View.VISIBLE, v(p._imageview6).getVisibility());
		assertEquals(before, score());
		assertTrue(checks.isEmpty());
	}

	@Test
	public void paidTokenIsCheckedAnd56AddsThatOffersCoinsWhileAnotherAnswerAddsNone() throws Exception {
		pays p = openFromHome();
		long before = score();
		// A reply of 57 means an invalid purchase: the app toasts and adds no coins. The token
		// "0tok" is sent as "tok" with an empty productid.
		answer = "57:";
		BillingManager3.setNextPurchaseToken("0tok");
		v(p._imageview3).performClick();
		await(() -> "خرید نامعتبر".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("/clnt/checkmk.php?token=tok&productid=&packagename=com.mirato.words", checks.get(0));
		assertEquals("خرید نامعتبر", ShadowToast.getTextOfLatestToast());
		assertEquals(before, score());
		answer = "56:";
		BillingManager3.setNextPurchaseToken("t2");
		// A reply of 56 toasts success and shows a box for 3500 coins, which are added to the
		// score, and imageview3 stays visible.
		v(p._imageview3).performClick();
		await(() -> !boxes.isEmpty());
		assertEquals(2, checks.size());
		assertEquals("خرید انجام شد", ShadowToast.getTextOfLatestToast());
		assertEquals("[3500 سکه افزوده شد]", boxes.toString());
		assertEquals(before + 3500, score());
		assertEquals(View.VISIBLE, v(p._imageview3).getVisibility());
	}
}
