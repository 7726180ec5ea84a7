package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class jsonmenuhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public String _class_globals() throws Exception{
menuData = new Map();
linkIndex = new Map();
bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
currentLink = "";
currentTitle = "";
entries = new List();
state = new Map();
lastKey = "";
selectedKey = "";
pendingLink = "";
pendingTitle = "";
return "";
}
public int  getEntryCount(String menukey) throws Exception{
// Unknown menu keys give 0 instead of failing on a missing Entries list.
if (menuData.ContainsKey((Object)(menukey))) { 
final Map _menu = new Map();
_menu.setObject((java.util.Map)(menuData.Get((Object)(menukey))));
final List _e = new List();
_e.setObject((java.util.List)(_menu.Get((Object)("Entries"))));
anywheresoftware.b4a.keywords.Common.LogImpl("6210370564","ENTRYSIEZE "+BA.NumberToString(_e.getSize()),0);
return _e.getSize();
 }
return 0;
}
public Map  findEntryByLink(String _targetlink) throws Exception{
final Map _entry = new Map();
_entry.Initialize();
final BA.IterableList _keys = menuData.Keys();
{
final int step3 = 1;
final int limit3 = (int) (_keys.getSize()-1);
for (int _i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
final String _key = BA.ObjectToString(_keys.Get(_i));
final Map _menu = new Map();
_menu.setObject((java.util.Map)(menuData.Get((Object)(_key))));
final List _p = new List();
_p.setObject((java.util.List)(_menu.Get((Object)("Entries"))));
final Map _e = new Map();
{
final int step8 = 1;
final int limit8 = (int) (_p.getSize()-1);
for (int _ii = (int) (0); (step8 > 0 && _ii <= limit8) || (step8 < 0 && _ii >= limit8); _ii = ((int)(0 + _ii + step8)) ) {
// The same wrapper object is re-pointed at each entry, so the returned map is the matching entry
// itself, not a copy.
_e.setObject((java.util.Map)(_p.Get(_ii)));
final String _menukey = BA.ObjectToString(_e.Get((Object)("Link")));
// The target is compared case-insensitively, so links differing only in case match; the first
// match in key order wins.
if ((_targetlink.toLowerCase()).equalsIgnoreCase(_menukey.toLowerCase())) { 
return _e;
 };
 }
};
 }
};
// With no match this returns an initialized but empty map rather than null.
return _entry;
}
public String  findKeyByLink(String _targetlink) throws Exception{
final BA.IterableList _keys = menuData.Keys();
{
final int step3 = 1;
final int limit3 = (int) (_keys.getSize()-1);
for (int _i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
final String _key = BA.ObjectToString(_keys.Get(_i));
final Map _menu = new Map();
_menu.setObject((java.util.Map)(menuData.Get((Object)(_key))));
final List _p = new List();
_p.setObject((java.util.List)(_menu.Get((Object)("Entries"))));
final Map _e = new Map();
{
final int step8 = 1;
final int limit8 = (int) (_p.getSize()-1);
for (int _ii = (int) (0); (step8 > 0 && _ii <= limit8) || (step8 < 0 && _ii >= limit8); _ii = ((int)(0 + _ii + step8)) ) {
_e.setObject((java.util.Map)(_p.Get(_ii)));
final String _menukey = BA.ObjectToString(_e.Get((Object)("Link")));
if ((_targetlink.toLowerCase()).equalsIgnoreCase(_menukey.toLowerCase())) { 
return _key;
 };
 }
};
 }
};
// An empty string means no menu holds an entry with this link.
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// The menu is refreshed as part of initialization, so lookups work right after it.
_refreshmenu();
return "";
}
// Replaces the titles of process entries with the title derived from their link.
public String  fixTitles() throws Exception{
{
final int step2 = 1;
final int limit2 = (int) (entries.getSize()-1);
for (int _m = (int) (0); (step2 > 0 && _m <= limit2) || (step2 < 0 && _m >= limit2); _m = ((int)(0 + _m + step2)) ) {
final Map _entry = new Map();
_entry.setObject((java.util.Map)(entries.Get(_m)));
final String _link = BA.ObjectToString(_entry.Get((Object)("Link")));
// Only links starting with ogs/prozess, in any case, are retitled.
if ((_link.toLowerCase().startsWith("ogs/prozess"))) { 
// The title is derived from the last path segment only, e.g. "ogs/prozess/a/b" passes "b".
final String _name = starter._helper.titleFromLink(_link.substring((int) (_link.lastIndexOf("/")+1)));
// An empty derived title leaves the existing Titel untouched.
if ((_name.length()>0)) { 
if (!(_name.equalsIgnoreCase(BA.ObjectToString(_entry.Get((Object)("Titel")))))) { 
_entry.Put((Object)("Titel"),(Object)(_name));
 };
 };
 };
 }
};
return "";
}
}
