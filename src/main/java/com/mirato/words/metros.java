/*
 * Shows one category's entries as a paged grid of cell buttons built from the SQLite table big,
 * with a score and level header read from the first row of table msh. Each tap opens another
 * screen or changes the current page. The Android lifecycle methods create a process-wide BA on
 * first use, wait until the root layout has a size, and then raise the globals, activity_create
 * and activity_resume events, which the matching underscore methods handle. These handlers share
 * state through the static mostCurrent instance and static counters such as _selectedindex,
 * _rowcount and _lastreadpage. _globals must run before _activity_create, because it allocates the
 * wrappers that the layout and _buildpages fill in.
 */
package com.mirato.words;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is active at a time, reached through mostCurrent. Static fields keep their
 * values across instances within the process, while the instance fields are rebuilt by _globals on
 * each create.
 */
public class metros extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every underscore handler reads its
	 * views through this field, so the handlers assume an active instance.
	 */
	public static metros mostCurrent;
	/**
	 * Reset to false by each onCreate. WaitForLayout sets it once the layout has a width, so
	 * afterFirstLayout runs at most once per create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; afterFirstLayout
	 * then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate with the application context and reused by every later
	 * instance. Events raised through it reach the handlers in this class.
	 */
	public static BA processBA;
    /**
     * Per-instance BA tied to the layout. It stays null until afterFirstLayout runs, and onResume
     * relies on that to detect a create that is still waiting for layout.
     */
    BA activityBA;
    /**
     * Filled lazily by addMenuItem and turned into real menu entries only in onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Caches whether a keypress handler exists. It is null until the first key event, so the
     * lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing, so a later onCreate can finish the older
     * instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
        public static Timer _timer = null;
public static int _tickcount = 0;
/**
 * 1-based row number of the last opened cell. _process_globals starts it at 1, _btnc_click sets it
 * from the cell tag, and _activity_resume compares it with _rowcount.
 */
public static int _selectedindex = 0;
/**
 * Number of rows in the selected category, counted by _buildpages.
 */
public static int _rowcount = 0;
/**
 * Zero-based page of the last row in cursor order that is read and not liked. The pager opens on
 * this page.
 */
public static int _lastreadpage = 0;
public static float _touchx = 0f;
public static float _touchy = 0f;
/**
 * Page whose indicator currently shows the active image, so _pager_pagechanged knows which
 * indicator to switch back to inactive.
 */
public static int _previouspage = 0;
public static int _pagecount = 0;
public anywheresoftware.b4a.objects.ActivityWrapper _activity;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _bigcursor = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cellcursor = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _scorecursor = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _sparecursor = null;
/**
 * _globals allocates 170 wrappers, but _buildpages uses only indices 1 to 16, initializing them
 * again for each page.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[] _cellbuttons = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
/**
 * Ten entries indexed by zero-based page number, matching the ten entries of _pagepanels.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[] _pageindicators = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _pagepanels = null;
public de.amberhome.viewpager.PageContainerAdapter _pageradapter = null;
public de.amberhome.viewpager.ViewPagerWrapper _pager = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview5 = null;
/**
 * Used only by _isonline, to read the device's own address.
 */
public anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _ipsocket = null;
public anywheresoftware.b4a.objects.AnimationWrapper _zoomanim = null;
public anywheresoftware.b4a.objects.NotificationWrapper _notifier = null;
public flm.b4a.animationplus.AnimationPlusWrapper _translateanim = null;
public flm.b4a.animationplus.AnimationPlusWrapper _pulseanim = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _gridpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmtr = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _handmtr = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglvl = null;
public com.mirato.words.main _main = null;
public com.mirato.words.form2 _form2 = null;
public com.mirato.words.kinds _kinds = null;
public com.mirato.words.words _words = null;
public com.mirato.words.score _score = null;
public com.mirato.words.pays _pays = null;
public com.mirato.words.khabar2 _khabar2 = null;
public com.mirato.words.page _page = null;
public com.mirato.words.abots _abots = null;
public com.mirato.words.notification _notification = null;
public com.mirato.words.wordsservice _wordsservice = null;
public com.mirato.words.khabar _khabar = null;
public com.mirato.words.form _form = null;
public com.mirato.words.helps _helps = null;
public com.mirato.words.helpp _helpp = null;
public com.mirato.words.httputils2service _httputils2service = null;

