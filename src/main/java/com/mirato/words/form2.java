/*
 * Drives one Android activity screen. Its lifecycle callbacks pass named events such as
 * activity_create, activity_resume, activity_pause and activity_keypress to processBA, and these
 * names match the underscore-prefixed static handlers further down. Start-up runs in a fixed
 * order: onCreate installs an empty layout, WaitForLayout polls until that layout has a size, and
 * afterFirstLayout then builds the per-instance objects, runs the globals and fires
 * activity_create followed by activity_resume; later resumes go through ResumeMessage. The
 * handlers copy bundled SQLite databases out of the assets, loop background music according to the
 * msh table, show a four-item arc menu that opens other screens, and toggle the sound and music
 * flags from a settings panel. Static fields are shared by every instance in the process, while
 * the widget wrappers belong to whichever instance mostCurrent points at.
 */
package com.mirato.words;

import ADR.stringdemo.stringfunctions;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class form2 extends Activity implements B4AActivity{
	/**
	 * onCreate and onResume set this, and onPause clears it. The static handlers reach widgets and
	 * activityBA through it, and the delayed callbacks compare against it to check that they still
	 * belong to the visible instance.
	 */
	public static form2 mostCurrent;
	/**
	 * Static, so onCreate resets it for each new instance and WaitForLayout sets it once the
	 * layout is measured. After that, any further queued WaitForLayout run returns at once.
	 */
	static boolean afterFirstLayout;
    /**
     * This value is passed to activity_create as its first-time argument and cleared right after,
     * so only the first creation in the process sees true; the SHELL event is also raised only on
     * that pass.
     */
    static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created in onCreate only while it is still null, so later instances in the same process
	 * reuse it for their lifecycle calls. activityBA, by contrast, is built for each instance in
	 * afterFirstLayout.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem and read by onCreateOptionsMenu. It stays null when no item was
     * added, and that method then returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Both are constant false, so onCreate always requests a window without a title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * Holds, as a weak reference so it can still be collected, the last instance that paused
     * without finishing. onCreate finishes that instance when a new one appears, and onDestroy
     * clears the reference.
     */
    public static WeakReference<Activity> previousOne;

    @Override
    public void addMenuItem(B4AMenuItem menuItem) {
        // The list is created lazily, so an activity without menu items keeps it null, which
        // onCreateOptionsMenu treats as having no menu.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(menuItem);
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set first, so the WaitForLayout posted at the end of this method recognises this
        // instance as current.
        mostCurrent = this;
 		
        // On the first instance in the process this builds processBA, calls loadHtSubs for this
        // class and hands the screen density to BALayout; a density of 2.0, for example, is passed
        // to setDeviceScale unchanged.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.mirato.words", "com.mirato.words.form2");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (form2).");
				p.finish();
			}
		}		
        // Kept paused until afterFirstLayout or ResumeMessage passes false, so the screen counts
        // as paused while it has no measured layout yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android rejects window features once content has been set, so this requestFeature call
		// must stay above setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		// Drops the activity reference left by a previous instance; afterFirstLayout stores a new
		// one once this instance has its own activityBA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout created next does real work; a leftover true from an
		// earlier instance would make it return at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted here only when startFromActivity returns true; otherwise wl is
        // still handed to that call and is not posted here.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		/**
		 * Polls every 5 ms until the layout has a non-zero width, then pins its params to the
		 * measured size and calls afterFirstLayout. For example, a run that sees width 0 re-posts
		 * itself; a later run that sees 720 by 1280 fixes the params at 720 wide and 1280 high.
		 */
		public void run() {
			// Returns at once when an earlier run already completed, or when onPause nulled
			// mostCurrent before the layout was measured.
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copying the measured pixels into the params replaces the original size rules with
			// fixed numbers.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once the layout has a size. It builds activityBA and the activity wrapper, runs the
	 * process and instance globals, and fires activity_create with isFirst. Then, if this is still
	 * the current instance, it clears the paused state and fires activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.mirato.words", "com.mirato.words.form2");
		
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "com.mirato.words.form2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Both globals steps run before activity_create; initializeGlobals passes the event name
        // globals, matching _globals, so the create handler finds the widget and animation
        // wrappers already constructed.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (form2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Handlers run by activity_create can finish or replace this instance, and onPause then
		// clears mostCurrent; in that case the resume half is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (form2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 and later; any failure
        // is printed and ignored so that start-up continues.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. getActionBar and setHomeButtonEnabled are both looked up by
            // reflection, and a failure only prints the stack trace.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When runHook returns true the method returns at once, so the items in menuItems are not
        // added.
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
				        // The constant 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
				        // addToBar appear in the action bar when it has room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // A click passes the lowercased event name plus _click, with the item title as the
            // first argument. An item whose event name is Save, for example, produces save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action-bar home button. Its click is passed on as
    // activity_actionbarhomeclick and the selection is consumed.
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
       // Focus changes are forwarded only when a handler for them exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself; _initarcmenu hands it to the arc menu next to the name ArcMenu.
     */
    public static Class<?> getObject() {
		return form2.class;
	}
    /**
     * Filled on the first key event: null means the lookup has not been made yet, and after that
     * subExists is not asked again by this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the back key is consumed at once, and the activity_keypress
            // handler runs later from a posted HandleKeyDelayed instead of inside onKeyDown.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            else {
                // Other keys, and back below API 18, run the handler inline; the key is consumed
                // only when runDirectly returns true, and otherwise the default handling runs.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
                    
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * Returns true when the handler's result is null or true. A false result for the back key
         * finishes the activity here and still counts as handled, while false for any other key
         * returns false. _activity_keypress in this class returns true after it finishes the
         * screen itself for back, so it does not reach this finish.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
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
            // Uses the same rule as keypress: a null or true result consumes the key, and false
            // falls through to the default handling.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this new intent rather than the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is only set in afterFirstLayout, so a screen paused before its layout was
        // measured raises no activity_pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing tells the handler whether the screen is closing for good or only being
        // paused.
        BA.LogInfo("** Activity (form2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent cleared, any pending WaitForLayout or ResumeMessage run returns without
        // effect.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that the next onCreate does not try to finish an instance that is already
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Restored before the message is posted, so ResumeMessage finds this instance current when
        // it runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and, when run, fires activity_resume only if that activity is
     * still mostCurrent; a pause, or another instance taking over in between, drops the event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (form2) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Passes activity_permissionresult once for each permission, with its name and whether it was
     * granted. The value 0 is PackageManager.PERMISSION_GRANTED, so a result of 0 becomes true and
     * -1 becomes false. The loop reads grantResults by the same index as permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Loads the class named by the package name plus .main (com.mirato.words.main here) and calls
     * its static initializeProcessGlobals by reflection. Any failure, including a missing class or
     * method, is rethrown unchecked and leaves afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _rotateanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _scaleanimation = null;
public flm.b4a.animationplus.AnimationPlusWrapper _scaleintwoanimation = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animationplus = null;
public flm.b4a.animationplus.AnimationPlusWrapper _pulseanimation = null;
public flm.b4a.animationplus.AnimationPlusWrapper _frameanimation = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _animation4 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _animation5 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _animation6 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview = null;
/**
 * Holds "1" after _finishactivity, and activity_resume finishes the screen while that is so.
 * _activity_create sets it back to "0".
 */
public static String _finishflag = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview7 = null;
public anywheresoftware.b4a.objects.Timer _splashtimer = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public static String _textvalue = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview8 = null;
public anywheresoftware.b4a.objects.NotificationWrapper _notification = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview6 = null;
/**
 * The paperwj.db connection. It is opened lazily by several handlers, each of which checks
 * IsInitialized first; _updatedatabase is only used by _importupdates, for ujd1.db.
 */
public static anywheresoftware.b4a.sql.SQL _database = null;
public static anywheresoftware.b4a.sql.SQL _updatedatabase = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
public com.mirato.words.arcmenu _arcmenu = null;
/**
 * The row id read by _markread; _globals resets it to 0.
 */
public static int _currentrowid = 0;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public static String _pendingtext = "";
/**
 * Set by _arcmenu_click and consumed by _arcmenu_animationend, which resets it to 0, so a
 * selection acts only once, after the menu's animation ends.
 */
public static int _arcmenuaction = 0;
public static String _pendingtag = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button11 = null;
public flm.b4a.animationplus.AnimationDrawable _animationdrawable = null;
/**
 * A static player shared by every instance. It is set up with the prefix mda in create and resume,
 * and with mdp in _playmusic.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _backgroundmusic = null;
/**
 * Mirrors msh.fnt: 1 when music is off and 0 when it is on. activity_resume and _playmusic start
 * playback only while it is 0.
 */
public static int _musicoff = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview9 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgabout = null;
public com.mirato.words.main _main = null;
public com.mirato.words.kinds _kinds = null;
public com.mirato.words.metros _metros = null;
public com.mirato.words.words _words = null;
public com.mirato.words.score _score = null;
public com.mirato.words.pays _pays = null;
public com.mirato.words.khabar2 _khabar2 = null;
public com.mirato.words.page _page = null;
public com.mirato.words.abots _abots = null;
public com.mirato.words.notification _notification2 = null;
public com.mirato.words.wordsservice _wordsservice = null;
public com.mirato.words.khabar _khabar = null;
public com.mirato.words.form _form = null;
public com.mirato.words.helps _helps = null;
public com.mirato.words.helpp _helpp = null;
public com.mirato.words.httputils2service _httputils2service = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// A new creation clears any finish request an earlier instance left in the static flag.
_finishflag = "0";
// The database has to exist before the msh query below, and the layout has to be loaded before
// imageview6, imageview1 and panel2 are used.
_ensuredatabase();
mostCurrent._activity.LoadLayout("form2",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._wordsservice.getObject()));
_startintroanimation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imageview6.getObject()))));
_startintroanimation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imageview1.getObject()))));
_backgroundmusic.Initialize2(processBA,"mda");
_backgroundmusic.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back.mp3");
// Only position 0 is read, so msh needs at least one row; the settings live in that single row.
mostCurrent._cursor.setObject((android.database.Cursor)(_database.ExecQuery("SELECT * FROM msh")));
mostCurrent._cursor.setPosition((int) (0));
// An fnt of 1 means music stays off.
if (mostCurrent._cursor.GetInt("fnt")==1) { 
_musicoff = (int) (1);
if (_backgroundmusic.IsPlaying()) { 
_backgroundmusic.Pause();
 };
 }else {
_musicoff = (int) (0);
_backgroundmusic.Play();
_backgroundmusic.setLooping(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._cursor.Close();
// activity_resume follows right after this in afterFirstLayout, and it empties panel2 and builds
// the menu a second time.
_initarcmenu();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The back key finishes the screen through _finishactivity, which also sets _finishflag. Returning
// true makes HandleKeyDelayed count the key as handled without calling finish a second time.
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
_finishactivity();
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only the player is paused and _musicoff stays as it was, so activity_resume starts the music
// again when the setting is on.
if (_backgroundmusic.IsPlaying()) { 
_backgroundmusic.Pause();
 };
return "";
}
public static String  _activity_resume() throws Exception{
if (_database.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"paperwj.db",anywheresoftware.b4a.keywords.Common.False);
 };
// NumberToString(1) gives "1", the same text _finishactivity stores.
if ((_finishflag).equals(anywheresoftware.b4a.keywords.Common.NumberToString(1))) { 
mostCurrent._activity.Finish();
 };
// Playback starts again only when music is enabled and the player is idle; the player is
// initialized again and back.mp3 loaded before Play.
if (_musicoff==0 && anywheresoftware.b4a.keywords.Common.Not(_backgroundmusic.IsPlaying())) { 
_backgroundmusic.Initialize2(processBA,"mda");
_backgroundmusic.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back.mp3");
_backgroundmusic.Play();
_backgroundmusic.setLooping(anywheresoftware.b4a.keywords.Common.True);
 };
// Every call to _initarcmenu hands panel2 to the menu's _initialize, and this handler also runs
// right after activity_create. Once the menu reports that it is initialized, panel2 is therefore
// emptied first so that only one menu is left in it.
if (mostCurrent._arcmenu.IsInitialized()) { 
mostCurrent._panel2.RemoveAllViews();
 };
_initarcmenu();
// After the rebuild, a menu that is closed is raised and toggled, so the screen comes back with
// the menu opened.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._arcmenu.isOpen())) { 
mostCurrent._panel2.BringToFront();
mostCurrent._arcmenu.toggle();
 };
