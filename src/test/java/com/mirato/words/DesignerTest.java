/*
 * Exercises the designer layout scripts two ways. The first test launches screens through AppHost
 * and compares view heights with fractions of the root layout width, then calls each script that
 * no module loads through its public LS_general on a 480 by 800 frame with placeholder panels. The
 * second test checks that LayoutBuilder.scaleAll multiplies bounds by one factor, that the factor
 * moves linearly with the scale rate, and that it is 1 on a 320 by 480 dip screen.
 */
package com.mirato.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The designer scripts, through LoadLayout and as public calls; scaleAll's rate. */
@RunWith(RobolectricTestRunner.class)
public class DesignerTest {
	/** The scripts no module loads, each with the views it names; the first is set to the full width. */
	static final String[] OTHERS = {
			"a2 panel1 panel2 panelb panel3 panel5 panel6 panel7 panel8 panel9 panel10",
			"abouts imageview1 imageview2 imageview3 imageview4 imageview5 imageview6 imageview7 imageview8 imageview9",
			"form panel1 panel2 panel3 panel4 panel5 panel6 button2 button3 label1 label2 label3 label4 imageview1 imageview2 imageview3"
					+ " imageview4 imageview5 imageview6 imageview7 imageview8 imageview9 imageview10 imageview11 imageview12 imageview13 imageview14 imageview15 imageview16",
			"form3 panel1 panel2 label1 listview1", "frmitem panel1 panel2 imageview1 imageview2 lblfrom lblnm",
			"frmmain sv1 panel1 label1 imageview3", "helps imageview1", "list1 panel1 panel2 label1 listview1",
			"list2 panel1 panel2 label1 listview1", "menu panel1 panel2 label1 listview1 edittext1 imageview1 imageview2",
			"scroll scrollview1 panel1 panel2 label3 imageview1 imageview2 imageview3 imageview4 imageview5 imageview6 imageview7"};

	/**
	 * Builds one initialized empty panel per name, keyed by that name. Insertion order is kept, so
	 * the first name passed stays first in the map.
	 */
	static LinkedHashMap<String, ViewWrapperAndAnchor> views(BA ba, String... names) {
		LinkedHashMap<String, ViewWrapperAndAnchor> m = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (String n : names) {
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, "");
			ViewWrapperAndAnchor a = new ViewWrapperAndAnchor();
			a.vw = p;
			m.put(n, a);
		}
		return m;
	}

	/**
	 * Width of the first child of the content frame, that is the view the activity set as its
	 * content.
	 */
	static int width(Activity a) {
		return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0).getWidth();
	}

	@Test
	public void everyScriptRunsWholeAndPlacesItsViews() throws Exception {
		AppHost host = new AppHost();
		form2 home = (form2) host.launch(main.class); // splash, then form2
		int w = width(home);
		// The cast truncates: a 480 px width gives 48 for button11's height.
		assertEquals("LS_form2 squares button11 on the width", (int) (0.10 * w), home._button11.getHeight());
		for (Class<? extends Activity> c : java.util.List.of(kinds.class, score.class, words.class, pays.class))
			assertEquals(c, host.launch(c).getClass());
		khabar k = (khabar) host.launch(khabar.class);
		assertEquals("LS_matn sizes button1 from the width", (int) (0.2 * w), k._button1.getHeight());
		// Set before the launch, so metros is created with kind 1 already in place.
		kinds._selectedkind = 1;
		metros m = (metros) host.launch(metros.class);
		assertEquals("LS_metros squares handmtr", (int) (0.2 * w), m._handmtr.getHeight());

		// A BA on the home activity only serves to initialize the placeholder panels.
		BA ba = new BA(home, null, null, null, "test");
		for (String s : OTHERS) {
			String[] names = s.split(" ");
			LinkedHashMap<String, ViewWrapperAndAnchor> v = views(ba, java.util.Arrays.copyOfRange(names, 1, names.length));
			// Each script's LS_general gets the view map, width 480, height 800 and scale 1f, and
			// the first named view must end up 480 wide.
			Class.forName("com.mirato.words.designerscripts.LS_" + names[0]).getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
					.invoke(null, v, 480, 800, 1f);
			assertEquals(names[0], 480, v.get(names[1]).vw.getWidth());
		}
	}

	@Test
	public void scaleAllScalesByTheRateAgainstTheReferenceScreen() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		LinkedHashMap<String, ViewWrapperAndAnchor> m = views(new BA(a, null, null, null, "test"), "v");
		ViewWrapper<?> v = m.get("v").vw;
		int[] scaled = new int[3];
		double[] rates = {0, 0.3, 0.6};
		for (int i = 0; i < 3; i++) {
			// The bounds are reset on every pass because scaleAll changes them in place. Large
			// values such as 100000 keep rounding within the 1e-4 and 1e-3 tolerances.
			v.setLeft(1000);
			v.setTop(2000);
			v.setWidth(100000);
			v.setHeight(200000);
			LayoutBuilder.setScaleRate(rates[i]);
			LayoutBuilder.scaleAll(m);
			scaled[i] = v.getWidth();
			assertEquals("left, top and height by the same factor", (double) scaled[i] / 100000, (double) v.getHeight() / 200000, 1e-4);
			assertEquals((double) scaled[i] / 100000, v.getLeft() / 1000.0, 1e-3);
		}
		assertEquals("rate 0 keeps the bounds", 100000, scaled[0]);
		assertTrue("360 x 640 dip is larger than the reference", scaled[1] > 100000);
		// Linear in the rate: the growth at 0.6 is twice the growth at 0.3, give or take 2 px of
		// rounding.
		assertEquals("the change grows with the rate", 2 * (scaled[1] - 100000), scaled[2] - 100000, 2);
		// The rate is still 0.6 from the loop, yet on this screen the width must stay 100000.
		RuntimeEnvironment.setQualifiers("w320dp-h480dp-mdpi");
		v.setWidth(100000);
		LayoutBuilder.scaleAll(m);
		assertEquals("factor 1 on the 320 x 480 dip reference screen", 100000, v.getWidth());
	}
}
