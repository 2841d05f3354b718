package com.mirato.words;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

/**
 * Class module: one download. _download hands it to httputils2service, which keeps the body in a file
 * and raises JobDone(job) on the target module; _response and _getbitmap read that file and _release
 * deletes it.
 */
public class httpjob {
public BA ba;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public int _taskid = 0;
public OkHttpClientWrapper.OkHttpRequest _req = null;

public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
ba = _ba;
_jobname = _name;
_target = _targetmodule;
_success = false;
_errormessage = "";
return "";
}
public String  _download(String _link) throws Exception{
_req = new OkHttpClientWrapper.OkHttpRequest();
_req.InitializeGet(_link);
httputils2service._submitjob(this);
return "";
}
// The body as UTF-8 text.
public String  _response() throws Exception{
return anywheresoftware.b4a.keywords.Common.File.GetText(httputils2service._tempfolder,BA.NumberToString(_taskid));
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getbitmap() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap = null;
_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitmap.Initialize(httputils2service._tempfolder,BA.NumberToString(_taskid));
return _bitmap;
}
// Deletes the file that holds the body.
public String  _release() throws Exception{
new java.io.File(httputils2service._tempfolder,BA.NumberToString(_taskid)).delete();
return "";
}
}