return "";
}
/**
 * One shared _animationplus is re-initialized per view, so a view matching none of the three
 * restarts the last configuration. The rotation swings between -10 and 10 degrees, and the scale
 * pulses between 0.8 and 1.
 */
public static String  _startintroanimation(anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
if (_v.equals((android.view.View)(mostCurrent._imageview6.getObject()))) { 
mostCurrent._animationplus.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (-10),(float) (10),(android.view.View)(_v.getObject()));
mostCurrent._animationplus.setDuration((long) (2000));
mostCurrent._animationplus.setRepeatMode(android.view.animation.Animation.REVERSE);
mostCurrent._animationplus.setRepeatCount(android.view.animation.Animation.INFINITE);
mostCurrent._animationplus.SetInterpolator((int) (0));
 };
if (_v.equals((android.view.View)(mostCurrent._imageview7.getObject()))) { 
mostCurrent._animationplus.InitializeTranslate(mostCurrent.activityBA,"animspl1",(float) (0),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (150),mostCurrent.activityBA)),(float) (0),(float) (0));
mostCurrent._animationplus.setDuration((long) (1000));
mostCurrent._animationplus.SetInterpolator((int) (2));
 };
if (_v.equals((android.view.View)(mostCurrent._imageview1.getObject()))) { 
mostCurrent._animationplus.InitializeScaleCenter(mostCurrent.activityBA,"animspl1",(float) (0.8),(float) (0.8),(float) (1),(float) (1),(android.view.View)(_v.getObject()));
mostCurrent._animationplus.setDuration((long) (1500));
mostCurrent._animationplus.SetInterpolator((int) (4));
mostCurrent._animationplus.setRepeatMode(android.view.animation.Animation.REVERSE);
mostCurrent._animationplus.setRepeatCount(android.view.animation.Animation.INFINITE);
 };
