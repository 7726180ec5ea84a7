package de.telnolia.kv365;

import android.app.Activity;

import anywheresoftware.b4a.BA;

import java.lang.ref.WeakReference;

/**
 * The activitymanager code module: knows which screen (page) is showing and which activities are
 * open, so the app can be closed, or taken back to its start screen, from any activity, class or
 * service. Screens report themselves through _pagefirstappear when they are created.
 */
public class activitymanager {
    public static Object getObject() {
        // A code module has no instance to hand out.
        throw new RuntimeException("Code module does not support this method.");
    }
public anywheresoftware.b4a.keywords.Common __c = null;
// The page that appeared last, as _getpage names it ("" before the first one and after closing).
public static String _currentpage = "";
// The open activities, held weakly so a finished activity can be collected.
public static anywheresoftware.b4a.objects.collections.List _openactivities = null;
public static String  _process_globals() throws Exception{
_currentpage = "";
_openactivities = new anywheresoftware.b4a.objects.collections.List();
_openactivities.Initialize();
return "";
}
/**
 * The page name of a module: the lower-case name of its class, as its getObject returns it (for
 * example "htmlinfo"); a name given as text is kept.
 */
public static String  _getpage(BA _ba, Object _module) throws Exception{
if (_module instanceof Class) {
return ((Class<?>) _module).getSimpleName().toLowerCase(BA.cul);
}
// Anything else, such as a page name given as text, goes through ObjectToString.
return BA.ObjectToString(_module);
}
/**
 * Called from a screen's Activity_Create: the page becomes the current one and its activity is
 * kept for _closeapp. _firstrun tells whether the activity is created for the first time in this
 * process.
 */
public static String  _pagefirstappear(BA _ba, String _page, boolean _firstrun) throws Exception{
int _i = 0;
boolean _known = false;
_currentpage = _page;
anywheresoftware.b4a.keywords.Common.LogImpl("6100000001","Page appears: "+_page+(_firstrun ? " (first time)" : ""),0);
// Services and classes have no activity, so they only set the page. The loop below walks backwards
// so that RemoveAt does not shift entries still to be checked.
if (_ba.activity != null) {
// Drop the activities that are gone, and add this one once.
for (_i = _openactivities.getSize() - 1; _i >= 0; _i--) {
Activity _act = ((WeakReference<Activity>) _openactivities.Get(_i)).get();
// Finishing activities are dropped too, so _closeapp sees only live ones.
if (_act == null || _act.isFinishing()) {
_openactivities.RemoveAt(_i);
} else if (_act == _ba.activity) {
_known = true;
}
}
// The identity check keeps repeated reports from one activity to a single entry.
if (!_known) {
_openactivities.Add((Object)(new WeakReference<Activity>(_ba.activity)));
}
}
return "";
}
/**
 * The name of the activity the caller runs in (the caller's BA tells it); without an activity,
 * for a service or a class outside an activity, the current page.
 */
public static String  _getactivityname(BA _ba, Object _caller) throws Exception{
if (_ba.activity != null) {
return _ba.activity.getClass().getSimpleName().toLowerCase(BA.cul);
}
return _currentpage;
}
/**
 * Closes every open activity (and the task of the calling activity). With _restart the app then
 * opens its start screen (main) again; with _exitprocess the process ends as well.
 */
public static String  _closeapp(BA _ba, boolean _restart, boolean _exitprocess) throws Exception{
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("6100000002","Close app (restart: "+(_restart ? "yes" : "no")+")",0);
for (_i = 0; _i < _openactivities.getSize(); _i++) {
Activity _act = ((WeakReference<Activity>) _openactivities.Get(_i)).get();
if (_act != null && !_act.isFinishing()) {
_act.finish();
}
}
// Cleared after the loop, because removing inside the forward loop would skip entries.
_openactivities.Clear();
if (_ba.activity != null && !_ba.activity.isFinishing()) {
// finishAffinity also closes activities of this task that never reported through _pagefirstappear.
_ba.activity.finishAffinity();
}
// From here on, _getactivityname returns "" to callers without an activity.
_currentpage = "";
if (_restart) {
anywheresoftware.b4a.keywords.Common.StartActivity(_ba,(Object)(main.getObject()));
}
if (_exitprocess) {
// Ends the process at once; nothing after this call runs.
System.exit(0);
}
return "";
}
}
