// Stand-in for the B4A runtime's ActivityWrapper: an activity's root layout; it loads the project's layouts.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

public class ActivityWrapper extends PanelWrapper {
	public static final int ACTION_DOWN = 0, ACTION_UP = 1, ACTION_MOVE = 2;

	public ActivityWrapper() {
	}

	/** Wraps the activity's layout (ba.vg); eventName_touch is raised when the module has it. */
	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		setObject(ba.vg);
		innerInitialize(ba, eventName);
	}

	public void Finish() {
		((Activity) getObject().getContext()).finish();
	}

	/**
	 * Loads assets/&lt;name&gt;.bal: one view a line, "name type parent event left top width height
	 * [key=value ...]" (left and width in percent of the activity's width, top and height of its height,
	 * both from the parent's corner; event "-" for none; keys color, text ("_" for space), textcolor,
	 * textsize, visible, gravity). Each view is added to its parent (the activity or an earlier Panel),
	 * bound to the module's field _&lt;name&gt;, then LS_&lt;name&gt;.LS_general places them.
	 */
	@SuppressWarnings("unchecked")
	public void LoadLayout(String name, BA ba) throws Exception {
		BALayout root = getObject();
		int w = root.getWidth() > 0 ? root.getWidth() : root.getResources().getDisplayMetrics().widthPixels;
		int h = root.getHeight() > 0 ? root.getHeight() : root.getResources().getDisplayMetrics().heightPixels;
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		BufferedReader r = new BufferedReader(new InputStreamReader(BA.applicationContext.getAssets().open(name.toLowerCase(BA.cul) + ".bal"), StandardCharsets.UTF_8));
		String line;
		while ((line = r.readLine()) != null) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			String[] f = line.split("\\s+");
			ViewWrapper<View> vw = (ViewWrapper<View>) bind(ba.activity, f[0], Class.forName("anywheresoftware.b4a.objects." + f[1] + "Wrapper"));
			vw.Initialize(ba, f[3].equals("-") ? "" : f[3]);
			View v = vw.getObject();
			ViewGroup parent = f[2].equals("activity") ? root : (ViewGroup) views.get(f[2]).vw.getObject();
			parent.addView(v, new BALayout.LayoutParams(pct(f[4], w), pct(f[5], h), pct(f[6], w), pct(f[7], h)));
			for (int i = 8; i < f.length; i++) {
				String k = f[i].substring(0, f[i].indexOf('=')), val = f[i].substring(k.length() + 1);
				if (k.equals("color"))
					v.setBackgroundColor(Color.parseColor(val));
				else if (k.equals("visible"))
					vw.setVisible(Boolean.parseBoolean(val));
				else if (k.equals("text"))
					((TextView) v).setText(val.replace('_', ' '));
				else if (k.equals("textcolor"))
					((TextView) v).setTextColor(Color.parseColor(val));
				else if (k.equals("textsize"))
					((TextView) v).setTextSize(Float.parseFloat(val));
				else if (k.equals("gravity") && val.equals("center"))
					((TextView) v).setGravity(Gravity.CENTER);
				else
					throw new IllegalArgumentException(name + ".bal: unknown key in " + line);
			}
			ViewWrapperAndAnchor a = new ViewWrapperAndAnchor();
			a.vw = vw;
			views.put(f[0].toLowerCase(BA.cul), a);
		}
		r.close();
		String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
		Class.forName(pkg + ".designerscripts.LS_" + name.toLowerCase(BA.cul)).getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, w, h, root.getResources().getDisplayMetrics().density);
	}

	private static int pct(String percent, int size) {
		return (int) (Double.parseDouble(percent) * size / 100);
	}

	/** The module's field _name: its wrapper (one of type cls is made and stored when it holds none). */
	private static ViewWrapper<?> bind(Object module, String name, Class<?> cls) throws Exception {
		Field fd = null;
		try {
			fd = module.getClass().getDeclaredField("_" + name.toLowerCase(BA.cul));
			fd.setAccessible(true);
		} catch (NoSuchFieldException e) {
			// a view the module does not keep
		}
		Object cur = fd == null ? null : fd.get(module);
		if (cls.isInstance(cur))
			return (ViewWrapper<?>) cur;
		if (fd != null && !fd.getType().isAssignableFrom(cls))
			throw new IllegalArgumentException("view " + name + " is a " + cls.getSimpleName() + " but the field is a " + fd.getType().getSimpleName());
		Object n = cls.getDeclaredConstructor().newInstance();
		if (fd != null)
			fd.set(module, n);
		return (ViewWrapper<?>) n;
	}
}