mostCurrent._animationplus.Start((android.view.View)(_v.getObject()));
return "";
}
/**
 * Scales v between 0.8 and 1 about its centre over 1000 ms, reversing and repeating without end,
 * using the shared _pulseanimation.
 */
public static String  _startpulse(anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
mostCurrent._pulseanimation.InitializeScaleCenter(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pulseanimation),(float) (0.8),(float) (0.8),(float) (1),(float) (1),(android.view.View)(_v.getObject()));
mostCurrent._pulseanimation.setDuration((long) (1000));
mostCurrent._pulseanimation.Start((android.view.View)(_v.getObject()));
mostCurrent._pulseanimation.setRepeatMode(android.view.animation.Animation.REVERSE);
mostCurrent._pulseanimation.setRepeatCount(android.view.animation.Animation.INFINITE);
mostCurrent._pulseanimation.SetInterpolator((int) (0));
return "";
}
public static String  _animatein(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _delay) throws Exception{
// Grows v from nothing to full size about its centre in 500 ms with interpolator 7; the settings
// buttons use it as a press effect.
mostCurrent._frameanimation.InitializeScaleCenter(mostCurrent.activityBA,"animfrm3",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(_v.getObject()));
mostCurrent._frameanimation.setDuration((long) (500));
mostCurrent._frameanimation.SetInterpolator((int) (7));
mostCurrent._frameanimation.Start((android.view.View)(_v.getObject()));
return "";
}
public static String  _arcmenu_animationend(boolean _itemclicked) throws Exception{
// The case numbers are positions in the list 1, 2, 3, 4, so action 1 runs case 0 (imageview3), 2
// runs imageview4, 3 runs imageview5 and 4 runs imageview8. A value above 4 matches no case and is
// only cleared below.
if (_arcmenuaction>0) { 
switch (BA.switchObjectToInt(_arcmenuaction,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
_imageview3_click();
 break; }
case 1: {
_imageview4_click();
 break; }
case 2: {
_imageview5_click();
 break; }
case 3: {
_imageview8_click();
 break; }
}
;
 }else {
// With no pending action, a menu that ends its animation closed opens the kinds screen through
// _imageview1_click.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._arcmenu.isOpen())) { 
_imageview1_click();
 };
 };