/**
 * Posted by onResume so that the resume event runs on a later message. The weak reference and the
 * mostCurrent comparison drop the message if another instance has taken over or this one has
 * paused in the meantime.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        // The BA is marked active before activity_resume is raised, so the handler runs in the
        // unpaused state.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (metros) Resume **");
        if (mostCurrent != null)
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);

    }
}
    /**
     * Makes this instance current and either creates the process BA or finishes a stale earlier
     * instance. It then installs an empty BALayout and postpones all event raising until that
     * layout has a size.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
            // Built on the application context, so it outlives this activity and is shared by
            // later instances.
            processBA = new BA(this.getApplicationContext(), null, null, "com.mirato.words", "com.mirato.words.metros");
            processBA.loadHtSubs(this.getClass());
            // Screen density is stored once, for scaling views placed later.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check against this keeps a recreated instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (metros).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout raises create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            // Android requires requestFeature to be called before setContentView, which is why
            // this comes before the layout is set.
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Clears the old instance's BA from the shared process BA until afterFirstLayout installs
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the first layout check is posted after 5 ms;
        // otherwise wl is only passed to startFromActivity.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then writes the measured
	 * height and width into the layout params, so the root keeps that size, and calls
	 * afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs create and resume for this instance: it builds the activity BA, resets view ids and
	 * dialog state, initializes process and instance globals, raises activity_create with isFirst
	 * and, if this is still the current instance, raises activity_resume.
	 */
	private void afterFirstLayout() {
        // An instance that was replaced while it waited for layout does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.mirato.words", "com.mirato.words.metros");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are the SHELL and CREATE events raised and the activity wrapper
        // reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            
            processBA.raiseEvent2(null, true, "CREATE", true, "com.mirato.words.metros", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before instance globals, and both run before activity_create, so the
        // handlers find their wrappers already allocated.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (metros) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to a pause or to another instance becoming current,
		// activity_resume is not raised from here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (metros) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called through reflection and
        // any failure is just printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
              try {
                    android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
              } catch (Exception e) {
                    e.printStackTrace();
              }
        }
    }
    /**
     * Items keep their insertion order, which is the order onCreateOptionsMenu adds them to the
     * menu.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	/**
	 * Enables the action bar home button when a home-click handler exists and lets a hook take
	 * over. Otherwise it adds each stored item with its icon, bar placement and click listener,
	 * and returns false when there are no items so that no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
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
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
				        // marked addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lower-cased with the BA locale, so a click raises the lower-case
            // name followed by _click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
      // The action bar home button is routed to activity_actionbarhomeclick; every other item goes
      // to the default handling.
      if (item.getItemId() == android.R.id.home) {
    	  processBA.raiseEvent(null, "activity_actionbarhomeclick");
    	  return true;
      }
      else
          return super.onOptionsItemSelected(item); 
}@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Only hooks run here, and returning true keeps the menu shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to their hooks.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists for it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return metros.class;
	}
	/**
	 * A hook gets the key first, then activity_keypress if that handler exists. On API 18 and
	 * above the back key is handled on a later message and consumed at once; other keys are
	 * handled directly and fall through to the default when the handler returns false.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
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
         * A null or true result consumes the key. A false result finishes the activity for the
         * back key and leaves any other key to the system.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
	/**
	 * Works like onKeyDown but without the back key special case: a null or true result from
	 * activity_keyup consumes the key.
	 */
	@Override 
 	public boolean onKeyUp(int keyCode, KeyEvent event)  {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent means later getIntent calls see the newest one, not the launching
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Only the current instance with a created wrapper raises activity_pause, passing whether it
     * is finishing. It then clears mostCurrent and, if it is not finishing, stores itself in
     * previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when the pause comes before afterFirstLayout has run.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (metros) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
		// Clearing previousOne here keeps a later onCreate from finishing a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
        // Set again here because onPause cleared it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The result is forwarded to the process BA, which delivers it to whatever started the
        // request.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which _globals handles by allocating this instance's wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult event per permission. Its flag is true when the grant
    // result is 0, which is PackageManager.PERMISSION_GRANTED.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

public static  void  initializeProcessGlobals() {
             try {
                // Finds the main class in the app package by reflection and runs its process
                // globals. Any failure stops startup with a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * If form2's database is not open, the activity clears its views and finishes. Otherwise it loads
 * the metros layout and builds the pages.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (!mostCurrent._form2._database.IsInitialized()) { 
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
}else {
mostCurrent._activity.LoadLayout("metros",mostCurrent.activityBA);
_buildpages();
 };
return "";
}
/**
 * Returning false leaves keys other than back to the system.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode == KeyEvent.KEYCODE_BACK) { 
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The menu player is paused whenever the activity pauses.
if (mostCurrent._kinds._menuplayer.IsPlaying()) { 
mostCurrent._kinds._menuplayer.Pause();
 };
return "";
}
public static String  _activity_resume() throws Exception{
// Resume follows create even when create closed the activity for want of a database; without the
// layout there is nothing to resume.
if (mostCurrent._label1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";
 };
// The background music is paused on every resume. The menu player starts looping only when
// _musicoff is 0 and it is not already playing.
if (mostCurrent._form2._backgroundmusic.IsPlaying()) { 
mostCurrent._form2._backgroundmusic.Pause();
 };
if (mostCurrent._form2._musicoff==0) { 
if (mostCurrent._kinds._menuplayer.IsPlaying()) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("در حال پخش"),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._kinds._menuplayer.Play();
mostCurrent._kinds._menuplayer.setLooping(anywheresoftware.b4a.keywords.Common.True);
 };
 };
// Rebuild the pages when a bonus was given or the last entry was opened
if (mostCurrent._words._bonusgiven==1 || _selectedindex==_rowcount) { 
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("metros",mostCurrent.activityBA);
_buildpages();
mostCurrent._words._bonusgiven = (int) (0);
 }else {
// When no rebuild is needed, only the database is reopened if required, because the msh query
// below depends on it.
if (!mostCurrent._form2._database.IsInitialized()) { 
mostCurrent._form2._database.Initialize(Common.File.getDirInternal(),"paperwj.db",Common.False);
 };
 };
// The score label is refreshed from the first msh row on every resume, so a score changed in
// another screen shows up here.
mostCurrent._scorecursor.setObject((android.database.Cursor)(mostCurrent._form2._database.ExecQuery("SELECT * FROM msh")));
mostCurrent._scorecursor.setPosition((int) (0));
mostCurrent._label1.setTypeface(TypefaceWrapper.LoadFromAssets("bnazanin.ttf"));
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._scorecursor.GetString("score")));
// Once the level label shows something other than 1, a hint hand still at its starting 10%
// position is moved to 130% of the width, past the right edge.
if ((mostCurrent._label2.getText().equals((BA.NumberToString(1)))==false) && mostCurrent._handmtr.getLeft()==Common.PerXToCurrent((float) (10),mostCurrent.activityBA)) { 
mostCurrent._handmtr.setLeft(Common.PerXToCurrent((float) (130),mostCurrent.activityBA));
 };
// While sze is 0, a notification is posted on each resume. _showratingdialog sets sze to 1 after
// granting the rating reward.
if (mostCurrent._scorecursor.GetInt("sze")==0) { 
_shownotification();
 };
mostCurrent._scorecursor.Close();
return "";
}
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _button3_click() throws Exception{
return "";
}
/**
 * Runs the category query again, moves to the row matching the tapped cell's tag, and opens words
 * only if that row's read value is "1"; otherwise it shows a toast.
 */
public static String  _btnc_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _cell = null;
_cell = new anywheresoftware.b4a.objects.ButtonWrapper();
_cell.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// This is the same query text as in _buildpages, so position tag - 1 lands on the row that the
// cell was built from.
mostCurrent._cellcursor.setObject((android.database.Cursor)(mostCurrent._form2._database.ExecQuery("SELECT * FROM big WHERE cat LIKE '"+BA.NumberToString(mostCurrent._kinds._selectedkind)+"' ")));
mostCurrent._cellcursor.setPosition((int) (BA.ObjectToNumber(_cell.getTag())-1));
if (mostCurrent._cellcursor.GetString("read").equals("1")) { 
// Set before words starts; on return, _activity_resume compares it with _rowcount.
_selectedindex = (int) (BA.ObjectToNumber(_cell.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"words");
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("قفله"),anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._cellcursor.Close();
return "";
}
/**
 * Builds the header, one page panel per 16 rows holding a 4 x 4 grid of cell buttons, the pager,
 * and a row of page indicators, then opens the pager on _lastreadpage. The cursor advances one row
 * per cell, so cells, tags and images follow row order.
 */
public static String  _buildpages() throws Exception{
int _xpos = 0;
int _ypos = 0;
int _indicatorx = 0;
int _indicatory = 0;
int _pageindex = 0;
int _i = 0;
int _indicator = 0;
mostCurrent._pageradapter.Initialize(mostCurrent.activityBA);
// File names embed the selected kind, so kind 3 loads frames3.png, and later backs3.jpg.
mostCurrent._imageview2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frames"+BA.NumberToString(mostCurrent._kinds._selectedkind)+".png").getObject()));
// The database is opened here if it is closed, because the queries below need it.
if (!mostCurrent._form2._database.IsInitialized()) { 
mostCurrent._form2._database.Initialize(Common.File.getDirInternal(),"paperwj.db",Common.False);
 };
mostCurrent._bigcursor.setObject((android.database.Cursor)(mostCurrent._form2._database.ExecQuery("SELECT * FROM big WHERE cat LIKE '"+BA.NumberToString(mostCurrent._kinds._selectedkind)+"' ")));
mostCurrent._bigcursor.setPosition((int) (0));
// Each page holds 16 cells, and the page count that follows rounds up. For example, 33 rows give
// (32/16.0)+1 = 3 pages, 32 rows give 2.94, which truncates to 2, and 0 rows give 0.94, which
// truncates to 0 pages. _pagepanels and _pageindicators hold only 10 entries, so the category must
// need no more than 10 pages.
_rowcount = mostCurrent._bigcursor.getRowCount();
// 16 cells per page
_pagecount = (int) ((_rowcount-1)/(double)16+1);
mostCurrent._scorecursor.setObject((android.database.Cursor)(mostCurrent._form2._database.ExecQuery("SELECT * FROM msh")));
mostCurrent._scorecursor.setPosition((int) (0));
mostCurrent._label1.setTypeface(TypefaceWrapper.LoadFromAssets("bnazanin.ttf"));
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._scorecursor.GetString("score")));
// The level label shows the stored level plus one, capped at 432: a stored level of 0 shows 1, and
// any stored level of 432 or more shows 432.
mostCurrent._label2.setText(BA.ObjectToCharSequence(mostCurrent._scorecursor.GetInt("level")+1));
if (mostCurrent._scorecursor.GetInt("level")+1>432) { 
mostCurrent._label2.setText(BA.ObjectToCharSequence(432));
 };
mostCurrent._scorecursor.Close();
mostCurrent._label2.setTypeface(TypefaceWrapper.LoadFromAssets("bnazanin.ttf"));
mostCurrent._gridpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._gridpanel.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frame-metro.png").getObject()));
// The grid panel covers the whole screen, and panelmtr is brought above it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._gridpanel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._panelmtr.BringToFront();
{
final int step130 = 1;
final int limit130 = (int) (_pagecount-1);
for (_pageindex = (int) (0) ; (step130 > 0 && _pageindex <= limit130) || (step130 < 0 && _pageindex >= limit130); _pageindex = ((int)(0 + _pageindex + step130)) ) {
mostCurrent._pagepanels[_pageindex].Initialize(mostCurrent.activityBA,"panels");
// Each page starts its first cell at 10% across and 5% down.
_xpos = Common.PerXToCurrent((float) (10),mostCurrent.activityBA);
_ypos = Common.PerYToCurrent((float) (5),mostCurrent.activityBA);
// Grid of 4 x 4 cell buttons per page
{
final int step137 = 1;
final int limit137 = (int) (16);
for (_i = 1 ; (step137 > 0 && _i <= limit137) || (step137 < 0 && _i >= limit137); _i = ((int)(0 + _i + step137)) ) {
// A last page with fewer rows than cells ends at the category's last row.
if (_pageindex*16+_i>_rowcount) { 
break;
 };
// Cells 5, 9 and 13 start a new grid row, resetting x to 10% and moving y down 15%. Cell i
// therefore sits in row (i-1)/4 and column (i-1)%4; for example, cell 6 lands in the second row,
// second column.
if (_i==5 || _i==9 || _i==13) { 
_xpos = Common.PerXToCurrent((float) (10),mostCurrent.activityBA);
_ypos = (int) (_ypos+Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
 };
mostCurrent._cellbuttons[_i].Initialize(mostCurrent.activityBA,"btnc");
// The tag is the 1-based row number within the category. For example, page 2 (_pageindex = 2) and
// cell 3 give 35. _btnc_click moves the cursor to tag - 1 to reach the same row.
mostCurrent._cellbuttons[_i].setTag((Object)(_pageindex*16+_i));
// Three image cases apply: read "1" with like "0" shows read.png and updates _lastreadpage, read
// "0" with like "0" shows close.png, and like "1" shows open.png whatever the read value.
if (mostCurrent._bigcursor.GetString("read").equals("1") && mostCurrent._bigcursor.GetString("like").equals("0")) { 
mostCurrent._cellbuttons[_i].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"read.png").getObject()));
// _lastreadpage ends as the page of the last such row. For example, tag 35 gives (35-1)/16 =
// 2.125, which truncates to 2.
_lastreadpage = (int) ((BA.ObjectToNumber(mostCurrent._cellbuttons[_i].getTag())-1)/(double)16);
 };
if (mostCurrent._bigcursor.GetString("read").equals("0") && mostCurrent._bigcursor.GetString("like").equals("0")) { 
mostCurrent._cellbuttons[_i].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"close.png").getObject()));
 };
if (mostCurrent._bigcursor.GetString("like").equals("1")) { 
mostCurrent._cellbuttons[_i].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"open.png").getObject()));
 };
