/*
 * Static helpers for the UI and app state: scaling the views of a list item, showing or clearing
 * an app badge count according to a stored setting, switching a view's focusability through
 * reflection, sorting a list of maps by one key, and two resumable subs that open a spinner and
 * show a long message as a series of toasts. Other modules (settings, starter token, main
 * activity, view scaling) are reached through fields of the shared mostCurrent instance. Each
 * resumable sub is a state machine: it starts at state 0, returns at every Sleep, and is resumed
 * later at its stored state.
 */
package de.telnolia.kv365;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import de.torviro.ShortcutBadgerwrapper;

import java.util.Arrays;

public class functions 
{
	 /**
	  * Single static instance whose fields lead to the other modules used by every method here.
	  */
	 private static functions mostCurrent = new functions();
	 
	/**
	 * Passes each descendant view of the panel at _itemindex to _scaleview. A panel with no views
	 * gives a limit of -1, so the loop body never runs.
	 */
	public static String  _scalepanelviews(BA ba, ccustomlistview _list, int _itemindex) throws Exception{
PanelWrapper _p = null;
BA.IterableList _views = null;
int _i = 0;
ConcreteViewWrapper _v = null;
_p = new PanelWrapper();
_p = _list._getpanel(_itemindex);
new ConcreteViewWrapper();
 // scale every view of the item's panel, nested views included
_views = _p.GetAllViewsRecursive();
{
final int step2 = 1;
final int limit2 = (int) (_views.getSize()-1);
// step2 is fixed at 1, so only the first condition matters and _i runs from 0 to size-1.
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
_v = new ConcreteViewWrapper();
_v = (ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(_v, (View)(_views.Get(_i)));
mostCurrent._scaleviews._scaleview(ba,_v);
 }
};
return "";
}
/**
 * A badge is shown only when the setting equals true and the count is not zero; every other case
 * calls _clearappbadge. Negative counts take the badge branch, since only zero is tested.
 */
public static String  _updateappbadge(final BA ba, int _badgecount) throws Exception{
ShortcutBadgerwrapper _badger = null;
NotificationWrapper _notification = null;
if (mostCurrent._configsettings._settings.Get((Object)("BadgetAnzeigen")).equals((Object)(true))) { 
if (_badgecount!=0) { 
_badger = new ShortcutBadgerwrapper();
// processBA is used when present, with ba as the fallback; the same choice is made for each later
// call.
_badger.Initialize(ba.processBA == null ? ba : ba.processBA);
 // from SDK 26 on the count is also posted as a notification; nothing is done when the value contains "Xiaomi"
if (Phone.getSdkVersion()>=26) { 
if (mostCurrent._starter._authtoken.replace(" ","").contains("Xiaomi")==anywheresoftware.b4a.keywords.Common.False) { 
_notification = new NotificationWrapper();
_notification.Initialize2((int) (1));
_notification.setIcon("icon");
_notification.setNumber(_badgecount);
_notification.SetInfoNew(ba.processBA == null ? ba : ba.processBA,BA.ObjectToCharSequence("Neue Nachrichten"),BA.ObjectToCharSequence("Sie haben "+BA.NumberToString(_badgecount)+" ungelesene Nachrichten"),mostCurrent._main.getObject());
// Android replaces a notification that has the same id, so repeated calls update one notification
// instead of stacking new ones.
_notification.Notify((int) (1));
_badger.applyCount(ba.processBA == null ? ba : ba.processBA,_badgecount);
 };
 }else {
_badger.applyCount(ba.processBA == null ? ba : ba.processBA,_badgecount);
 };
 }else {
_clearappbadge(ba);
 };
 }else {
_clearappbadge(ba);
 };
return "";
}
public static String  _setviewfocusable(final BA ba, ConcreteViewWrapper _cv, String _onoff) throws Exception{
Reflection _r = null;
_r = new Reflection();
_r.Target = (Object)(_cv.getObject());
// The value is passed as text with the type name java.lang.boolean, so callers supply strings such
// as "true".
_r.RunMethod2("setFocusable",_onoff,"java.lang.boolean");
return "";
}
public static void  _showlongmessage(final BA ba, String _message) throws Exception{
// The parent is null because this method is static; this first resume runs state 0, and the rest
// continues after each Sleep.
ResumableSub_ShowLongMessage rsub = new ResumableSub_ShowLongMessage(null,ba,_message);
rsub.resume(ba.processBA != null ? ba.processBA : ba, null);
}
/**
 * Example, ascending: maps whose key values are 3, 1, 2 give sorted values [1, 2, 3], and the maps
 * are then picked in that order. Duplicate values are matched once per occurrence, so the given
 * list ends up empty.
 */
public static List  _sortmaplistbykey(final BA ba, List _maplist, String _key, boolean _ascending) throws Exception{
List _values = null;
List _sorted = null;
Map _m = null;
_values = new List();
_values.Initialize();
new Map();
 // collect the key's value of every map and sort those values
final int size1 = _maplist.getSize();
for (int _i = 0; _i < size1; _i++) {
_values.Add(((Map)AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_maplist.Get(_i)))).Get(_key));
}
_values.Sort(_ascending);
_sorted = new List();
_sorted.Initialize();
 // take the maps in the order of the sorted values; each match is removed from the given list