_arcmenuaction = (int) (0);
return "";
}
/**
 * Stores the index instead of acting on it and toggles the menu; _arcmenu_animationend runs the
 * stored action when the animation ends.
 */
public static String  _arcmenu_click(int _index) throws Exception{
_arcmenuaction = _index;
mostCurrent._arcmenu.toggle();
return "";
}
public static String  _initarcmenu() throws Exception{
// The menu is built inside panel2, wrapped as its parent, with empt.png for both bitmaps, at 50%
// of the width and 75% of the height; on a 720 by 1280 screen that is 360 and 960 pixels.
mostCurrent._arcmenu._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panel2.getObject()))),form2.getObject(),"ArcMenu",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"empt.png")),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"empt.png")),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA)));
mostCurrent._arcmenu.SetRadius((int) (180));
mostCurrent._arcmenu.SetStartAngle((int) (90));
// Both centre coordinates come from 20% of the width, 144 and 144 on a 720-pixel width. Items are
// 33% of the width, which there is 237.6, cut to 237 by the int cast.
mostCurrent._arcmenu.setCenter((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)));
mostCurrent._arcmenu.setItemSize((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)));
// Items are added in this order: m3, m4, m5, trophy.
mostCurrent._arcmenu.AddItem((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"m3.png")));
mostCurrent._arcmenu.AddItem((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"m4.png")));
mostCurrent._arcmenu.AddItem((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"m5.png")));
mostCurrent._arcmenu.AddItem((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"trophy.png")));
mostCurrent._panel2.BringToFront();
return "";
}
/**
 * Opens the settings panel. It reads msh to choose the sound (tzh) and music (fnt) icons, where a
 * flag of 1 shows the off image, then shows panel4 at left 0, raises it and plays the pop-in on
 * it.
 */
