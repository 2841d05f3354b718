/*
 * Periodically downloads a newsletter text file over HTTPS and, when its number is newer than the
 * last one shown, turns it into an Android notification. Each service start opens words3.txt for
 * writing, sends a GET through the OkHttp client and schedules the next start five minutes later.
 * The client's success or error event ends in _response_streamfinish, which records the outcome
 * and calls _ondownloadfinished. Only a successful download reaches _check_newsletter, which reads
 * the file by line index into static fields and picks one of four display modes. The notification
 * methods read those fields, so _check_newsletter must fill them first; in the "pc" mode the
 * picture notification appears only later, through _jobdone.
 */
package com.mirato.words;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import barxdroid.NotificationBuilder.NotificationBigPictureStyle;
import barxdroid.NotificationBuilder.NotificationBigTextStyle;
import barxdroid.NotificationBuilder.NotificationBuilder;

public class wordsservice extends Service {
	/**
	 * Set in onCreate and cleared in onDestroy; the notification methods reach khabarModule
	 * through it, so they depend on a live service instance.
	 */
	static wordsservice mostCurrent;
	/**
	 * Static, so it is created once per process in onCreate and shared by every later instance of
	 * the service.
	 */
	public static BA processBA;
	/**
	 * Wraps any incoming intent under the extra "b4a_internal_intent" and starts this service, so
	 * a broadcast leads to onStartCommand and then to _service_start.
	 */
	public static class wordsservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (wordsservice) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, wordsservice.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, anywheresoftware.b4a.BA.class);
		}

	}
    public static OkHttpClientWrapper httpClient = null;
    public static String downloadUrl = "";
    public static anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper downloadStream = null;
    /**
     * Holds one of the three status values below: _service_start sets working, and
     * _ondownloadfinished sets done and then none.
     */
    public static int downloadStatus = 0;
    public static int _status_none = 0;
    public static int _status_working = 0;
    public static int _status_done = 0;
    /**
     * Outcome of the last stream finish; only _ondownloadfinished reads it.
     */
    public static boolean downloadOk = false;
    public static String _newsletter_no = "";
    public static String _newsletter_title = "";
    public static String _newsletter_body = "";
    public static String _newsletter_big = "";
    public static String _ongoingmode = "";
    public static String _smalliconname = "";
    public static String _soundmode = "";
    public static int _notificationid = 0;
    public static String _serverhost = "";
    public static NotificationBuilder _bigpicturebuilder = null;
    public static NotificationBuilder _bigtextbuilder = null;
    public static String _notificationtag = "";
    public static int _notificationcounta = 0;
    public static int _notificationcountb = 0;
    public static int _notificationcountc = 0;
    public static SQL.CursorWrapper _cursorone = null;
    public static SQL.CursorWrapper _cursortwo = null;
    public static httpjob _httpjob = null;
    /**
     * 1 means the picture job succeeded and 0 that it failed, while the "pcd" mode sets 2;
     * _showbigpicturenotification uses the downloaded bitmap only for 1.
     */
    public static int _jobresult = 0;
    public static CanvasWrapper.BitmapWrapper _downloadedbitmap = null;
    public static String _assetimagename = "";
    public static NotificationWrapper _notificationwrapper = null;

	private ServiceHelper _service;
	public Common __c = null;
	public main mainModule = null;
	public form2 form2Module = null;
	public kinds kindsModule = null;
	public metros metrosModule = null;
	public words wordsModule = null;
	public score scoreModule = null;
	public pays paysModule = null;
	public khabar2 khabar2Module = null;
	public page pageModule = null;
	public abots abotsModule = null;
	public notification notificationModule = null;
	public khabar khabarModule = null;
	public form formModule = null;
	public helps helpsModule = null;
	public helpp helppModule = null;
	public httputils2service httputils2Module = null;


	public static Class<?> getObject() {
		return wordsservice.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Null only on the first creation in a process; later creations skip this runtime setup
        // and reuse the existing object.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.mirato.words", "com.mirato.words.wordsservice");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
			try {
                // Any failure of this reflective call aborts service creation as a
                // RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
            }
			
            // Registers this class's subs, so raiseEvent names such as "service_create", and
            // handleStart's lookup of "service_start", resolve to _service_create and
            // _service_start.
            processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.mirato.words.wordsservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is raised later by the runnable queued in
        // onStartCommand, always before the start handler.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (wordsservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Older platform entry point; it forwards with flags and startId both passed as 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // A true result means StarterHelper runs or queues handleStart itself, so the empty
        // statement is intended.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ;
        else {
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (wordsservice) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system will not recreate the service after killing it; the next run depends on the
		// start scheduled in _service_start.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (wordsservice) Start **");
    	// _service_start takes one parameter, so for this class the branch that wraps the intent
    	// through handleStartIntent is the one taken.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (wordsservice) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
         processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static String  _check_newsletter() throws Exception{
anywheresoftware.b4a.objects.collections.List _lines = null;
// Reads the whole file as a list of lines indexed from 0; a missing file makes this throw.
_lines = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"words3.txt");
wordsservice._newsletter_no = BA.ObjectToString(_lines.Get((int)(0)));
if ((wordsservice._newsletter_no).equals(BA.NumberToString(0))) {
wordsservice._newsletter_no = BA.ObjectToString(_lines.Get((int)(1)));
// only newer newsletters than the last one shown are handled
if (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"words_no.txt"))<Double.parseDouble(wordsservice._newsletter_no)) {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"words3.txt",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"wordsnt.txt");
// From here the file needs at least 21 lines, because index 20 is read below.
wordsservice._newsletter_title = BA.ObjectToString(_lines.Get((int)(4)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(wordsservice._newsletter_title),anywheresoftware.b4a.keywords.Common.False);
wordsservice._newsletter_body = BA.ObjectToString(_lines.Get((int)(5)));
wordsservice._smalliconname = BA.ObjectToString(_lines.Get((int)(12)));
wordsservice._ongoingmode = BA.ObjectToString(_lines.Get((int)(13)));
wordsservice._soundmode = BA.ObjectToString(_lines.Get((int)(15)));
wordsservice._notificationid = (int)(BA.ObjectToNumber(_lines.Get((int)(16))));
wordsservice._assetimagename = BA.ObjectToString(_lines.Get((int)(17)));
wordsservice._newsletter_big = BA.ObjectToString(_lines.Get((int)(18)));
wordsservice._serverhost = BA.ObjectToString(_lines.Get((int)(19)));
// line 20 selects the domain suffix of the server host
if ((_lines.Get((int)(20))).equals((Object)("z"))) {
wordsservice._serverhost = wordsservice._serverhost+".xzn.ir";};
if ((_lines.Get((int)(20))).equals((Object)("i"))) {
wordsservice._serverhost = wordsservice._serverhost+".ir";};
if ((_lines.Get((int)(20))).equals((Object)("c"))) {
wordsservice._serverhost = wordsservice._serverhost+".com";};
if ((_lines.Get((int)(20))).equals((Object)("g"))) {
wordsservice._serverhost = wordsservice._serverhost+".gigfa.com";};
// Stored before any notification is built, so a failure in the display code below still marks this
// number as handled.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"words_no.txt",wordsservice._newsletter_no);
// line 14 selects how the newsletter is shown
if ((_lines.Get((int)(14))).equals((Object)("pc"))) {
wordsservice._httpjob._initialize(wordsservice.processBA,"job1",wordsservice.getObject());
wordsservice._httpjob._download("https://"+wordsservice._serverhost+"/cafe/words/"+BA.ObjectToString(_lines.Get((int)(17))));
 };
if ((_lines.Get((int)(14))).equals((Object)("tx"))) {
// Plain notification without a picture: vibration off, and tapping it opens the khabar module.
wordsservice._notificationwrapper.Initialize();
wordsservice._notificationwrapper.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
if ((wordsservice._ongoingmode).equals("st")) {
wordsservice._notificationwrapper.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
 }else {
wordsservice._notificationwrapper.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.False);
 };
wordsservice._notificationwrapper.setIcon(wordsservice._smalliconname);
if ((wordsservice._soundmode).equals("snd")) {
wordsservice._notificationwrapper.setSound(anywheresoftware.b4a.keywords.Common.True);
 }else {
wordsservice._notificationwrapper.setSound(anywheresoftware.b4a.keywords.Common.False);
 };
wordsservice._notificationwrapper.setVibrate(anywheresoftware.b4a.keywords.Common.False);
wordsservice._notificationwrapper.SetInfo2New(wordsservice.processBA,BA.ObjectToCharSequence(wordsservice._newsletter_title),BA.ObjectToCharSequence(wordsservice._newsletter_body),BA.ObjectToCharSequence("Notification_Tag"),(Object)(wordsservice.mostCurrent.khabarModule.getObject()));
wordsservice._notificationwrapper.Notify(wordsservice._notificationid);
 };
if ((_lines.Get((int)(14))).equals((Object)("pcd"))) {
// Any value other than 1 makes _showbigpicturenotification load the asset image instead of a
// downloaded one.
wordsservice._jobresult = 2;
_showbigpicturenotification();
 };
if ((_lines.Get((int)(14))).equals((Object)("btx"))) {
_showbigtextnotification();
 };
 };
 };