// Each button is 19% wide and 12% high, and x advances by 20%, leaving a 1% gap between cells.
mostCurrent._pagepanels[_pageindex].AddView((android.view.View)(mostCurrent._cellbuttons[_i].getObject()),_xpos,_ypos,Common.PerXToCurrent((float) (19),mostCurrent.activityBA),Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
_xpos = (int) (_xpos+Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
// The cursor moves one row per placed cell, keeping it in step with the tag numbering.
mostCurrent._bigcursor.setPosition((int) (mostCurrent._bigcursor.getPosition()+1));
_playviewanimation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._cellbuttons[_i].getObject()))));
 }
};
// Pages are titled panel0, panel1 and so on, in page order.
mostCurrent._pageradapter.AddPage((android.view.View)(mostCurrent._pagepanels[_pageindex].getObject()),"panel"+BA.NumberToString(_pageindex));
 }
};
mostCurrent._bigcursor.Close();
// The pager sits 15% down the screen and takes 70% of the height, below the header.
mostCurrent._pager.Initialize(mostCurrent.activityBA,mostCurrent._pageradapter,"Pager");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pager.getObject()),(int) (0),Common.PerYToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (70),mostCurrent.activityBA));
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backs"+BA.NumberToString(mostCurrent._kinds._selectedkind)+".jpg").getObject()));
// Page indicator buttons below the pager
_indicatorx = Common.PerXToCurrent((float) (10),mostCurrent.activityBA);
_indicatory = Common.PerYToCurrent((float) (86),mostCurrent.activityBA);
{
final int step151 = 1;
final int limit151 = (int) (_pagecount-1);
for (_indicator = (int) (0) ; (step151 > 0 && _indicator <= limit151) || (step151 < 0 && _indicator >= limit151); _indicator = ((int)(0 + _indicator + step151)) ) {
// Indicators are 9% squares spaced 10% apart starting at 10%. When x passes 95%, the row wraps to
// x = 1% and y = 93%. So indices 0 to 8 fill the first row at 10% to 90%, and index 9 goes to the
// second row.
mostCurrent._pageindicators[_indicator].Initialize(mostCurrent.activityBA,"imgpre");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pageindicators[_indicator].getObject()),_indicatorx,_indicatory,Common.PerXToCurrent((float) (9),mostCurrent.activityBA),Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._pageindicators[_indicator].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"inactive.png").getObject()));
_indicatorx = (int) (_indicatorx+Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
if (_indicatorx>Common.PerXToCurrent((float) (95),mostCurrent.activityBA)) { 
_indicatorx = Common.PerXToCurrent((float) (1),mostCurrent.activityBA);
_indicatory = Common.PerYToCurrent((float) (93),mostCurrent.activityBA);
 };
// The tag is the zero-based page index that _imgpre_click passes to the pager.
mostCurrent._pageindicators[_indicator].setTag((Object)(_indicator));
 }
};
// The pager opens on _lastreadpage, and that page's indicator starts active, matching
// _previouspage for _pager_pagechanged.
mostCurrent._pager.setCurrentPage(_lastreadpage);
_previouspage = _lastreadpage;
mostCurrent._pageindicators[_lastreadpage].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"active.png").getObject()));
// The header views play the same entrance animation as the cells.
_playviewanimation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imageview1.getObject()))));
_playviewanimation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label1.getObject()))));
_playviewanimation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label2.getObject()))));
_playviewanimation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imageview2.getObject()))));
_playviewanimation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imglvl.getObject()))));
// Show the hint hand on the first level
if (mostCurrent._label2.getText().equals(BA.NumberToString(1))) { 
// The hand is placed at 10% across, the position that _pager_pagechanged and _activity_resume test
// before moving it away.
mostCurrent._handmtr.setVisible(Common.True);
mostCurrent._handmtr.setLeft(Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._handmtr.setTop(Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._handmtr.BringToFront();
 };
return "";
}
/**
 * Allocates fresh wrappers for this instance and resets the per-activity numbers. afterFirstLayout
 * raises it before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._bigcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cellcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._scorecursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sparecursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Every array slot is filled with an empty wrapper, so later code can initialize any entry by
// index.
mostCurrent._cellbuttons = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (170)];
{
int d0 = mostCurrent._cellbuttons.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._cellbuttons[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
_lastreadpage = 0;
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pageindicators = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (10)];
{
int d0 = mostCurrent._pageindicators.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pageindicators[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
mostCurrent._pagepanels = new anywheresoftware.b4a.objects.PanelWrapper[(int) (10)];
{
int d0 = mostCurrent._pagepanels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pagepanels[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._pageradapter = new de.amberhome.viewpager.PageContainerAdapter();
mostCurrent._pager = new de.amberhome.viewpager.ViewPagerWrapper();
_touchx = 0f;
_touchy = 0f;
_previouspage = 0;
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ipsocket = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
mostCurrent._zoomanim = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._notifier = new anywheresoftware.b4a.objects.NotificationWrapper();
mostCurrent._translateanim = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._pulseanim = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_pagecount = 0;
mostCurrent._gridpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmtr = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._handmtr = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imglvl = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Opens the pays screen.
 */
public static String  _imageview1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"pays");
return "";
}
/**
 * Replays the imageview2 animation and shows a toast.
 */
