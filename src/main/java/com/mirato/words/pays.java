/*
 * Runs a coin shop screen where six animated offer images each start an in-app payment through
 * BillingManager3, with the coin amount as the developer payload. A completed purchase triggers a
 * server check of its token through an httpjob inside a resumable sub. Only a matching reply leads
 * to consuming the product. The consume callback then adds the amount to the score column of table
 * msh, in the database held by form2Module. The Android lifecycle methods forward into processBA,
 * which calls the static underscore subs by their lowercase names, and those subs reach the live
 * instance through the static mostCurrent. The globals event must run before activity_create,
 * because it creates the view, cursor and animation wrappers that activity_create fills and uses.
 */
package com.mirato.words;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.inappbilling3.BillingManager3;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.animationplus.AnimationPlusWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that bridges Android callbacks to B4A event subs: each override either runs a processBA
 * hook or raises a named event, and the static subs below receive those events.
 */
public class pays extends Activity implements B4AActivity{
	/**
	 * Instance currently in the foreground. It is set in onCreate and onResume and cleared in
	 * onPause. Every static sub dereferences it, so it is null between a pause and the next
	 * resume.
	 */
	public static pays mostCurrent;
	/**
	 * Static flag that stops WaitForLayout from repeating once the layout has a size; each
	 * onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has run; it is passed as firstTime,
	 * so billing is initialized once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and reused by every later instance, so it
	 * outlives any single activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA created in afterFirstLayout; it stays null until then, and onResume relies
	 * on that to skip its resume message during create.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so that the next onCreate can
     * finish it and keep a single live instance.
     */
    public static WeakReference<Activity> previousOne;
    public static SQL database = null;
public static BillingManager3 billingManager = null;
/**
 * Filled in _process_globals and passed to billingManager.Initialize on the first create.
 */
public static String licenseKey = "";
public static boolean billingSupported = false;
/**
 * Holds the new total computed by an addscore sub, not the increment: a stored score of 120 plus
 * the 500 offer leaves 620 here.
 */
public static int scoreDelta = 0;
public static int slotA = 0;
public static int slotB = 0;
/**
 * Set to 1 when an offer is tapped, and back to 0 in activity_create and in the purchase and
 * consume callbacks.
 */
public static int purchaseFlag = 0;
/**
 * Token of the last successful purchase, with at most one leading "0" stripped, sent to the
 * verification server.
 */
public static String purchaseToken = "";
/**
 * Lazily cached result of subExists for the key press handler, so the lookup runs once per
 * instance; onKeyUpSubExist does the same for key up.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview5 = null;
/**
 * Cursor over table msh. activity_create and each addscore sub replace it with a fresh query and
 * read row 0.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper scoreCursor = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper cursorA = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper cursorB = null;
/**
 * One animation object shared by all six images; _animateview reinitializes it before each Start.
 */
public flm.b4a.animationplus.AnimationPlusWrapper animation = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview6 = null;
/**
 * Last successful purchase. ResumableSub_check_billing consumes it after the server reply arrives.
 */
public BillingManager3.Prchase purchase = null;
/**
 * Of these module references, the code below uses only form2Module, whose _database holds the
 * score table.
 */
public main mainModule=null;
public form2 form2Module=null;
public kinds kindsModule=null;
public metros metrosModule=null;
public words wordsModule=null;
public score scoreModule=null;
public khabar2 khabar2Module=null;
public page pageModule=null;
public abots abotsModule=null;
public notification notificationModule=null;
public wordsservice wordsServiceModule=null;
public khabar khabarModule=null;
public form formModule=null;
public helps helpsModule=null;
public helpp helppModule=null;
public httputils2service httpUtils2ServiceModule=null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// mostCurrent is assigned first, so WaitForLayout and the static subs see this new
		// instance.
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first instance in the process builds processBA, loads its sub table and records the
		// display density once.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "com.mirato.words", "com.mirato.words.pays");
			processBA.loadHtSubs(getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (pays).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout clears the flag after
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView, which Android requires for window
		// features.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // The old activity BA reference is dropped until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The layout poll is posted here with a 5 ms delay only when startFromActivity returns
        // true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
	}
    /**
     * Polls every 5 ms until the layout reports a nonzero width, then pins the layout params to
     * the measured size and calls afterFirstLayout. The early returns make stray or duplicate
     * posts harmless once layout is done or when no instance is current.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, fixing them at the size
			// of the first layout pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, then runs process globals, globals, activity_create and
	 * the first resume in that order; _globals must precede activity_create because it creates the
	 * wrappers that the create sub uses.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout wait was pending, in which
        // case this stale one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.mirato.words", "com.mirato.words.pays");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the create is also announced as a CREATE event, and the activity wrapper
        // is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.mirato.words.pays", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (pays) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared only after the create event, so firstTime is true exactly once.
		isFirst = false;
		// activity_create can lead to another instance becoming current, so resume is raised only
		// if this one still is.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (pays) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above, and any failure is
        // only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
		@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// Each item raises its event name, lowercased with BA.cul, plus "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the home button is handled here, by raising activity_actionbarhomeclick; other
        // items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
        }
        @Override
        public boolean onPrepareOptionsMenu(android.view.Menu menu) {
            super.onPrepareOptionsMenu(menu);
            // Always returns true after the hook, so the menu is displayed.
            processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
            return true;
            
        }
	 @Override
	 protected void onStart() {
		 super.onStart();
         processBA.runHook("onstart", this, null);
	}
    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a sub for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName; 
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Passed to httpjob._initialize in check_billing, so the job reports back to this module.
     */
    public static Class<?> getObject() {
		return pays.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result counts as consumed; false with Back calls finish(). Because
         * _activity_keypress always returns false, every other key falls through to the default
         * handling.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
    }
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (pays) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping previousOne means a destroyed instance is never finished again by a later
		// create.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is reassigned here, because onPause cleared it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted rather than raised directly, and it is skipped while
        // activityBA is null because afterFirstLayout raises the first resume itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and drops the resume when another instance has become current, or
     * none is current, by the time it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (pays) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA first; the hook receives only the request and result codes, not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One permission event is raised per requested permission, with granted true when the
        // result equals PERMISSION_GRANTED (0).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

