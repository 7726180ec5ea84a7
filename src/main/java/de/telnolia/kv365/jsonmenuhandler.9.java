package de.telnolia.kv365;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class jsonmenuhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public java.lang.String  _buildgroupfilter() throws Exception{
// Reset first so that repeated calls rebuild the filter instead of appending to the old one. The
// result is left in the field and the return value is always empty.
_groupfilter = "";
final BA.IterableList pageNames = menuData.Keys();
final int pageCount = pageNames.getSize();
for (int pageIndex = 0; pageIndex < pageCount; pageIndex++){
String pageName = BA.ObjectToString(pageNames.Get(pageIndex));
Map page = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), ((java.util.Map)(menuData.Get((Object)(pageName))))));
BA.IterableList mainentries = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), ((java.util.List)(page.Get((Object)("Entries"))))));
final int entryCount = mainentries.getSize();
for (int entryIndex = 0; entryIndex < entryCount; entryIndex++){
String link = BA.ObjectToString(((Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), ((java.util.Map)(mainentries.Get(entryIndex)))))).Get((Object)("Link")));
 // collect the last path segment of every group link as a quoted id
if ((link.toLowerCase().startsWith("ogs/bonus/gruppe/") && (link.equalsIgnoreCase("ogs/bonus/gruppe/usorted") == false))) { 
// Doubling single quotes keeps an id that contains ' inside its SQL string literal.
_groupfilter = _groupfilter+"'"+link.substring(link.lastIndexOf("/")+1).replace("'", "''")+"',";
 }else if(link.toLowerCase().startsWith("ogs/bonus/groupactivities/")) { 
_groupfilter = _groupfilter+"'"+link.substring(link.lastIndexOf("/")+1).replace("'", "''")+"',";
 }
 }
 }
if ((_groupfilter.length()>0)) { 
String ids = _groupfilter;
// Drops the trailing comma, so "'a','b'," becomes "WHERE id not in ('a','b')". With no ids the
// filter stays an empty string and no WHERE clause is added.
_groupfilter = "WHERE id not in ("+ids.substring((int) (0),(int) (ids.length()-1))+")";
 };
return "";
}
public java.lang.String  _buildnamefilter() throws Exception{
// Reset first so that repeated calls start from nothing.
_namefilter = "";
final BA.IterableList pageNames = menuData.Keys();
final int pageCount = pageNames.getSize();
for (int pageIndex = 0; pageIndex < pageCount; pageIndex++){
String pageName = BA.ObjectToString(pageNames.Get(pageIndex));
Map page = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), ((java.util.Map)(menuData.Get((Object)(pageName))))));
BA.IterableList mainentries = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), ((java.util.List)(page.Get((Object)("Entries"))))));
final int entryCount = mainentries.getSize();
for (int entryIndex = 0; entryIndex < entryCount; entryIndex++){
String link = BA.ObjectToString(((Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), ((java.util.Map)(mainentries.Get(entryIndex)))))).Get((Object)("Link")));
 // collect the last path segment of every process link as a quoted name
if ((link.toLowerCase().startsWith("ogs/prozess"))) { 
_namefilter = _namefilter+"'"+link.substring(link.lastIndexOf("/")+1).replace("'", "''")+"',";
 }
 }
 }
if (((_namefilter = _preparefilter(_namefilter)).length()==0)) { 
// An empty list would give "not in ()", which SQL rejects, so an empty literal stands in and the
// clause still parses.
_namefilter = "Name not in (''"+")";
 }else {
String names = _namefilter;
// Cuts the last character, taken to be the trailing comma. A trailing space is kept so that text
// can follow.
_namefilter = "Name not in ("+names.substring((int) (0),(int) (names.length()-1))+") ";
 };
return "";
}
}