public static String  _imageview2_click() throws Exception{
_playviewanimation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imageview2.getObject()))));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اذیت نکن دارم تفکر میکنم"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imageview5_click() throws Exception{
_showratingdialog();
return "";
}
/**
 * The sender's tag is the page index set in _buildpages, so tapping an indicator jumps straight to
 * its page.
 */
public static String  _imgpre_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _indicatorbutton = null;
_indicatorbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_indicatorbutton.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._pager.setCurrentPage((int) (BA.ObjectToNumber(_indicatorbutton.getTag())));
return "";
}
/**
 * Opens a server socket on port 0, which lets the system choose a free port, only to read the
 * device address, then closes it.
 */
public static boolean  _isonline() throws Exception{
String _myip = "";
mostCurrent._ipsocket.Initialize(processBA,(int) (0),"");
_myip = mostCurrent._ipsocket.GetMyIP();
mostCurrent._ipsocket.Close();
// Without a network connection only the loopback address is reported
if (_myip.equals("127.0.0.1") == false) { 
return true;
 }else {
return false;
 }
}
/**
 * Ignores the position argument and reads the pager's current page instead. It switches the old
 * indicator to inactive and the new one to active, then remembers the page for the next change.
 */
public static String  _pager_pagechanged(int _position) throws Exception{
mostCurrent._pageindicators[_previouspage].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"inactive.png").getObject()));
mostCurrent._pageindicators[mostCurrent._pager.getCurrentPage()].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"active.png").getObject()));
_previouspage = mostCurrent._pager.getCurrentPage();
// On the first page change, a hint hand still at its starting 10% position is moved past the right
// edge.
if (mostCurrent._handmtr.getLeft()==Common.PerXToCurrent((float) (10),mostCurrent.activityBA)) { 
mostCurrent._handmtr.setLeft(Common.PerXToCurrent((float) (130),mostCurrent.activityBA));
 };
