package de.telnolia.kv365;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class jsonmenuhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public boolean hasPendingMenu (String MenuID) throws Exception {
 if (configsettings.settings.Get((Object)("ModuleAusWebservice")).equals(false)) {
 return true;
 };
 Map _mymenu = new Map();
 _mymenu = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(menuEntries.Get(MenuID))));
 if (_mymenu.ContainsKey((Object)("Entries")) == false) {
 return true;
 }
 if (_mymenu.ContainsKey((Object)("ProzessArt")) && (functions.isModuleActive(getActivityBA(),"processing")) && (!(starter.database.queryEntries(pendingEntriesFilter + " AND ProzessArt = " + BA.ObjectToString(_mymenu.Get((Object)("ProzessArt")))).getSize()<=0))) {
 return true;
 }
 List _menuitems = new List();
 _menuitems = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_mymenu.Get((Object)("Entries")))));
 Map _menuitem = new Map();
 int _i = 0;
 for (_i = 0;_i<_menuitems.getSize();_i++){
 _menuitem = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_menuitems.Get(_i))));
 String _linktarget = BA.ObjectToString(_menuitem.Get((Object)("Link")));
 //Get TargetID from TargetString
 if (_linktarget.toLowerCase().contains("ogs/listmenue/")) {
 if (hasPendingMenu(_linktarget.substring((int)(_linktarget.lastIndexOf("/")+1)))) {
 return true;
 }
 } else {
 if (_menuitem.ContainsKey((Object)("ModulName"))) {
 //Einzelner Einstiegspunkt
 String _modulname = BA.ObjectToString(_menuitem.Get((Object)("ModulName")));
 if ((_modulname.equalsIgnoreCase("processing")) && (starter.database.isLinkQueued(_linktarget.substring((int)(_linktarget.lastIndexOf("/")+1))))) {
 return true;
 }
 if (!(_modulname.equalsIgnoreCase("processing")) && (functions.isModuleActive(getActivityBA(),BA.ObjectToString(_menuitem.Get((Object)("ModulName")))))) {
 return true;
 }
 if (_modulname.equalsIgnoreCase("processing") && _linktarget.toLowerCase().equalsIgnoreCase("ogs/process/unsorted") && (functions.isModuleActive(getActivityBA(),"processing")) && (!(starter.database.queryEntries(pendingEntriesFilter).getSize()<=0))) {
 return true;
 }
 } else {
 return true;
 }
 }
 }//for
 return false;
}
public boolean hasPendingCachedMenu (String MenuID) throws Exception {
 if (configsettings.settings.Get((Object)("ModuleAusWebservice")).equals(false)) {
 return true;
 };
 Map _mymenu = new Map();
 if (menuEntries.ContainsKey(MenuID)) {
 _mymenu = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(menuEntries.Get(MenuID))));
 } else {
 return false;
 }
 if (_mymenu.ContainsKey((Object)("Entries")) == false) {
 return true;
 }
 if (_mymenu.ContainsKey((Object)("ProzessArt")) && (functions.isModuleActive(getActivityBA(),"processing"))) {
 return true;
 }
 List _menuitems = new List();
 _menuitems = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_mymenu.Get((Object)("Entries")))));
 Map _menuitem = new Map();
 int _i = 0;
 for (_i = 0;_i<_menuitems.getSize();_i++){
 _menuitem = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_menuitems.Get(_i))));
 String _linktarget = BA.ObjectToString(_menuitem.Get((Object)("Link")));
 //Get TargetID from TargetString
 if (_linktarget.toLowerCase().contains("ogs/listmenue/")) {
 if (hasPendingCachedMenu(_linktarget.substring((int)(_linktarget.lastIndexOf("/")+1)))) {
 return true;
 }
 } else {
 if (_menuitem.ContainsKey((Object)("ModulName"))) {
 //Einzelner Einstiegspunkt
 if ((functions.isModuleActive(getActivityBA(),BA.ObjectToString(_menuitem.Get((Object)("ModulName")))))) {
 return true;
 }
 } else {
 return true;
 }
 }
 }//for
 return false;
}
}