return "";
}
public static String  _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
// Streams the body into the file opened in _service_start and closes it when done (True); the
// "Response" prefix brings the end event to _response_streamfinish with the same task id.
_response.GetAsynchronously(processBA,"Response",(java.io.OutputStream)(wordsservice.downloadStream.getObject()),anywheresoftware.b4a.keywords.Common.True,_taskid);
return "";
}
public static String  _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
// A failed request closes the file opened in _service_start and finishes as a failed download.
wordsservice.downloadStream.Close();
_response_streamfinish(anywheresoftware.b4a.keywords.Common.False,_taskid);
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
// Both outcomes still show the picture notification; after a failure, a _jobresult of 0 makes it
// use the asset image.
if (_job._success) {
wordsservice._jobresult = 1;
wordsservice._downloadedbitmap = _job._getbitmap();
 }else {
wordsservice._jobresult = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("314745611","Error: "+_job._errormessage,0);
 };
// Released only after _getbitmap, because the bitmap is read from the job first.
_job._release();
_showbigpicturenotification();
return "";
}
public static String  _response_streamfinish(boolean _success,int _taskid) throws Exception{
downloadOk = _success;
_ondownloadfinished();
return "";
}
public static String  _service_create() throws Exception{
// The prefix "HC" routes the response events to _hc_responsesuccess and _hc_responseerror.
httpClient.Initialize("HC");
// Seeds "0" so that the first comparison in _check_newsletter has a number to parse; any
// newsletter number above 0 then counts as new.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"words_no.txt")==anywheresoftware.b4a.keywords.Common.False) {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"words_no.txt","0");
 };
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
OkHttpClientWrapper.OkHttpRequest _request = null;
// Lifts the automatic foreground state that the starter may apply, so the service runs as a normal
// started service.
mostCurrent._service.StopAutomaticForeground();
_request = new OkHttpClientWrapper.OkHttpRequest();
wordsservice.downloadUrl = "https://newsletter-host.example/cafe/words/words3.txt";
// Append is False, so each start truncates the previous words3.txt before the new body arrives.
wordsservice.downloadStream = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"words3.txt",anywheresoftware.b4a.keywords.Common.False);
_request.InitializeGet(wordsservice.downloadUrl);
// Task id 1 comes back in the HC events and then in _response_streamfinish.
wordsservice.httpClient.Execute(wordsservice.processBA,_request,(int)(1));
wordsservice.downloadStatus = wordsservice._status_working;
// start again in five minutes
anywheresoftware.b4a.keywords.Common.StartServiceAt(wordsservice.processBA,"",DateTime.getNow()+300000L,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Re-initializes the shared builder on each call, so no settings carry over from an earlier
 * newsletter.
 */
public static String  _showbigpicturenotification() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _picturebitmap = null;
NotificationBigPictureStyle _style = null;
wordsservice._bigpicturebuilder.Initialize(wordsservice.processBA);
_style = new NotificationBigPictureStyle();
_style.Initialize(wordsservice.processBA);
wordsservice._bigpicturebuilder.setSmallIcon(wordsservice._smalliconname);
wordsservice._bigpicturebuilder.setTicker(wordsservice._newsletter_title);
wordsservice._bigpicturebuilder.setTag("Notification_Tag");
wordsservice._bigpicturebuilder.setActivity(wordsservice.processBA,wordsservice.mostCurrent.khabarModule.getObject());
wordsservice._bigpicturebuilder.setDefaultLight(anywheresoftware.b4a.keywords.Common.True);
wordsservice._bigpicturebuilder.setDefaultVibrate(anywheresoftware.b4a.keywords.Common.True);
if ((wordsservice._soundmode).equals("snd")) {
wordsservice._bigpicturebuilder.setDefaultSound(anywheresoftware.b4a.keywords.Common.True);
 }else {
wordsservice._bigpicturebuilder.setDefaultSound(anywheresoftware.b4a.keywords.Common.False);
 };
wordsservice._bigpicturebuilder.setContentTitle(wordsservice._newsletter_title);
wordsservice._bigpicturebuilder.setContentText(wordsservice._newsletter_body);
wordsservice._bigpicturebuilder.setContentInfo("");
wordsservice._bigpicturebuilder.setSubText("");
_picturebitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// use the downloaded picture when the job succeeded, else the bundled asset
if (wordsservice._jobresult==1) {
_picturebitmap.Initialize3((android.graphics.Bitmap)(wordsservice._downloadedbitmap.getObject()));
 }else {
_picturebitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),wordsservice._assetimagename);
 };