return "";
}
public static String  _playviewanimation(anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
// Every caller shares one animation object, reinitialized on each call. imageview2 gets a
// translate animation over 3000 ms; any other view gets a centered scale from 0 to 1 over 2000 ms.
if (_view.equals((android.view.View)(mostCurrent._imageview2.getObject()))) { 
mostCurrent._translateanim.InitializeTranslate(mostCurrent.activityBA,"AnimPlus6",(float) (0),(float) (-Common.PerYToCurrent((float) (20),mostCurrent.activityBA)),(float) (0),(float) (0));
mostCurrent._translateanim.setDuration((long) (3000));
 }else {
mostCurrent._translateanim.InitializeScaleCenter(mostCurrent.activityBA,"AnimPlus6",(float) (0),(float) (0),(float) (1),(float) (1),_view.getObject());
mostCurrent._translateanim.setDuration((long) (2000));
 };
mostCurrent._translateanim.SetInterpolator(7);
mostCurrent._translateanim.Start((android.view.View)(_view.getObject()));
return "";
}
/**
 * _selectedindex starts at 1 because the cell tags it is compared with are 1-based.
 */
public static String  _process_globals() throws Exception{
_timer = new anywheresoftware.b4a.objects.Timer();
_tickcount = 0;
_selectedindex = 1;
_rowcount = 0;
return "";
}
/**
 * Scales the view about its center from 0.8 to 1 over 1000 ms.
 */
