/*
 * Draws a ring menu on an activity: _initialize adds the centre ImageView and must run before any
 * setter or AddItem, since they use the parent and that button. _place sets every view's bounds
 * from the shared centre, radius, start angle and item size. toggle flips _open, slides each item
 * between the centre and its arc spot over 300 ms, then fixes visibility and raises the
 * animation-end event.
 */
package com.mirato.words;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

import java.util.ArrayList;

/**
 * Class module arcmenu: a centre button whose items open on an arc round it. Item i of n lies at
 * startAngle - 90 * i / (n - 1) degrees (clockwise from the right, y down), radius dips from the
 * centre. The module receives eventName_click(n) (n from 1) and eventName_animationend(itemClicked).
 */
public class arcmenu {
private BA ba;
private ViewGroup _parent;
private Object _module;
private String _eventname;
private ImageView _centerbutton;
private Bitmap _closedbmp;
private Bitmap _openbmp;
private final ArrayList<ImageView> _items = new ArrayList<ImageView>();
private int _centerx;
private int _centery;
/**
 * Radius is in dips and is scaled by _radiuspx; _itemsize and the centre are used as raw pixels.
 */
private int _radius = 100;
private int _startangle = 0;
private int _itemsize = 60;
private boolean _open;
/**
 * True only while an item's click event runs, so a toggle called from that handler reports clicked
 * = true.
 */
private boolean _clicking;
private static final int DURATION = 300;

public String  _initialize(BA _ba,ActivityWrapper _parentpanel,Object _callback,String _event,BitmapWrapper _closed,BitmapWrapper _opened,int _cx,int _cy) throws Exception{
ba = _ba;
_parent = _parentpanel.getObject();
_module = _callback;
_eventname = _event;
_closedbmp = _closed.getObject();
_openbmp = _opened.getObject();
_centerx = _cx;
_centery = _cy;
_open = false;
_items.clear();
_centerbutton = _newview(_closedbmp);
_centerbutton.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v) {
		toggle();
	}
});
_place();
return "";
}
public boolean IsInitialized() {
return ba != null;
}
public void SetRadius(int _radiusdip) {
_radius = _radiusdip;
_place();
}
public void SetStartAngle(int _degrees) {
_startangle = _degrees;
_place();
}
public void setCenter(int _cx, int _cy) {
_centerx = _cx;
_centery = _cy;
_place();
}
public void setItemSize(int _size) {
_itemsize = _size;
_place();
}
public void AddItem(BitmapWrapper _bmp) {
final ImageView v = _newview(_bmp.getObject());
final int itemnumber = _items.size() + 1;
v.setVisibility(_open ? View.VISIBLE : View.INVISIBLE);
v.setOnClickListener(new View.OnClickListener() {
	public void onClick(View w) {
		// While the menu is closing, the view still sits at its arc spot, and this guard drops
		// clicks there.
		if (!_open)
			return;
		_clicking = true;
		try {
			_raise("_click", itemnumber);
		} finally {
			_clicking = false;
		}
	}
});
_items.add(v);
_centerbutton.bringToFront();
_place();
}
public boolean isOpen() {
return _open;
}
/** Opens or closes the menu: the items move between the centre and the arc. */
public void toggle() {
// Read now, because the delayed runnable runs after the click handler's finally has reset
// _clicking.
final boolean clicked = _clicking;
_open = !_open;
_centerbutton.setImageBitmap(_open ? _openbmp : _closedbmp);
for (int i = 0; i < _items.size(); i++) {
	ImageView v = _items.get(i);
	// Views always sit at their arc spots, so (dx, dy) points back to the centre: radius 100 dip,
	// scale 2 and angle 0 give dx = -200 and dy = 0.
	float dx = (float) (-_radiuspx() * Math.cos(_angle(i))), dy = (float) (-_radiuspx() * Math.sin(_angle(i)));
	TranslateAnimation a = _open ? new TranslateAnimation(dx, 0, dy, 0) : new TranslateAnimation(0, dx, 0, dy);
	a.setDuration(DURATION);
	// Filling after only on close keeps the item drawn at the centre until the runnable clears and
	// hides it.
	a.setFillAfter(!_open);
	v.setVisibility(View.VISIBLE);
	v.startAnimation(a);
}
BA.handler.postDelayed(new Runnable() {
	public void run() {
		for (ImageView v : _items) {
			v.clearAnimation();
			v.setVisibility(_open ? View.VISIBLE : View.INVISIBLE);
		}
		_raise("_animationend", clicked);
	}
}, DURATION);
}
private ImageView _newview(Bitmap b) {
ImageView v = new ImageView(_parent.getContext());
v.setScaleType(ImageView.ScaleType.FIT_XY);
v.setImageBitmap(b);
_parent.addView(v, new BALayout.LayoutParams(0, 0, 0, 0));
return v;
}
private float _radiuspx() {
return _radius * BALayout.getDeviceScale();
}
private double _angle(int i) {
// With three items and start angle 0 the angles are 0°, -45° and -90°; -90° is straight up, as y
// points down. A single item sits at the start angle.
return Math.toRadians(_startangle - (_items.size() > 1 ? 90.0 * i / (_items.size() - 1) : 0));
}
private void _place() {
int s = _itemsize;
// With s = 60 and _centerx = 200, the left edge is 170.
_centerbutton.setLayoutParams(new BALayout.LayoutParams(_centerx - s / 2, _centery - s / 2, s, s));
for (int i = 0; i < _items.size(); i++)
	_items.get(i).setLayoutParams(new BALayout.LayoutParams((int) (_centerx + _radiuspx() * Math.cos(_angle(i))) - s / 2, (int) (_centery + _radiuspx() * Math.sin(_angle(i))) - s / 2, s, s));
}
/** Raises the sub on the module, through its processBA. */
private void _raise(String sub, Object arg) {
// _module must be a Class with a static processBA field; reflection failures become a
// RuntimeException.
try {
	((BA) ((Class<?>) _module).getField("processBA").get(null)).raiseEvent(null, _eventname + sub, arg);
} catch (ReflectiveOperationException e) {
	throw new RuntimeException(e);
}
}
}