public static String  _button1_click() throws Exception{
_animatein((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button1.getObject()))),(float) (0));
mostCurrent._cursor.setObject((android.database.Cursor)(_database.ExecQuery("SELECT * FROM msh")));
mostCurrent._cursor.setPosition((int) (0));
if (mostCurrent._cursor.GetInt("tzh")==1) { 
mostCurrent._button4.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"s-off.png").getObject()));
 }else {
mostCurrent._button4.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"s-on.png").getObject()));
 };
if (mostCurrent._cursor.GetInt("fnt")==1) { 
mostCurrent._button9.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"m-off.png").getObject()));
 }else {
mostCurrent._button9.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"m-on.png").getObject()));
 };
mostCurrent._cursor.Close();
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.True);
// _button11_click parks panel4 at 120% of the width, so setting left to 0 brings it back on
// screen.
mostCurrent._panel4.setLeft((int) (0));
mostCurrent._panel4.BringToFront();
_animatein((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panel4.getObject()))),(float) (0));
return "";
}
/**
 * Hides the three settings buttons and pops in imgabout; _button11_click undoes all of this.
 */
public static String  _button10_click() throws Exception{
mostCurrent._button10.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button9.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgabout.setVisible(anywheresoftware.b4a.keywords.Common.True);
_animatein((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgabout.getObject()))),(float) (0));
return "";
}
public static String  _button11_click() throws Exception{
_animatein((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button11.getObject()))),(float) (0));
// 120% of the width puts panel4 past the right edge, at left 864 on a 720-pixel width, before it
// is hidden.
mostCurrent._panel4.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (120),mostCurrent.activityBA)));
mostCurrent._imgabout.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button10.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button9.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * In msh, tzh 1 means sound off, while words._soundon uses the opposite value. A click with tzh 0
 * writes 1, sets _soundon to 0, shows s-off.png and a toast; a click with tzh 1 does the reverse.
 */
public static String  _button4_click() throws Exception{
_animatein((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button4.getObject()))),(float) (0));
mostCurrent._cursor.setObject((android.database.Cursor)(_database.ExecQuery("SELECT * FROM msh")));
mostCurrent._cursor.setPosition((int) (0));
if (mostCurrent._cursor.GetInt("tzh")==0) { 
mostCurrent._words._soundon = 0;
// The update has no WHERE clause, so it writes the flag into every msh row.
_database.ExecNonQuery("update msh set tzh ='"+anywheresoftware.b4a.keywords.Common.NumberToString(1)+"' ");
mostCurrent._button4.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"s-off.png").getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("صدا قطع شد"),anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._cursor.GetInt("tzh")==1) { 
mostCurrent._words._soundon = 1;
_database.ExecNonQuery("update msh set tzh ='"+anywheresoftware.b4a.keywords.Common.NumberToString(0)+"' ");
mostCurrent._button4.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"s-on.png").getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("صدا وصل شد"),anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._cursor.Close();
return "";
}
/**
 * The same toggle for music on fnt, mirrored into words._musicon and _musicoff. Turning music off
 * pauses the shared player if it is playing; turning it on calls Play with looping.
 */
public static String  _button9_click() throws Exception{
_animatein((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button9.getObject()))),(float) (0));
mostCurrent._cursor.setObject((android.database.Cursor)(_database.ExecQuery("SELECT * FROM msh")));
mostCurrent._cursor.setPosition((int) (0));
if (mostCurrent._cursor.GetInt("fnt")==0) { 
mostCurrent._words._musicon = 0;
_musicoff = (int) (1);
if (_backgroundmusic.IsPlaying()) { 
_backgroundmusic.Pause();
 };
_database.ExecNonQuery("update msh set fnt ='"+anywheresoftware.b4a.keywords.Common.NumberToString(1)+"' ");
mostCurrent._button9.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"m-off.png").getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("موسیقی قطع شد"),anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._cursor.GetInt("fnt")==1) { 
mostCurrent._words._musicon = 1;
_musicoff = (int) (0);
_backgroundmusic.Play();
_backgroundmusic.setLooping(anywheresoftware.b4a.keywords.Common.True);
_database.ExecNonQuery("update msh set fnt ='"+anywheresoftware.b4a.keywords.Common.NumberToString(0)+"' ");
mostCurrent._button9.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"m-on.png").getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("موسیقی وصل شد"),anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._cursor.Close();
return "";
}
public static String  _handleback() throws Exception{
return "";
}
/**
 * Copies upd1.png to upd1.db first, and _ensuredatabase uses that file's presence to decide
 * whether to call this again. It opens _database when needed, because _ensuredatabase calls it
 * before opening the connection, then applies thirteen text changes through _fixentry.
 */