public static String  _pulseview(anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
mostCurrent._pulseanim.InitializeScaleCenter(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pulseanim),(float) (0.8),(float) (0.8),(float) (1),(float) (1),_view.getObject());
mostCurrent._pulseanim.setDuration((long) (1000));
mostCurrent._pulseanim.Start((android.view.View)(_view.getObject()));
// The view pulses between 0.8 and 1 scale until stopped.
mostCurrent._pulseanim.setRepeatMode(android.view.animation.Animation.REVERSE);
mostCurrent._pulseanim.setRepeatCount(android.view.animation.Animation.INFINITE);
return "";
}
/**
 * Scales the view about its center from 0 to 2 over 1000 ms, using the shared _zoomanim object.
 */
public static String  _zoomview(anywheresoftware.b4a.objects.ImageViewWrapper _view) throws Exception{
mostCurrent._zoomanim.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0),(float) (0),(float) (2),(float) (2),_view.getObject());
mostCurrent._zoomanim.setDuration((long) (1000));
mostCurrent._zoomanim.Start(_view.getObject());
return "";
}
/**
 * Posts notification id 2, the same id that _showratingdialog cancels, opening khabar2 when
 * tapped. It is silent, does not vibrate, and is neither ongoing nor auto-cancelled.
 */
public static String  _shownotification() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _notification1 = null;
_notification1 = new anywheresoftware.b4a.objects.NotificationWrapper();
_notification1.Initialize();
_notification1.setAutoCancel(Common.False);
_notification1.setOnGoingEvent(Common.False);
_notification1.setIcon("icon");
_notification1.setSound(Common.False);
_notification1.setVibrate(Common.False);
_notification1.SetInfo2New(processBA,BA.ObjectToCharSequence("حمایت از برنامه"),BA.ObjectToCharSequence("با ثبت نظر و امتیاز به پیشرفت بازی کمک کنید"),BA.ObjectToCharSequence("Notification_Tag"),mostCurrent._khabar2.getObject());
_notification1.Notify((int) (2));
return "";
}
/**
 * Asks the user to rate the app. On the positive button with a network address, it opens the app's
 * page with an EDIT intent, adds 300 to the stored score, sets sze to 1, hides imageview5 and
 * cancels notification 2. When offline it shows a toast, and any other button does nothing.
 */