final int limit2 = _values.getSize()-1;
for (int _i = 0; _i <= limit2; _i++) {
final int limit3 = _maplist.getSize()-1;
for (int _j = 0; _j <= limit3; _j++) {
_m = new Map();
_m = (Map)AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_maplist.Get(_j)));
if (_m.Get(_key).equals(_values.Get(_i))) {
_sorted.Add(_m.getObject());
// The break is needed because RemoveAt shifts later indices while limit3 was fixed before the
// removal, and it also keeps one map per value.
_maplist.RemoveAt(_j);
break;
}
}
}
return _sorted;
}
public static class ResumableSub_OpenSpinner extends BA.ResumableSub {
public ResumableSub_OpenSpinner(functions parent,BA ba, SpinnerWrapper _s) {
this.parent = parent;
this._ba = ba;
this._s = _s;
}
Reflection _r = null;
functions parent;
BA _ba;
SpinnerWrapper _s;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
 // open the spinner's drop-down by simulating a click
_r = new Reflection();
_r.Target = _s.getObject();
_r.RunMethod("performClick");
// Sleep(0) ends this call; the framework resumes later in state 1, which finishes the sub.
Common.Sleep(_ba,this,(int) (0));
this.state = 1;
return;

case 1:
this.state = -1;
break;

            }
        }
    }
}
public static class ResumableSub_ShowLongMessage extends BA.ResumableSub {
public ResumableSub_ShowLongMessage(functions parent,BA ba, String _message) {
this.parent = parent;
this._ba = ba;
this._message = _message;
}
/**
 * The loop indexes and groups are fields so that the iteration survives the returns at Sleep.
 */
BA.IterableList group24;
String[] group8;
int groupLen24;
int groupLen8;
int index24;
int index8;
List _parts = null;
String[] _words = null;
StringBuilderWrapper _currentpart = null;
int _partlength = 0;
String _word = "";
String _part = "";
functions parent;
BA _ba;
String _message;

 // splits the message at spaces into parts of up to 50 characters and shows each part as a toast, 2 seconds apart
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_parts = new List();
_parts.Initialize();
_words = new String[0];
Arrays.fill(_words, "");
// Consecutive spaces produce empty words, which add only a separating space.
_words = Regex.Split(" ", _message);
_currentpart = new StringBuilderWrapper();
_currentpart.Initialize();
_partlength = 0;
break;

case 1:
state = 11;
group8 = _words;
index8 = 0;
groupLen8 = group8.length;
state = 18;
break;

case 3:
state = 4;
break;

case 4:
state = 7;
// The +1 counts the joining space. Example: length 45 and the word "hello" give 45+5+1=51, which
// is over 50, so the current part is closed and the word starts a new one.
if (_partlength + _word.length() + 1 > 50) {
state = 6;
}
break;

case 6:
state = 7;
_parts.Add(_currentpart.ToString());
_currentpart.Initialize();
_partlength = 0;
break;

case 7:
state = 10;
// A space is added only to a non-empty part, so no part begins with a space.
if (_currentpart.getLength() > 0) {
state = 9;
}
break;

case 9:
state = 10;
_currentpart.Append(" ");
_partlength++;
break;

case 10:
state = 19;
_currentpart.Append(_word);
_partlength += _word.length();
break;

case 11:
state = 14;
// After the last word, any remaining text becomes the final part.
if (_currentpart.getLength() > 0) {
state = 13;
}
break;

case 13:
state = 14;
_parts.Add(_currentpart.ToString());
break;

case 14:
state = 17;
group24 = _parts;
index24 = 0;
groupLen24 = group24.getSize();
state = 20;
break;

case 16:
state = 21;
Common.ToastMessageShow(BA.ObjectToCharSequence(_part), false);
// State 22 is stored before returning, so resumption goes through 22 and then 21, which advances
// index24 and returns to the test in 20.
Common.Sleep(_ba,this,(int) (2000));
state = 22;
return;

case 17:
state = -1;
break;

case 18:
state = 11;
if (index8 < groupLen8) {
state = 3;
_word = group8[index8];
}
break;

case 19:
state = 18;
index8++;
break;

case 20:
state = 17;
if (index24 < groupLen24) {
state = 16;
_part = BA.ObjectToString(group24.Get(index24));
}
break;

case 21:
state = 20;
index24++;
break;

case 22:
state = 21;
break;

default:
break;

            }
        }
    }
}
}