	/**
	 * Calls the main module's initializeProcessGlobals by reflection; any failure is rethrown as
	 * RuntimeException, which stops afterFirstLayout.
	 */
	public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * Loads the "pays" layout, opens the shared database if needed and points scoreCursor at row 0 of
 * msh. On first create it initializes billing with the event prefix BillingManager1, so billing
 * callbacks arrive at the _billingmanager1_ subs. It then animates the six images.
 */
public static String _activity_create(boolean firstTime) throws Exception{
mostCurrent._activity.LoadLayout("pays",mostCurrent.activityBA);
if (!mostCurrent.form2Module._database.IsInitialized()) {
mostCurrent.form2Module._database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"paperwj.db",false);
}
mostCurrent.scoreCursor.setObject(mostCurrent.form2Module._database.ExecQuery("SELECT * FROM msh"));
mostCurrent.scoreCursor.setPosition((int) (0));
if (firstTime) { 
billingManager.Initialize(processBA,"BillingManager1",licenseKey);
billingManager.setDebugLogging(true);
 };
purchaseFlag = (int) (0);
// Each image is wrapped as a ConcreteViewWrapper so that _animateview can match it against the six
// image fields.
_animateview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imageview1.getObject())));
_animateview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imageview2.getObject())));
_animateview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imageview3.getObject())));
_animateview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imageview4.getObject())));
_animateview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imageview5.getObject())));
_animateview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imageview6.getObject())));
return "";
}
/**
 * Back removes all views and finishes. The sub returns false in every case, which makes
 * runDirectly call finish() again for Back and pass other keys to the default handling.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return false;
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
// The database is reopened on resume in case it was closed while the activity was away.
if (!mostCurrent.form2Module._database.IsInitialized()) {
mostCurrent.form2Module._database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"paperwj.db",false);
}
return "";
}
// Slides the offer images in from either side and scales the last one in from its centre.
public static String _animateview(anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
// Picks the animation by matching the view. Images 2 and 4 start one screen width (100%x) to the
// right, and images 1, 3 and 5 start one width to the left; each slides to offset 0 over 2500 ms.
// Image 6 scales from 0 to full size over 2000 ms.
if (_view.equals((android.view.View)(mostCurrent._imageview2.getObject())) || _view.equals((android.view.View)(mostCurrent._imageview4.getObject()))) { 
mostCurrent.animation.InitializeTranslate(mostCurrent.activityBA,"AnimPlus7",(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(float) (0),(float) (0),(float) (0));
mostCurrent.animation.setDuration((long) (2500));
 };
if (_view.equals((android.view.View)(mostCurrent._imageview1.getObject())) || _view.equals((android.view.View)(mostCurrent._imageview3.getObject())) || _view.equals((android.view.View)(mostCurrent._imageview5.getObject()))) { 
mostCurrent.animation.InitializeTranslate(mostCurrent.activityBA,"AnimPlus7",(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(float) (0),(float) (0),(float) (0));
mostCurrent.animation.setDuration((long) (2500));
 };
if (_view.equals((android.view.View)(mostCurrent._imageview6.getObject()))) { 
mostCurrent.animation.InitializeScaleCenter(mostCurrent.activityBA,"AnimPlus7",(float) (0),(float) (0),(float) (1),(float) (1),_view.getObject());
mostCurrent.animation.setDuration((long) (2000));
 };
// A view that matches none of the branches would restart whichever translate or scale was
// initialized last.
mostCurrent.animation.SetInterpolator(7);
mostCurrent.animation.Start(_view.getObject());
return "";
}
public static String _billingmanager1_billingsupported(boolean _issupported,String _vendorsupportstring) throws Exception{
// Stores the flag reported by the billing library.
billingSupported = _issupported;
return "";
}
/**
 * Logs the result. On success the developer payload selects one of six amounts: each branch adds
 * that amount to the score, resets purchaseFlag and shows a message, and the images and progress
 * dialog are then restored. A payload matching none of the six adds nothing but still restores the
 * images.
 */