_style.setBigContentTitle(wordsservice._newsletter_title);
// The summary line of the expanded picture view shows _newsletter_big.
_style.setSummaryText(wordsservice._newsletter_big);
_style.setBigPicture(_picturebitmap.getObject());
wordsservice._bigpicturebuilder.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
if ((wordsservice._ongoingmode).equals("st")) {
wordsservice._bigpicturebuilder.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
 }else {
wordsservice._bigpicturebuilder.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.False);
 };
wordsservice._bigpicturebuilder.Notify(wordsservice.processBA,wordsservice._notificationid);
return "";
}
/**
 * The collapsed view shows the body, and the expanded view shows _newsletter_big under the title.
 * The body is also set as the content info.
 */
public static String  _showbigtextnotification() throws Exception{
NotificationBigTextStyle _style = null;
wordsservice._bigtextbuilder.Initialize(wordsservice.processBA);
_style = new NotificationBigTextStyle();
wordsservice._bigtextbuilder.setSmallIcon(wordsservice._smalliconname);
wordsservice._bigtextbuilder.setTicker(wordsservice._newsletter_title);
wordsservice._bigtextbuilder.setTag("Notification_Tag");
wordsservice._bigtextbuilder.setActivity(wordsservice.processBA,wordsservice.mostCurrent.khabarModule.getObject());
wordsservice._bigtextbuilder.setDefaultLight(anywheresoftware.b4a.keywords.Common.True);
wordsservice._bigtextbuilder.setDefaultVibrate(anywheresoftware.b4a.keywords.Common.True);
if ((wordsservice._soundmode).equals("snd")) {
wordsservice._bigtextbuilder.setDefaultSound(anywheresoftware.b4a.keywords.Common.True);
 }else {
wordsservice._bigtextbuilder.setDefaultSound(anywheresoftware.b4a.keywords.Common.False);
 };
wordsservice._bigtextbuilder.setContentTitle(wordsservice._newsletter_title);
wordsservice._bigtextbuilder.setContentText(wordsservice._newsletter_body);
wordsservice._bigtextbuilder.setContentInfo(wordsservice._newsletter_body);
wordsservice._bigtextbuilder.setSubText("");
_style.Initialize(wordsservice.processBA);
_style.setBigText(wordsservice._newsletter_big);
_style.setBigContentTitle(wordsservice._newsletter_title);
_style.setSummaryText("");
wordsservice._bigtextbuilder.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
if ((wordsservice._ongoingmode).equals("st")) {
wordsservice._bigtextbuilder.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
 }else {
wordsservice._bigtextbuilder.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.False);
 };