public static String  _showratingdialog() throws Exception{
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
int _score = 0;
_result = Common.Msgbox2(BA.ObjectToCharSequence("با ثبت نظر و امتیاز به برنامه 300 سکه رایگان دریافت نمایید"),BA.ObjectToCharSequence("امتیاز به برنامه"),"نظر میدم","فعلا نه","",(android.graphics.Bitmap)(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"active.png").getObject()),mostCurrent.activityBA);
if (_result == android.content.DialogInterface.BUTTON_POSITIVE) {
if (_isonline()) { 
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.EDIT","http://myket.ir/app/com.mirato.words");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
mostCurrent._scorecursor.setObject((android.database.Cursor)(mostCurrent._form2._database.ExecQuery("SELECT * FROM msh")));
mostCurrent._scorecursor.setPosition((int) (0));
// The score is read from the first msh row and written back as text; for example, a stored 1200
// becomes "1500".
_score = (int) (mostCurrent._scorecursor.GetInt("score")+300);
mostCurrent._scorecursor.Close();
// Neither update has a WHERE clause, so each one changes every row of msh.
mostCurrent._form2._database.ExecNonQuery("update msh set score ='"+BA.NumberToString(_score)+"' ");
mostCurrent._form2._database.ExecNonQuery("update msh set sze ='1' ");
mostCurrent._imageview5.setVisible(Common.False);
mostCurrent._notifier.Cancel((int) (2));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ارتباط با اینترنت برقرار نیست."),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
}
