/*
 * Drives the app through AppHost under Robolectric and checks the state that opening it leaves.
 * One test follows the launcher into form2; the other changes a setting in the database and
 * reopens form2 to see the music respect it.
 */
package com.mirato.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher runs the process globals and opens home, which sets itself up. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherOpensHomeWithDatabaseServiceMusicAndArcMenu() throws Exception {
		AppHost host = new AppHost();
		Activity home = host.launch(main.class);
		assertTrue(home instanceof form2);
		assertEquals("main hands over to form2 and closes", 1, host.stack.size());
		String dir = Common.File.getDirInternal();
		assertTrue(Common.File.Exists(dir, "paperwj.db") && Common.File.Exists(dir, "upd1.db"));
		assertTrue(form2._database.IsInitialized());
		assertTrue(host.services.containsKey(wordsservice.class));
		assertTrue(form2._backgroundmusic.IsPlaying());
		// A musicoff of 0 goes with music playing; the second test expects 1 with it stopped.
		assertEquals(0, form2._musicoff);
		form2 f = (form2) home;
		assertTrue(f._arcmenu.isOpen());
		assertEquals("the centre and four items", 5, f._panel2.getObject().getChildCount());
		assertTrue(!f.isFinishing());
	}

	@Test
	public void musicStaysOffWhenFntIsOne() throws Exception {
		AppHost host = new AppHost();
		host.launch(main.class);
		// The update goes into the static database while form2 is still open, so the form2
		// launched after back() starts with fnt = 1 already stored.
		form2._database.ExecNonQuery("update msh set fnt = 1");
		host.back();
		host.launch(form2.class);
		assertEquals(1, form2._musicoff);
		assertTrue(!form2._backgroundmusic.IsPlaying());
	}
}
