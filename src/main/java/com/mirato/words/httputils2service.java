/*
 * Runs downloads for httpjob: _submitjob numbers each job, maps the number to it and starts the
 * request. On success the body streams into a cache file named by that number. Errors and stream
 * end both go to _completejob, which sets the job's result and posts JobDone(job) to its target.
 * _process_globals must run first, since it creates the client and the map.
 */
package com.mirato.words;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

/**
 * Static module (not an Android service): sends each httpjob through the okhttp stand-in, keeps the
 * body in the file <cache dir>/<task id> and raises JobDone(job) on the job's target module. Its
 * processBA is made, on the first job, on the application context of that job's BA.
 */
public class httputils2service {
public static BA processBA;
public static OkHttpClientWrapper _hc = null;
public static java.util.HashMap<Integer,httpjob> _taskidtojob = null;
public static String _tempfolder = "";
public static int _taskcounter = 0;

public static String  _process_globals() throws Exception{
_hc = new OkHttpClientWrapper();
_taskidtojob = new java.util.HashMap<Integer,httpjob>();
_tempfolder = "";
_taskcounter = 0;
return "";
}
public static String  _service_create() throws Exception{
_tempfolder = processBA.context.getCacheDir().getPath();
_hc.Initialize("hc");
return "";
}
public static String  _submitjob(httpjob _job) throws Exception{
// Built lazily from the first job's context; _service_create then sets the cache folder and the hc
// event prefix that routes the client callbacks here.
if (processBA == null) {
processBA = new BA(_job.ba.context.getApplicationContext(), null, null, "com.mirato.words", "com.mirato.words.httputils2service");
processBA.loadHtSubs(httputils2service.class);
_service_create();
 };
// Ids start at 1 and also name the body files.
_taskcounter = (int) (_taskcounter+1);
_taskidtojob.put(_taskcounter,_job);
_job._taskid = _taskcounter;
_hc.Execute(processBA,_job._req,_taskcounter);
return "";
}
public static String  _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
_response.GetAsynchronously(processBA,"response",anywheresoftware.b4a.keywords.Common.File.OpenOutput(_tempfolder,BA.NumberToString(_taskid),false).getObject(),true,_taskid);
return "";
}
public static String  _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
_completejob(_taskid,false,_reason);
return "";
}
public static String  _response_streamfinish(boolean _success,int _taskid) throws Exception{
if (_success) {
_completejob(_taskid,true,"");
 }else {
_completejob(_taskid,false,"the body could not be read");
 };
return "";
}
public static String  _completejob(int _taskid,boolean _success,String _errormessage) throws Exception{
httpjob _job = null;
// Removing the entry makes a second completion for the same id a no-op.
_job = _taskidtojob.remove(_taskid);
if (_job == null) {
return "";}
_job._success = _success;
_job._errormessage = _errormessage;
// Called later, not inline; the target needs a JobDone sub.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_job._target,"JobDone",(Object)(_job));
return "";
}
}