wordsservice._bigtextbuilder.Notify(wordsservice.processBA,wordsservice._notificationid);
return "";
}
/**
 * Creates the client, stream wrapper, builders, job and wrappers that the other methods use; those
 * fields stay null until this runs.
 */
public static String  _process_globals() throws Exception{
wordsservice.httpClient = new OkHttpClientWrapper();
wordsservice.downloadUrl = "";
wordsservice.downloadStream = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
wordsservice.downloadStatus = (int) (0);
// The status values are 0 until these lines run, which set none to 0, working to 1 and done to 2.
wordsservice._status_none = (int) (0);
wordsservice._status_working = (int) (1);
wordsservice._status_done = (int) (2);
wordsservice.downloadOk = false;
wordsservice._newsletter_no = "";
wordsservice._newsletter_title = "";
wordsservice._newsletter_body = "";
wordsservice._newsletter_big = "";
wordsservice._ongoingmode = "";
wordsservice._smalliconname = "";
wordsservice._soundmode = "";
wordsservice._notificationid = (int) (0);
wordsservice._serverhost = "";
wordsservice._bigpicturebuilder = new NotificationBuilder();
wordsservice._bigtextbuilder = new NotificationBuilder();
wordsservice._notificationtag = "";
wordsservice._notificationcounta = (int) (0);
wordsservice._notificationcountb = (int) (0);
wordsservice._notificationcountc = (int) (0);
wordsservice._cursorone = new SQL.CursorWrapper();
wordsservice._cursortwo = new SQL.CursorWrapper();
wordsservice._httpjob = new httpjob();
wordsservice._jobresult = 0;
wordsservice._downloadedbitmap = new CanvasWrapper.BitmapWrapper();
wordsservice._assetimagename = "";
wordsservice._notificationwrapper = new NotificationWrapper();
return "";
}
/**
 * downloadStatus passes through done and back to none within this one call, so _check_newsletter
 * runs while it is done.
 */
public static String  _ondownloadfinished() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314548993","Service finished downloading",0);
wordsservice.downloadStatus = wordsservice._status_done;
if (wordsservice.downloadOk) { 
_check_newsletter();};
// Reached only if _check_newsletter returns without throwing; otherwise the status stays done.
wordsservice.downloadStatus = wordsservice._status_none;
return "";
}
}