public static String  _updatewords() throws Exception{
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"upd1.png",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"upd1.db");
if (_database.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"paperwj.db",anywheresoftware.b4a.keywords.Common.False);
 };
// The arguments are the text to replace, its replacement, a 1-based position in the hint and the
// tag of the row in big.
_fixentry("نان","دنا",(int) (19),"یخدان");
_fixentry("دریا","یزدی",(int) (17),"ایزدی");
_fixentry("گرگ","مکر",(int) (22),"گرمکن");
_fixentry("امیر","مهیا",(int) (7),"پیژامه");
_fixentry("رکورد","بودار",(int) (7),"دارکوب");
_fixentry("لاغر","زابل",(int) (12),"بزغاله");
_fixentry("درد","دزد",(int) (10),"ابدزدک");
_fixentry("استوار","استوره",(int) (27),"وارسته");
_fixentry("کیس","گیس",(int) (55),"سهمگین");
_fixentry("خوک","کار",(int) (34),"خاکبرگ");
_fixentry("ابی","بار",(int) (54),"ابشارت");
_fixentry("بهت","میت",(int) (19),"یتیمچه");
_fixentry("الاسکا","اسکابل",(int) (13),"کالباس");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("مراحل اصلاح شدند"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _rotateimage(anywheresoftware.b4a.objects.ImageViewWrapper _img) throws Exception{
mostCurrent._rotateanimation.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (0),(float) (360),(android.view.View)(_img.getObject()));
mostCurrent._rotateanimation.setDuration((long) (1000));
mostCurrent._rotateanimation.Start((android.view.View)(_img.getObject()));
return "";
}
public static String  _scaleimagein(anywheresoftware.b4a.objects.ImageViewWrapper _img) throws Exception{
mostCurrent._scaleanimation.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0.3),(float) (0.3),(float) (1),(float) (1),(android.view.View)(_img.getObject()));
mostCurrent._scaleanimation.setDuration((long) (1000));
mostCurrent._scaleanimation.Start((android.view.View)(_img.getObject()));
return "";
}
public static String  _scaleimageintwo(anywheresoftware.b4a.objects.ImageViewWrapper _img) throws Exception{
mostCurrent._scaleintwoanimation.InitializeScaleCenter(mostCurrent.activityBA,"a3t",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(_img.getObject()));
mostCurrent._scaleintwoanimation.SetInterpolator((int) (7));
mostCurrent._scaleintwoanimation.setDuration((long) (2000));
mostCurrent._scaleintwoanimation.Start((android.view.View)(_img.getObject()));
return "";
}
public static String  _finishactivity() throws Exception{
// The flag is set before finishing, so any instance that resumes while it is still "1" is finished
// by activity_resume.
_finishflag = "1";
mostCurrent._activity.Finish();
return "";
}
/**
 * Creates fresh wrappers for this instance's widgets, animations, cursor, arc menu and panels, and
 * resets _currentrowid and _arcmenuaction. It runs before activity_create, so those two static
 * values start at 0 for each new instance.
 */
