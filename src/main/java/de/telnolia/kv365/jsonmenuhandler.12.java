package de.telnolia.kv365;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class jsonmenuhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator {

public String  _buildmenu(String _menukey) throws Exception{
Map _returnobject = null;
_currentmenukey = _menukey;
_returnobject = new Map();
_returnobject.Initialize();
_returnobject.Put((Object)("Menuimage"),(Object)(""));
// Without initialized backlinks the menu always links back to the dashboard.
if (starter._backlinks.IsInitialized()) { 
_returnobject.Put((Object)("Backlink"),starter._backlinks.Get((Object)("Backlink")));
 }else {
_returnobject.Put((Object)("Backlink"),(Object)("OGS/Dashboard"));
 };
// the number after "prz_Art_" selects the menu title and its entries
_returnobject.Put((Object)("Titel"),(Object)(starter._menutexts.getTitle((int)(Double.parseDouble(_menukey.replace("prz_Art_",""))))));
_returnobject.Put((Object)("Entries"),(Object)(starter._menutexts.getEntries("ProzessArt = "+_menukey.replace("prz_Art_","")).getObject()));
// Title, entries and backlink are kept in fields so they can be read after the call; the string
// result is always empty.
_menutitle = BA.ObjectToString(_returnobject.Get((Object)("Titel")));
_menuentries = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_returnobject.Get((Object)("Entries"))));
_menubacklink = BA.ObjectToString(_returnobject.Get((Object)("Backlink")));
_menumap = _returnobject;
return "";
}
public List  _sortentries(List _entriesunsorted,String _sortvalue,boolean _ascending) throws Exception{
List _entrylist = null;
Map _currentmap = null;
List _alistv = null;
List _sortedlist = null;
_entrylist = new List();
_entrylist.Initialize();
{
// Entries are copied first because the picking loop below removes matched ones and must not change
// the caller's list.
final int limit2 = (int) (_entriesunsorted.getSize()-1);
for (int _i = 0;_i <= limit2 ;_i++ ) {
_entrylist.Add(_entriesunsorted.Get(_i));
 }
};
_alistv = new List();
_alistv.Initialize();
new Map();
{
final int size12 = _entrylist.getSize();
for (int _i = 0;_i < size12 ;_i++ ) {
// Every entry must be a map holding the sort key; a missing key gives null, which the equals check
// below cannot call.
_alistv.Add(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_entrylist.Get(_i)))).Get((Object)(_sortvalue)));
 }
};
_alistv.Sort(_ascending);
_sortedlist = new List();
_sortedlist.Initialize();
// pick the entries in the order of their sorted values
{
final int limit18 = (int) (_alistv.getSize()-1);
for (int _i = 0;_i <= limit18 ;_i++ ) {
{
final int limit20 = (int) (_entrylist.getSize()-1);
for (int _j = 0;_j <= limit20 ;_j++ ) {
new Map();
_currentmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_entrylist.Get(_j)));
// The matching entry is removed so entries with equal sort values each get added once, in their
// original order, instead of the first match being added repeatedly.
if ((_currentmap.Get((Object)(_sortvalue))).equals(_alistv.Get(_i))) { 
_sortedlist.Add((Object)(_currentmap.getObject()));
_entrylist.RemoveAt(_j);
break;
 };
 }
};
 }
};
return _sortedlist;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
