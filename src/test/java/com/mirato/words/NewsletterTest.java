/*
 * Tests the background service wordsservice. It downloads a newsletter text file from the host
 * named by OkHttpClientWrapper.HOST_PROPERTY, here a MockWebServer. It compares the file's number
 * with the one saved in words_no.txt, posts a notification in the file's mode, and schedules its
 * next run with an alarm. setUp starts the server and sets the property before the AppHost is
 * built, and tearDown clears them. serve queues one response per download, in the order the
 * service requests them. until sleeps in real time between settles, because the downloads finish
 * on OkHttp threads. The notification opens khabar, which shows the kept newsletter.
 */
package com.mirato.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

/** The newsletter service posts each kind of newsletter; khabar shows the kept one. */
@RunWith(RobolectricTestRunner.class)
public class NewsletterTest {
	private final MockWebServer server = new MockWebServer();
	private final Context app = RuntimeEnvironment.getApplication();
	private AppHost host;

	@Before
	public void setUp() throws Exception {
		server.start();
		System.setProperty(OkHttpClientWrapper.HOST_PROPERTY, server.url("/").toString());
		host = new AppHost();
	}

	@After
	public void tearDown() throws Exception {
		System.clearProperty(OkHttpClientWrapper.HOST_PROPERTY);
		server.shutdown();
	}

	/** A newsletter file: lines 0, 1, 4, 5 and 12 to 20 as wordsservice reads them. */
	private void serve(String first, int no, String mode) {
		server.enqueue(new MockResponse().setBody(String.join("\n", first, "" + no, "", "", "Title " + mode, "Body " + mode,
				"", "", "", "", "", "", "icon", "no", mode, "snd", "7", "news.png", "Big " + mode, "pics", "c") + "\n"));
	}

	private List<Notification> posted() {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	/** Runs the app, real time passing for the downloads, until done holds. */
	private void until(BooleanSupplier done) throws Exception {
		// Polls up to 500 times with 20 ms sleeps, about 10 seconds, then fails if done is still
		// false.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			host.settle();
		}
		assertTrue(done.getAsBoolean());
	}

	/** Starts the service as the app does and runs it until its download has been handled. */
	private void startService() throws Exception {
		app.startService(new Intent(app, wordsservice.class));
		host.settle();
		// downloadStatus 0 is taken to mean the download has been handled.
		until(() -> wordsservice.downloadStatus == 0);
	}

	private Notification one(String mode) {
		// Exactly one notification: its title, its body and an intent aimed at khabar are checked.
		assertEquals(1, posted().size());
		Notification n = posted().get(0);
		assertEquals("Title " + mode, n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Body " + mode, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(khabar.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
		return n;
	}

	@Test
	public void homeStartsServiceThatPostsNewerNewsletterAndRunsAgainIn5Minutes() throws Exception {
		serve("0", 5, "tx");
		long t = System.currentTimeMillis();
		host.launch(main.class);
		until(() -> posted().size() == 1);
		one("tx");
		// The newsletter is fetched from /cafe/words/words3.txt on the host.
		assertEquals("/cafe/words/words3.txt", server.takeRequest().getPath());
		assertEquals("Title tx", ShadowToast.getTextOfLatestToast());
		// The new number 5 is saved so the same file is not shown again.
		assertEquals("5", Common.File.GetText(Common.File.getDirInternal(), "words_no.txt"));
		ShadowAlarmManager.ScheduledAlarm a = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		// The alarm is due 5 minutes (300000 ms) after the run, so it must fall between start time
		// plus 300000 and now plus 300000.
		assertTrue(a.triggerAtTime >= t + 300000 && a.triggerAtTime <= System.currentTimeMillis() + 300000);
		// the alarm reaches the receiver, which starts the service: the same number again posts nothing
		serve("0", 5, "btx");
		((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
		a.operation.send();
		host.settle();
		// Waits for the second request and its handling; since the saved number is still 5,
		// nothing is posted.
		until(() -> server.getRequestCount() == 2 && wordsservice.downloadStatus == 0);
		assertEquals(0, posted().size());
	}

	@Test
	public void notificationOpensKhabarWithKeptNewsletter() throws Exception {
		serve("0", 3, "btx");
		startService();
		// Sending the notification's intent opens khabar with the kept title and body.
		one("btx").contentIntent.send();
		host.settle();
		khabar k = (khabar) host.top();
		assertEquals("Title btx", k._label1.getText());
		assertEquals("Body btx", k._label2.getText());
		assertTrue(k._label2.getObject().getHeight() > 0);
		// button1 finishes khabar, and the stack is left empty.
		k._button1.getObject().performClick();
		host.settle();
		assertTrue(host.stack.isEmpty());
	}

	@Test
	public void bigModesCarryTheirTextOrPicture() throws Exception {
		serve("0", 1, "btx");
		startService();
		// The btx mode puts the file's big text in the notification.
		assertEquals("Big btx", one("btx").extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
		serve("0", 2, "pcd");
		startService();
		// The pcd mode shows the packaged picture, which is 32 pixels wide.
		assertEquals(32, one("pcd").extras.<Bitmap>getParcelable(Notification.EXTRA_PICTURE).getWidth());
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(48, 20, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", png);
		serve("0", 3, "pc");
		// The pc mode downloads its picture as well, so a 48 × 20 PNG is queued after the text
		// file.
		server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
		startService();
		// Waits until the pc notification has replaced the earlier one.
		until(() -> "Title pc".equals(posted().get(0).extras.getString(Notification.EXTRA_TITLE)));
		Notification n = one("pc");
		assertEquals(48, n.extras.<Bitmap>getParcelable(Notification.EXTRA_PICTURE).getWidth());
		assertEquals("lines 19 and 20 give the host", "pics.com", wordsservice._serverhost);
		for (int i = 0; i < 3; i++)
			server.takeRequest();
		assertEquals("/cafe/words/news.png", server.takeRequest().getPath());
	}

	@Test
	public void failedPictureDownloadUsesTheAsset() throws Exception {
		serve("0", 4, "pc");
		// A 404 for the picture makes the pc notification fall back to the 32-pixel asset.
		server.enqueue(new MockResponse().setResponseCode(404));
		startService();
		until(() -> posted().size() == 1);
		assertEquals(32, one("pc").extras.<Bitmap>getParcelable(Notification.EXTRA_PICTURE).getWidth());
	}

	@Test
	public void unmarkedOrNotNewerNewsletterShowsNothing() throws Exception {
		// A first line of "1" means nothing is shown, while create still writes "0" to
		// words_no.txt.
		serve("1", 9, "tx");
		startService();
		assertEquals("create seeds the number", "0", Common.File.GetText(Common.File.getDirInternal(), "words_no.txt"));
		Common.File.WriteString(Common.File.getDirInternal(), "words_no.txt", "8");
		// A number equal to the saved 8 posts nothing, leaves the file at 8 and writes no
		// wordsnt.txt.
		serve("0", 8, "tx");
		startService();
		assertEquals(0, posted().size());
		assertEquals("8", Common.File.GetText(Common.File.getDirInternal(), "words_no.txt"));
		assertTrue(!Common.File.Exists(Common.File.getDirInternal(), "wordsnt.txt"));
		// A 500 reply leaves the download stream closed, so writing to it throws IOException.
		server.enqueue(new MockResponse().setResponseCode(500));
		startService();
		assertThrows("a failed request closes its file", java.io.IOException.class, () -> wordsservice.downloadStream.getObject().write(0));
	}
}