public static String  _globals() throws Exception{
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._rotateanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._scaleanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._scaleintwoanimation = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._animationplus = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._pulseanimation = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._frameanimation = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._animation4 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._animation5 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._animation6 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._webview = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._splashtimer = new anywheresoftware.b4a.objects.Timer();
_currentrowid = (int) (0);
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._notification = new anywheresoftware.b4a.objects.NotificationWrapper();
mostCurrent._imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._arcmenu = new com.mirato.words.arcmenu();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_arcmenuaction = (int) (0);
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgback = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._button10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button11 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._animationdrawable = new flm.b4a.animationplus.AnimationDrawable();
mostCurrent._imageview9 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgabout = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Reads the first row of big whose tag matches, passes its text, _newtext and _oldtext to
 * stringfunctions._vvvv6, and stores the result as the new text. Unless the hint column hlp is
 * "-", it then rewrites that hint. LIKE makes % and _ in the tag act as wildcards, and the updates
 * touch every matching row.
 */
public static String  _fixentry(String _oldtext,String _newtext,int _position,String _tag) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _row = null;
stringfunctions _stringfunctions = null;
String _text = "";
String _fixedtext = "";
String _hint = "";
String _hintletter = "";
String _hintstart = "";
int _i = 0;
_row = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_stringfunctions = new stringfunctions();
_text = "";
_fixedtext = "";
_hint = "";
_hintletter = "";
_hintstart = "";
_row.setObject((android.database.Cursor)(_database.ExecQuery2("SELECT * FROM big WHERE tag LIKE ? ",new String[]{_tag})));
// Expects at least one matching row, since only position 0 is read.
_row.setPosition((int) (0));
_text = _row.GetString("text");
_fixedtext = _stringfunctions._vvvv6(_text,_newtext,_oldtext);
_database.ExecNonQuery2("update big set text = ? WHERE tag LIKE ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_fixedtext,_tag}));
_hint = _row.GetString("hlp");
_row.Close();
if ((_hint.equals("-")==anywheresoftware.b4a.keywords.Common.False)) { 
// write the letters of the new word into the hint, leaving blank positions as they are
{
final int step23 = 1;
final int limit23 = (int) (_newtext.length()-1);
for (_i = (int) (0) ; (step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23); _i = ((int)(0 + _i + step23)) ) {
// Index position-1+i is 0-based. For example, with hint "ab de", position 2 and new text "XYZ":
// i=0 replaces b to give "aX de", i=1 meets the space, and i=2 replaces d to give "aX Ze". The
// hint must hold at least position-1 plus the new text's length characters, or substring throws.
_hintletter = _hint.substring((int) (_position-1+_i),(int) (_position+_i));
if ((_hintletter.equals(" ")==anywheresoftware.b4a.keywords.Common.False)) { 
_hintstart = _hint.substring((int) (0),(int) (_position-1+_i));
_hint = _hintstart+_newtext.substring(_i,(int) (_i+1))+_hint.substring((int) (_position+_i),_hint.length());
 };
 }
};
_database.ExecNonQuery2("update big set hlp = ? WHERE tag LIKE ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_hint,_tag}));
 };
return "";
}
public static String  _imageview1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("kinds"));
return "";
}
/**
 * Starts the pays screen and shows a toast with the long-duration flag set.
 */
public static String  _imageview3_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("pays"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("یکم خرج کن و راحت بازی کن"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _imageview4_click() throws Exception{
 anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the address in the string through an ACTION_VIEW intent.
_i.Initialize(android.content.Intent.ACTION_VIEW,"http://myket.ir/DeveloperApps.aspx?Packagename=com.mirato.words");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _imageview5_click() throws Exception{
 anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens a custom-scheme comment intent for this package, cancels notification 2 and writes sze = 1
// to msh.
_i.Initialize(android.content.Intent.ACTION_VIEW,"myket://comment/#Intent;scheme=comment;package=com.mirato.words;end");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
mostCurrent._notification.Cancel((int) (2));
_database.ExecNonQuery("update msh set sze ='"+anywheresoftware.b4a.keywords.Common.NumberToString(1)+"' ");
return "";
}
public static String  _imageview6_click() throws Exception{
// Tapping either image opens or closes the menu; what happens after a close is decided in
// _arcmenu_animationend.
mostCurrent._arcmenu.toggle();
return "";
}
public static String  _imageview7_click() throws Exception{
mostCurrent._arcmenu.toggle();
return "";
}
public static String  _imageview8_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("score"));
return "";
}
/**
 * Handles three cases. Without paperwj.db, both databases are copied fresh and _updatewords is
 * skipped. With paperwj.db but no upd1.db, _updatewords changes the existing data and creates
 * upd1.db. With both present, nothing is copied. The connection is then opened if it is not open
 * yet.
 */
public static String  _ensuredatabase() throws Exception{
// the databases are shipped as .png assets and copied to internal storage
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"paperwj.db"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"paperwj.png",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"paperwj.db");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"upd1.png",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"upd1.db");
 }else {
if ((anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"upd1.db")))) { 
_updatewords();
 };
 };
if (_database.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"paperwj.db",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _panel4_touch(int _action,float _x,float _y) throws Exception{
// Only ACTION_DOWN gives the toast; other touch actions do nothing.
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN)) {
case 0: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("هدفگیریت ضعیفه"),anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
return "";
}
/**
 * Reads the big row whose id matches _currentrowid, compared with LIKE on its text form. If its
 * like column is 1, it sets read to 1 on the row with the next id: with _currentrowid 5 and like
 * 1, row 6 is marked. It expects the current row to exist.
 */
public static String  _markread() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursormark = null;
int _newid = 0;
_cursormark = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (_database.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"paperwj.db",anywheresoftware.b4a.keywords.Common.False);
 };