public static String _billingmanager1_productconsumed(boolean _success,BillingManager3.Prchase _prchse) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Success="+BA.ObjectToString(_success),0);
anywheresoftware.b4a.keywords.Common.LogImpl("","produ="+_prchse.toString(),0);
if (_success) { 
// A branch needs an empty product id and an exact payload; a payload of "1500", for example,
// matches only the second branch and runs _addscore1500.
if ((_prchse.getProductId()).equals("") && (_prchse.getDeveloperPayload()).equals("500")) { 
_addscore500();
purchaseFlag = (int) (0);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("500 \u0633\u06a9\u0647 \u0627\u0641\u0632\u0648\u062f\u0647 \u0634\u062f"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
if ((_prchse.getProductId()).equals("") && (_prchse.getDeveloperPayload()).equals("1500")) { 
_addscore1500();
purchaseFlag = (int) (0);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("1500 \u0633\u06a9\u0647 \u0627\u0641\u0632\u0648\u062f\u0647 \u0634\u062f"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
if ((_prchse.getProductId()).equals("") && (_prchse.getDeveloperPayload()).equals("3500")) { 
_addscore3500();
purchaseFlag = (int) (0);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("3500 \u0633\u06a9\u0647 \u0627\u0641\u0632\u0648\u062f\u0647 \u0634\u062f"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
if ((_prchse.getProductId()).equals("") && (_prchse.getDeveloperPayload()).equals("8000")) { 
_addscore8000();
purchaseFlag = (int) (0);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("8000 \u0633\u06a9\u0647 \u0627\u0641\u0632\u0648\u062f\u0647 \u0634\u062f"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
if ((_prchse.getProductId()).equals("") && (_prchse.getDeveloperPayload()).equals("22000")) { 
_addscore22000();
purchaseFlag = (int) (0);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("22000 \u0633\u06a9\u0647 \u0627\u0641\u0632\u0648\u062f\u0647 \u0634\u062f"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
if ((_prchse.getProductId()).equals("") && (_prchse.getDeveloperPayload()).equals("50000")) { 
_addscore50000();
purchaseFlag = (int) (0);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("50000 \u0633\u06a9\u0647 \u0627\u0641\u0632\u0648\u062f\u0647 \u0634\u062f"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
_showimages();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }else {
// On failure the dialog is hidden before the message, and the offers are shown again.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644\u06cc \u0628\u0647 \u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u0627\u0633\u062a.\n\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0648 \u0645\u062c\u062f\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u06cc\u062f"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
_showimages();
 };
return "";
}
/**
 * On success the purchase and its token are stored, and a known payload starts server verification
 * behind a non-cancelable progress dialog. Whether it succeeds or fails, the callback ends by
 * showing the images again and resetting purchaseFlag.
 */
public static String _billingmanager1_purchasecompleted(boolean _success,BillingManager3.Prchase _prchse) throws Exception{
if (_success) { 
mostCurrent.purchase = _prchse;
purchaseToken = _prchse.getToken();
// Only one leading zero is removed: "0ab" becomes "ab", and "00ab" becomes "0ab".
if (purchaseToken.startsWith("0")) { 
purchaseToken = purchaseToken.substring((int) (1));
 };
if ((_prchse.getProductId()).equals("") && (_prchse.getDeveloperPayload()).equals("500")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u062e\u0631\u06cc\u062f..."),false);
_check_billing(purchaseToken,_prchse.getProductId());
 }else 
if ((_prchse.getProductId()).equals("") && (_prchse.getDeveloperPayload()).equals("1500")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u062e\u0631\u06cc\u062f..."),false);
_check_billing(purchaseToken,_prchse.getProductId());
 }else 
if ((_prchse.getProductId()).equals("") && (_prchse.getDeveloperPayload()).equals("3500")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u062e\u0631\u06cc\u062f..."),false);
_check_billing(purchaseToken,_prchse.getProductId());
 }else 
if ((_prchse.getProductId()).equals("") && (_prchse.getDeveloperPayload()).equals("8000")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u062e\u0631\u06cc\u062f..."),false);
_check_billing(purchaseToken,_prchse.getProductId());
 }else 
if ((_prchse.getProductId()).equals("") && (_prchse.getDeveloperPayload()).equals("22000")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u062e\u0631\u06cc\u062f..."),false);
_check_billing(purchaseToken,_prchse.getProductId());
 }else 
if ((_prchse.getProductId()).equals("") && (_prchse.getDeveloperPayload()).equals("50000")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u062e\u0631\u06cc\u062f..."),false);
_check_billing(purchaseToken,_prchse.getProductId());
 }else {
// A payload outside the six amounts skips verification and shows a message.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
_showimages();
purchaseFlag = (int) (0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }else {
_showimages();
purchaseFlag = (int) (0);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644\u06cc \u0628\u0647 \u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u0627\u0633\u062a.\n\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0648 \u0645\u062c\u062f\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u06cc\u062f"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
return "";
}
public static void _check_billing(String _token,String _productid) throws Exception{
// The parent is null; the first resume call runs until the WaitFor inside the state machine and
// then returns.
new ResumableSub_check_billing(null,_token,_productid).resume(processBA, null);
}
/**
 * Empty: completion of the verification job is taken by the WaitFor in ResumableSub_check_billing.
 */
public static void _jobdone(httpjob _job) throws Exception{
}
public static String _check_products() throws Exception{
return "";
}
/**
 * Runs through the globals event before each activity_create, giving every new instance fresh
 * wrappers and resetting the shared counters, the token and the stored purchase.
 */
public static String _globals() throws Exception{
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.scoreCursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
scoreDelta = 0;
slotA = 0;
slotB = 0;
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
purchaseFlag = 0;
mostCurrent.cursorA = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent.cursorB = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent.animation = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.purchase = new BillingManager3.Prchase();
purchaseToken = "";
return "";
}
/**
 * Each offer image hides all offers so that a second one cannot be tapped while a payment is
 * pending, shows a progress dialog, sets purchaseFlag and requests its amount: image1 500, image2
 * 1500, image3 3500, image4 8000, image5 22000, image6 50000.
 */
public static String _imageview1_click() throws Exception{
_hideimages();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ..."));
purchaseFlag = (int) (1);
_requestpayment500();
return "";
}
public static String _imageview2_click() throws Exception{
_hideimages();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ..."));
purchaseFlag = (int) (1);
_requestpayment1500();
return "";
}
public static String _imageview3_click() throws Exception{
_hideimages();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ..."));
purchaseFlag = (int) (1);
_requestpayment3500();
return "";
}
public static String _imageview4_click() throws Exception{
_hideimages();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ..."));
purchaseFlag = (int) (1);
_requestpayment8000();
return "";
}
public static String _imageview5_click() throws Exception{
_hideimages();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ..."));
purchaseFlag = (int) (1);
_requestpayment22000();
return "";
}
public static String _imageview6_click() throws Exception{
_hideimages();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ..."));
purchaseFlag = (int) (1);
_requestpayment50000();
return "";
}
/**
 * Shows a toast, clears the views and finishes the activity.
 */
public static String  _exitwitherror() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u062e\u0631\u06cc \u0636\u0631\u0631 \u0646\u0645\u06cc\u06a9\u0646\u06cc \u0647\u0627"),false);
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
// Each addScore sub reads the current score and stores it increased by the purchased amount.
public static String _addscore500() throws Exception{
// The shared database is opened if it is not yet open, so the update also works when a consume
// callback arrives after a pause.
if (!mostCurrent.form2Module._database.IsInitialized()) {
mostCurrent.form2Module._database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"paperwj.db",false);
}
// Only row 0 of msh is read. With a stored score of 120 this writes "620" as a quoted string, and
// the UPDATE has no WHERE clause, so every row of msh receives it.
mostCurrent.scoreCursor.setObject(mostCurrent.form2Module._database.ExecQuery("SELECT * FROM msh"));
mostCurrent.scoreCursor.setPosition((int) (0));
scoreDelta = (int) (mostCurrent.scoreCursor.GetInt("score")+500);
mostCurrent.form2Module._database.ExecNonQuery("update msh set score ='"+BA.NumberToString(scoreDelta)+"' ");
return "";
}
public static String _addscore1500() throws Exception{
if (!mostCurrent.form2Module._database.IsInitialized()) {
mostCurrent.form2Module._database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"paperwj.db",false);
}
mostCurrent.scoreCursor.setObject(mostCurrent.form2Module._database.ExecQuery("SELECT * FROM msh"));
mostCurrent.scoreCursor.setPosition((int) (0));
scoreDelta = (int) (mostCurrent.scoreCursor.GetInt("score")+1500);
mostCurrent.form2Module._database.ExecNonQuery("update msh set score ='"+BA.NumberToString(scoreDelta)+"' ");
return "";
}
public static String _addscore3500() throws Exception{
if (!mostCurrent.form2Module._database.IsInitialized()) {
mostCurrent.form2Module._database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"paperwj.db",false);
}
mostCurrent.scoreCursor.setObject(mostCurrent.form2Module._database.ExecQuery("SELECT * FROM msh"));
mostCurrent.scoreCursor.setPosition((int) (0));
scoreDelta = (int) (mostCurrent.scoreCursor.GetInt("score")+3500);
mostCurrent.form2Module._database.ExecNonQuery("update msh set score ='"+BA.NumberToString(scoreDelta)+"' ");
return "";
}
public static String _addscore8000() throws Exception{
if (!mostCurrent.form2Module._database.IsInitialized()) {
mostCurrent.form2Module._database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"paperwj.db",false);
}
mostCurrent.scoreCursor.setObject(mostCurrent.form2Module._database.ExecQuery("SELECT * FROM msh"));
mostCurrent.scoreCursor.setPosition((int) (0));
scoreDelta = (int) (mostCurrent.scoreCursor.GetInt("score")+8000);
mostCurrent.form2Module._database.ExecNonQuery("update msh set score ='"+BA.NumberToString(scoreDelta)+"' ");
return "";
}
public static String _addscore22000() throws Exception{
if (!mostCurrent.form2Module._database.IsInitialized()) {
mostCurrent.form2Module._database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"paperwj.db",false);
}
mostCurrent.scoreCursor.setObject(mostCurrent.form2Module._database.ExecQuery("SELECT * FROM msh"));
mostCurrent.scoreCursor.setPosition((int) (0));
scoreDelta = (int) (mostCurrent.scoreCursor.GetInt("score")+22000);
mostCurrent.form2Module._database.ExecNonQuery("update msh set score ='"+BA.NumberToString(scoreDelta)+"' ");
return "";
}
public static String _addscore50000() throws Exception{
if (!mostCurrent.form2Module._database.IsInitialized()) {
mostCurrent.form2Module._database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"paperwj.db",false);
}
mostCurrent.scoreCursor.setObject(mostCurrent.form2Module._database.ExecQuery("SELECT * FROM msh"));
mostCurrent.scoreCursor.setPosition((int) (0));
scoreDelta = (int) (mostCurrent.scoreCursor.GetInt("score")+50000);
mostCurrent.form2Module._database.ExecNonQuery("update msh set score ='"+BA.NumberToString(scoreDelta)+"' ");
return "";
}
public static String _process_globals() throws Exception{
// Process-wide objects used by the subs: billingManager has to exist before activity_create calls
// its Initialize on the first create.
database = new anywheresoftware.b4a.sql.SQL();
billingManager = new BillingManager3();
licenseKey = BA.__b(new byte[]{}, 75234);
billingSupported = false;
return "";
}
public static String  _requestpayment500() throws Exception{
// Requests an "inapp" payment with an empty product id and the amount as payload; the same payload
// comes back on the Prchase and selects the branch in both billing callbacks. The other request
// subs differ only in that payload.
billingManager.RequestPayment(processBA,"","inapp","500");
return "";
}
public static String  _requestpayment1500() throws Exception{
billingManager.RequestPayment(processBA,"","inapp","1500");
return "";
}
public static String  _requestpayment3500() throws Exception{
billingManager.RequestPayment(processBA,"","inapp","3500");
return "";
}
public static String  _requestpayment8000() throws Exception{
billingManager.RequestPayment(processBA,"","inapp","8000");
return "";
}
public static String  _requestpayment22000() throws Exception{
billingManager.RequestPayment(processBA,"","inapp","22000");
return "";
}
public static String  _requestpayment50000() throws Exception{
billingManager.RequestPayment(processBA,"","inapp","50000");
return "";
}
public static String  _hideimages() throws Exception{
// Hidden while a payment or verification is pending; _showimages restores all six.
mostCurrent._imageview1.setVisible(false);
mostCurrent._imageview2.setVisible(false);
mostCurrent._imageview3.setVisible(false);
mostCurrent._imageview4.setVisible(false);
mostCurrent._imageview5.setVisible(false);
mostCurrent._imageview6.setVisible(false);
return "";
}
public static String  _showimages() throws Exception{
mostCurrent._imageview1.setVisible(true);
mostCurrent._imageview2.setVisible(true);
mostCurrent._imageview3.setVisible(true);
mostCurrent._imageview4.setVisible(true);
mostCurrent._imageview5.setVisible(true);
mostCurrent._imageview6.setVisible(true);
return "";
}
// Asks the server to verify the purchase token; the product is consumed only if the server answers "56:".
public static class ResumableSub_check_billing extends BA.ResumableSub {
/**
 * _tok and _id are the purchase token and product id sent as query parameters; parent is always
 * null when started from _check_billing.
 */
public ResumableSub_check_billing(pays parent,String _tok,String _id) {
this.parent = parent;
this._tok = _tok;
this._id = _id;
}
pays parent;
String _tok;
String _id;
/**
 * _checker is the job sent to the server, and _jkh is the finished job delivered by the jobdone
 * event.
 */
httpjob _checker = null;
httpjob _jkh = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_checker = new httpjob();
_checker._initialize(processBA,"checker",pays.getObject());
// The request carries the token, the product id and the application package name as query
// parameters.
_checker._download("https://verify.example/clnt/checkmk.php?token="+_tok+"&productid="+_id+"&packagename="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
// WaitFor registers this sub for the next jobdone event, and state 15 makes the resumed call store
// the delivered job first; _jkh is still null when passed here.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _jkh);
this.state = 15;
return;

case 1:
this.state = 14;
// A job with another name skips straight to state 14, which releases it.
if (_jkh._jobname.equals("checker")) {
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 13;
if (_jkh._success) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
// The reply must equal the string exactly; any other text, including added whitespace, leads to
// state 11.
if ((_jkh._response()).equals("56:")) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
// Consumes the purchase stored on the current instance, which leads the billing library to call
// _billingmanager1_productconsumed, where the score is added.
pays.billingManager.ConsumeProduct(processBA,pays.mostCurrent.purchase);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"),true);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

case 11:
this.state = 12;
// A reply that does not match shows a toast and hides the dialog without consuming the purchase.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0646\u0627\u0645\u0639\u062a\u0628\u0631"),true);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 14;
break;

case 14:
this.state = -1;
// Every path through states 14 and -1 releases the job.
_jkh._release();
break;

case 15:
this.state = 1;
// result[0] is the httpjob passed by the jobdone event; control then returns to state 1 to check
// it.
_jkh = (httpjob) result[0];
break;

default:
break;
}
}
}
}
}
