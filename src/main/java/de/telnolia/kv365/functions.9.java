package de.telnolia.kv365;

import anywheresoftware.b4a.BA;

public class functions {
    private static functions mostCurrent = new functions();

// Reads one column of the first row a content URI resolves to. For media URIs a missing
// "_display_name" is taken from "title" plus ".pdf"; entries that are not PDFs yield "falschesformat".
public static String  getUriColumnValue(anywheresoftware.b4a.BA ba,String _columnname,String _uri) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _luri = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
anywheresoftware.b4a.objects.ContentResolverWrapper _cresolver = null;
String _ret = "";
int _i = 0;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cresolver = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_cresolver.Initialize("");
if (_uri.startsWith("content://media/") || _uri.toLowerCase().contains("media/")) { 
String _id = _uri.substring((int) (_uri.lastIndexOf("/")+1));
_luri.Parse(_uri);
_cur = _cresolver.Query(_luri,(String[])(anywheresoftware.b4a.keywords.Common.Null),"_id = ?",new String[]{_id},BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_cur.setPosition((int) (0));
if (_cur.getRowCount()!=0) { 
{
final int step = 1;
final int limit = (int) (_cur.getColumnCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
if (_cur.GetColumnName(_i)!= null && _cur.GetColumnName(_i).equals(_columnname)) { 
_ret = _cur.GetString2(_i);
anywheresoftware.b4a.keywords.Common.LogImpl("6187629613","results: "+_ret,0);
break;
 };
 }
};
// This fallback runs only when "_display_name" exists but holds null; when the column is missing
// altogether, _ret stays "" and no title is derived.
if (_ret== null && _columnname.equalsIgnoreCase("_display_name")) { 
_cur.setPosition((int) (0));
{
final int step = 1;
final int limit = (int) (_cur.getColumnCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
if (_cur.GetColumnName(_i)!= null && _cur.GetColumnName(_i).equals("mime_type")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6187629625","Cur.GetColumnName(i): "+_cur.GetColumnName(_i),0);
// The first row whose mime_type is not "application/pdf" ends the lookup here with the marker
// string instead of a name.
if (_cur.GetString2(_i).equalsIgnoreCase("application/pdf")==anywheresoftware.b4a.keywords.Common.False) { 
return "falschesformat";
 };
 };
 }
};
_cur.setPosition((int) (0));
if (_cur.getRowCount()!=0) { 
{
final int step = 1;
final int limit = (int) (_cur.getColumnCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
if (_cur.GetColumnName(_i)!= null && _cur.GetColumnName(_i).equals("title")) { 
// The ".pdf" suffix relies on the check above, which lets only PDF entries reach this point.
_ret = _cur.GetString2(_i)+".pdf";
anywheresoftware.b4a.keywords.Common.LogImpl("6187629642","results: "+_ret,0);
break;
 };
 }
};
 };
 };
 };
 }else {
_luri.Parse(_uri);
// With no selection, the value comes from the first row the URI returns.
_cur = _cresolver.Query(_luri,(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_cur.setPosition((int) (0));
if (_cur.getRowCount()!=0) { 
{
final int step = 1;
final int limit = (int) (_cur.getColumnCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
if (_cur.GetColumnName(_i)!= null && _cur.GetColumnName(_i).equals(_columnname)) { 
_ret = _cur.GetString2(_i);
break;
 };
 }
};
 };
 };
_cur.Close();
// A column that exists but holds null comes back as "", so callers never get null.
if (_ret== null) { 
return "";};
return _ret;
}
public static String  getMimeType(anywheresoftware.b4a.BA ba,String _extension) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6188153857","GetMimeType "+_extension,anywheresoftware.b4a.keywords.Common.Colors.Blue);
new com.maximus.mimetype.MimeType();
anywheresoftware.b4a.keywords.Common.LogImpl("6188153859","MimeType "+com.maximus.mimetype.MimeType.getMimeTypeFromExt(_extension),anywheresoftware.b4a.keywords.Common.Colors.Blue);
return com.maximus.mimetype.MimeType.getMimeTypeFromExt(_extension);
}
// Looks up the proof type ("Nachweisart") of the given page ("Seite"); 0 when the page is not listed.
public static int  getPageProofType(anywheresoftware.b4a.BA ba,int _page) throws Exception{
anywheresoftware.b4a.objects.collections.Map _e = null;
_e = new anywheresoftware.b4a.objects.collections.Map();
{
final anywheresoftware.b4a.BA.IterableList group = mostCurrent._starter.bankOverview;
final int groupLen = group.getSize();
// The first entry whose "Seite" equals the page decides the result. Later duplicates are ignored.
for (int index = 0;index < groupLen;index++){
_e = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group.Get(index)));
if ((int)(BA.ObjectToNumber(_e.Get((Object)("Seite"))))==_page) { 
return (int)(BA.ObjectToNumber(_e.Get((Object)("Nachweisart"))));
 };
 }
};
return (int) (0);
}
// Resolves a content URI to a file system path through its "_data" column; plain paths come back unchanged.
public static String  getFilePathFromUri(anywheresoftware.b4a.BA ba,String _uri) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _mcursor = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _muri = null;
String _columnnames = "";
anywheresoftware.b4a.objects.ContentResolverWrapper _cresolver = null;
String _result = "";
String _lastid = "";
// An absolute path needs no resolver lookup.
if (_uri.startsWith("/")) { 
return _uri;
 };
_mcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_muri = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_columnnames = "_data";
_cresolver = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_cresolver.Initialize("");
_result = "";
if (_uri.startsWith("content://com.android.providers.media.documents")) { 
// For document URIs the id follows the encoded colon "%3A", and it is looked up in the external
// images table.
_lastid = _uri.substring((int) (_uri.indexOf("%3A")+3));
_muri.Parse("content://media/external/images/media");
_mcursor = _cresolver.Query(_muri,new String[]{_columnnames},"_id = ?",new String[]{_lastid},"");
 }else {
_muri.Parse(_uri);
_mcursor = _cresolver.Query(_muri,new String[]{_columnnames},"",(String[])(anywheresoftware.b4a.keywords.Common.Null),"");
 };
anywheresoftware.b4a.keywords.Common.LogImpl("6187564048","UriString: "+_uri,0);
_mcursor.setPosition((int) (0));
try {
_result = _mcursor.GetString("_data");
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6187564054","Cursor1.GetString(_data) Fehler: "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
if (_uri.contains("/")) { 
_result = _uri;
return _result;
 };
 };
_mcursor.Close();
return _result;
}
public static String  getTimeFormat(anywheresoftware.b4a.BA ba,boolean _supportsampm) throws Exception{
// A device format ending in the AM/PM marker "a" means the device uses a 12-hour clock. "hh" is
// 12-hour, "HH" is 24-hour.
if (anywheresoftware.b4a.keywords.Common.DateTime.getDeviceDefaultTimeFormat().endsWith("a")) { 
if (_supportsampm) { 
return "hh:mm a";
 }else {
return "hh:mm";
 }
 }else {
return "HH:mm";
 }
}
// A file counts as a readable PDF when the PDF renderer can be initialized with it.
public static boolean  openPdf(anywheresoftware.b4a.BA ba,String _dir,String _filename) throws Exception{
de.torviro.PDFRendererwrapper _p = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,_filename)) { 
try {
_p = new de.torviro.PDFRendererwrapper();
// Returns false when the file is absent or the renderer throws during initialization.
_p.Initialize(ba.processBA == null ? ba : ba.processBA, "pdfr",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename);
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6189530121","keine pdf oder corrupted",0);
return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6189530125","Datei existiert nicht",0);
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
public static boolean  editPageImageExists(anywheresoftware.b4a.BA ba,int _seitennr) throws Exception{
// The page number goes straight into the name, so page 3 checks "edit_Seite3.jpg" in the internal
// directory.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"edit_"+"Seite"+BA.NumberToString(_seitennr)+".jpg")) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public static String  logNativeHeapUsage(anywheresoftware.b4a.BA ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _debug = null;
double _usage = 0;
_debug = new anywheresoftware.b4j.object.JavaObject();
_debug.InitializeStatic("android.os.Debug");
_usage = 0;
_usage = BA.ObjectToLongNumber(_debug.RunMethod("getNativeHeapAllocatedSize",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
// Bytes to megabytes. For example, 52428800 bytes logs as 50 MB.
anywheresoftware.b4a.keywords.Common.LogImpl("6189464580","NativeHeapAllocated: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_usage/(double)1024/(double)1024)+" MB",0);
return "";
}
public static String  logActivityViews(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.keywords.Common.LogImpl("6187236353","Activity.NumberOfViews: "+BA.NumberToString(_act.getNumberOfViews()),0);
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group = _act.GetAllViewsRecursive();
final int groupLen = group.getSize();
for (int index = 0;index < groupLen;index++){
_v.setObject((android.view.View)(group.Get(index)));
anywheresoftware.b4a.keywords.Common.LogImpl("6187236355","GetType(v): "+anywheresoftware.b4a.keywords.Common.GetType(_v.getObject()),0);
// The try sits inside the loop, so a view whose geometry cannot be read does not stop the others
// from being logged.
try {
anywheresoftware.b4a.keywords.Common.LogImpl("6187236357","v.Left: "+BA.NumberToString(_v.getLeft()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6187236358","v.Top: "+BA.NumberToString(_v.getTop()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6187236359","v.Width: "+BA.NumberToString(_v.getWidth()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6187236360","v.Height: "+BA.NumberToString(_v.getHeight()),0);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6187236362","LogViews Fehler: "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 }
};
return "";
}
// Parses a "yyyy-MM-dd HH:mm:ss" entry of the map; otherwise returns 2100-01-01 for defaultType 1, else 0.
public static long  parseDateField(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.collections.Map _m,String _key,int _defaulttype) throws Exception{
String _s = "";
// This sets the process-wide date format, which every later DateParse and DateTime formatting call
// inherits.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
// A JSON null can arrive as an NSNull object and not as Java null, so both are rejected. So are
// values that are not strings.
if (_m.ContainsKey((Object)(_key)) && _m.Get((Object)(_key))!= null && !anywheresoftware.b4a.keywords.Common.GetType(_m.Get((Object)(_key))).equals("NSNull") && (_m.Get((Object)(_key)) instanceof String)) { 
_s = BA.ObjectToString(_m.Get((Object)(_key)));
_s = _s.trim();
// The pattern must match the whole trimmed string, so a date without seconds falls through to the
// default.
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d",_s)) { 
return anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_s);
 };
 };
if (_defaulttype==1) { 
// A far-future default keeps "no date given" from counting as expired in later comparisons.
return anywheresoftware.b4a.keywords.Common.DateTime.DateParse("2100-01-01 00:00:00");};
return (long) (0);
}
public static String  logMemoryInfo(anywheresoftware.b4a.BA ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
long _maxmemory = 0L;
long _freemem = 0L;
long _totalmemory = 0L;
long _diffmem = 0L;
double _dmaxmem = 0;
String _smaxmem = "";
double _dmemdiff = 0;
String _smemdiff = "";
double _dtotalmem = 0;
String _stotalmem = "";
double _dmemused = 0;
String _smemused = "";
double _dmemfree = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
String _meminfo = "";
_r.Target = _r.RunStaticMethod("java.lang.Runtime","getRuntime",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
_maxmemory = BA.ObjectToLongNumber(_r.RunMethod("maxMemory"));
_freemem = BA.ObjectToLongNumber(_r.RunMethod("freeMemory"));
_totalmemory = BA.ObjectToLongNumber(_r.RunMethod("totalMemory"));
_diffmem = (long) (_totalmemory-_freemem);
_dmaxmem = (double) (_maxmemory/(double)(1024*1024));
// Formats with at least one integer digit, exactly two decimals and grouping separators.
_smaxmem = anywheresoftware.b4a.keywords.Common.NumberFormat2(_dmaxmem,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);
// Heap the VM can still grow into: max minus used. With max 256 MB, total 64 MB and free 16 MB,
// used is 48 MB and this is 208 MB.
_dmemdiff = (double) ((_maxmemory-_diffmem)/(double)(1024*1024));
_smemdiff = anywheresoftware.b4a.keywords.Common.NumberFormat2(_dmemdiff,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);
_dtotalmem = (double) (_totalmemory/(double)(1024*1024));
_stotalmem = anywheresoftware.b4a.keywords.Common.NumberFormat2(_dtotalmem,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);
_dmemused = (double) (_diffmem/(double)(1024*1024));
_smemused = anywheresoftware.b4a.keywords.Common.NumberFormat2(_dmemused,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);
_dmemfree = (double) (_freemem/(double)(1024*1024));
_meminfo = "  Max Memory = "+_smaxmem+" MB\n"+" Total Free        = "+_smemdiff+" MB"+anywheresoftware.b4a.keywords.Common.CRLF+" Total Memory = "+_stotalmem+" MB\n"+" Used Memory = "+_smemused+" MB\n"+"  Free Memory = "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_dmemfree,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+" MB";
anywheresoftware.b4a.keywords.Common.LogImpl("6189399065"," Max Memory   = "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_dmaxmem,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+" MB",0);
anywheresoftware.b4a.keywords.Common.LogImpl("6189399066"," Total Free   = "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_dmemdiff,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+" MB",0);
anywheresoftware.b4a.keywords.Common.LogImpl("6189399067"," Total Memory = "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_dtotalmem,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+" MB",0);
anywheresoftware.b4a.keywords.Common.LogImpl("6189399068"," Used Memory  = "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_dmemused,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+" MB",0);
anywheresoftware.b4a.keywords.Common.LogImpl("6189399069"," Free Memory  = "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_dmemfree,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+" MB",0);
return _meminfo;
}
// Moves a "dd.MM.yyyy" date back by validMonths months, then steps the day back until the date is valid.
public static String  computeValidDate(anywheresoftware.b4a.BA ba,String _inputdate,int _validmonths) throws Exception{
int _monthwithoutyear = 0;
int _possiblefullyears = 0;
int _day = 0;
int _month = 0;
int _year = 0;
String _dayout = "";
String _monthout = "";
// Whole years come off the year, and the remaining months come off the month. For "15.03.2024" and
// 14 months this gives 1 year and 2 months, so the result is "15.01.2023".
_possiblefullyears = (int) (anywheresoftware.b4a.keywords.Common.Floor(_validmonths/(double)12));
_monthwithoutyear = (int) (_validmonths%12);
// Expects fixed positions: the day in chars 0-1, the month in 3-4, the year from 6 on.
_day = (int)(Double.parseDouble(_inputdate.substring((int) (0),(int) (2))));
_month = (int)(Double.parseDouble(_inputdate.substring((int) (3),(int) (5))));
_year = (int) (Double.parseDouble(_inputdate.substring((int) (6)))-_possiblefullyears);
// If the remainder reaches or passes the month, the date wraps into the previous year. For
// "31.03.2024" and 3 months the month becomes 12 and the year 2023.
if (_monthwithoutyear>=_month) { 
_month = (int) (12-(_monthwithoutyear-_month));
_year = (int) (_year-1);
 }else {
_month = (int) (_month-_monthwithoutyear);
 };
_dayout = BA.NumberToString(_day);
_monthout = BA.NumberToString(_month);
if (_day<10) { 
_dayout = "0"+_dayout;
 };
if (_month<10) { 
_monthout = "0"+_monthout;
 };
// Only the day moves back, never the month or year. For "31.05.2024" and 1 month, "31.04.2024" is
// tried first, then 30, and so on, until checkDate accepts the date.
while (mostCurrent._validation.checkDate(ba,_dayout+"."+_monthout+"."+BA.NumberToString(_year))==anywheresoftware.b4a.keywords.Common.False) {
_day = (int) (_day-1);
_dayout = BA.NumberToString(_day);
 }
;
return _dayout+"."+_monthout+"."+BA.NumberToString(_year);
}
}