_cursormark.setObject((android.database.Cursor)(_database.ExecQuery("SELECT * FROM big WHERE id LIKE '"+anywheresoftware.b4a.keywords.Common.NumberToString(_currentrowid)+"' ")));
_cursormark.setPosition((int) (0));
if (_cursormark.GetInt("like")==1) { 
_newid = (int) (_currentrowid+1);
_database.ExecNonQuery("update big set read ='"+anywheresoftware.b4a.keywords.Common.NumberToString(1)+"' WHERE id LIKE '"+anywheresoftware.b4a.keywords.Common.NumberToString(_newid)+"' ");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("نشانه گذاری شد"),anywheresoftware.b4a.keywords.Common.False);
 };
_cursormark.Close();
return "";
}
/**
 * Plays the asset named by adding .mp3 to the name, so "win" loads win.mp3, but only while music
 * is on. It uses the same player that loops back.mp3, initializes it with mdp and does not set
 * looping.
 */
public static String  _playmusic(String _fname) throws Exception{
if (_musicoff==0) { 
_backgroundmusic.Initialize2(processBA,"mdp");
_backgroundmusic.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_fname+".mp3");
_backgroundmusic.Play();
 };
return "";
}
/**
 * Creates the static database handles and the player and resets the static text and flags; these
 * objects outlive any single instance.
 */
public static String  _process_globals() throws Exception{
_finishflag = "";
_textvalue = "";
_database = new anywheresoftware.b4a.sql.SQL();
_updatedatabase = new anywheresoftware.b4a.sql.SQL();
_pendingtext = "";
_pendingtag = "";
_backgroundmusic = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_musicoff = 0;
return "";
}
/**
 * Copies ujd1.png to ujd1.db and opens it. It then appends every row of its big table to the main
 * big table, copying the other columns and setting read, del and like to "0", and finally adds 300
 * to msh.score, so a score of 120 becomes 420. Nothing checks for rows already present, so a
 * second run inserts them again and adds another 300.
 */
public static String  _importupdates() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _importcursor = null;
int _importcount = 0;
String _cat = "";
String _tag = "";
String _text = "";
String _pic = "";
String _upd = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _scorecursor = null;
int _newscore = 0;
int _i = 0;
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ujd1.png",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ujd1.db");
if (_updatedatabase.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_updatedatabase.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ujd1.db",anywheresoftware.b4a.keywords.Common.False);
 };
_importcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_importcount = 0;
_cat = "";
_tag = "";
_text = "";
_pic = "";
_upd = "";
_scorecursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_importcursor.setObject((android.database.Cursor)(_updatedatabase.ExecQuery("SELECT * FROM big")));
// With an empty big in ujd1.db, _importcount is 0 and the loop body does not run, so only the
// score bonus applies.
_importcount = _importcursor.getRowCount();
_importcursor.setPosition((int) (0));
{
final int step11 = 1;
final int limit11 = _importcount;
// The loop runs _importcount times and _i is not read inside it. The cursor is advanced by hand at the
// end of each pass.
for (_i = (int) (1) ; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
_cat = _importcursor.GetString("cat");
_tag = _importcursor.GetString("tag");
_text = _importcursor.GetString("text");
_pic = _importcursor.GetString("pic");
_upd = _importcursor.GetString("upd");
if (_database.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"paperwj.db",anywheresoftware.b4a.keywords.Common.False);
 };
_database.ExecNonQuery2("insert into big(cat,tag,text,read,del,like,pic,upd) values(?,?,?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_cat,_tag,_text,anywheresoftware.b4a.keywords.Common.NumberToString(0),anywheresoftware.b4a.keywords.Common.NumberToString(0),anywheresoftware.b4a.keywords.Common.NumberToString(0),_pic,_upd}));
// The last pass moves to position _importcount, one past the end, but the loop stops before
// reading there.
_importcursor.setPosition((int) (_importcursor.getPosition()+1));
 }
};
_importcursor.Close();
_scorecursor.setObject((android.database.Cursor)(_database.ExecQuery("SELECT * FROM msh")));
_scorecursor.setPosition((int) (0));
// The score is taken from the first msh row only.
_newscore = (int) (_scorecursor.GetInt("score")+300);
_scorecursor.Close();
// Written without a WHERE clause, so every msh row gets the new score.
_database.ExecNonQuery("update msh set score ='"+anywheresoftware.b4a.keywords.Common.NumberToString(_newscore)+"' ");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("آپدیت شد"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("300 سکه جایزه"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
