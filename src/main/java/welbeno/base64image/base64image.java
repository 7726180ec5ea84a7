/*
 * Converts between Base64 text and images for a B4A class: one method decodes a Base64 string into
 * a bitmap, the other reads a file into memory and returns its bytes as Base64. Both log the byte
 * count they handle. Initialize must be called first, since it creates the BA context and fills
 * the shared sub table.
 */
package welbeno.base64image;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class base64image extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "welbeno.base64image.base64image");
            // The sub table is static, so only the first instance loads it and later instances
            // reuse it.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Runs on every initialize call, even when the BA context already exists.
        _class_globals();
    }
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
// No subs are dispatched here; the sender is recorded and every name reports SubNotFound.
return BA.SubDelegator.SubNotFound;
}
    public anywheresoftware.b4a.keywords.Common __c = null;
public String _class_globals() throws Exception{
return "";
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _decodetoimage(String _inputstr) throws Exception{
anywheresoftware.b4a.objects.StringUtils _sutil = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpwrp = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _isw = null;
byte[] _w = null;
_sutil = new anywheresoftware.b4a.objects.StringUtils();
_bmpwrp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_isw = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
// The log below shows kilobytes to two decimals, e.g. 1536 bytes gives 1536/1024 = 1.5, logged as
// "1.50k".
_w = _sutil.DecodeBase64(_inputstr);
// decoded size in kilobytes
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.NumberFormat2(((double)(_w.length)/(double)1024),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+"k");
// Input that decodes to no bytes returns Null instead of a bitmap, so callers must check the
// result.
if (_w.length==0) { 
if (true) return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.keywords.Common.Null);};
_isw.InitializeFromBytesArray(_w,(int) (0),_w.length);
_bmpwrp.Initialize2((java.io.InputStream)(_isw.getObject()));
if (true) return _bmpwrp;
return null;
}
public String  _encodefromimage(String _directory,String _inputstr) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _isw = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _osw = null;
byte[] _w = null;
anywheresoftware.b4a.objects.StringUtils _sutil = null;
_isw = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_osw = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_sutil = new anywheresoftware.b4a.objects.StringUtils();
_isw = anywheresoftware.b4a.keywords.Common.File.OpenInput(_directory,_inputstr);
// The whole file is copied into this memory buffer so it can be encoded in one call.
_osw.InitializeToBytesArray((int) (1000));
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_isw.getObject()),(java.io.OutputStream)(_osw.getObject()));
_w = _osw.ToBytesArray();
_isw.Close();
_osw.Close();
// An empty file yields an empty string rather than encoded output.
if (_w.length==0) { 
if (true) return "";};
// Logs the raw byte count, not kilobytes as in the decode method.
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_w.length));
if (true) return _sutil.EncodeBase64(_w);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
}
