package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// Back-link navigation of the JSON menu and the lists of process names.
// Members used here, declared in other parts of this class:
//   String _backlink
//   Map _jsonmenudata
//   Map _menukeys
//   void _navigatetobacklink(String)
public class jsonmenuhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public String  _back_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6210632705","******************** Dashboard.activityName: "+(dashboard._activityname)+", backlink: "+_backlink,0);
anywheresoftware.b4a.keywords.Common.LogImpl("6210632706","internal search back: "+BA.ObjectToString(internalsearch._searchback),0);
// Search flag takes priority over the current activity: when set, only the internal search screen
// is started and the back link is ignored.
if (internalsearch._searchback==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(ba,internalsearch.getObject());
 }else 
if (dashboard._activityname.equalsIgnoreCase("JSONMenuList")) { 
// The back link is re-read from the menu data on every press, so the stored value follows the
// currently shown menu level.
_backlink = BA.ObjectToString(_jsonmenudata.Get((Object)("Backlink")));
anywheresoftware.b4a.keywords.Common.LogImpl("6210632713","Backlink "+_backlink,0);
// last path segment of the back link
String _sbackname = _backlink.substring(_backlink.lastIndexOf("/")+1);
// Only the last path segment is compared, case-insensitively, so any link ending in "/Dashboard"
// returns to the dashboard.
if (_sbackname.equalsIgnoreCase("Dashboard")) { 
// The current activity is finished before the dashboard starts, so the back press does not stack a
// second dashboard.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,dashboard._activityname,"finishActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,dashboard.getObject());
 }else {
_navigatetobacklink(_sbackname);
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,jsonmenulist.getObject(),"InitMenuList");
 };
 }else {
// the result of this check is not used
dashboard._activityname.equalsIgnoreCase("bonusbook");
anywheresoftware.b4a.keywords.Common.LogImpl("6210632727","Hier",0);
if (dashboard._activityname.equalsIgnoreCase("JSONMenuList")==anywheresoftware.b4a.keywords.Common.False) { 
// With logged-in users, an empty back link or one containing "Dashboard" returns to the dashboard,
// but only when the dashboard is paused.
if (login._usercount>0 && (_backlink.length()==0 || _backlink.contains("Dashboard"))  && anywheresoftware.b4a.keywords.Common.IsPaused(ba,dashboard.getObject())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6210632732","Hier",0);
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,dashboard._activityname,"finishActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,dashboard.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("6210632736","Hier",0);
 }else 
if (dashboard._activityname.equalsIgnoreCase("aubelegupload") && configsettings._settingsmap.Get("AUUnterService").equals(anywheresoftware.b4a.keywords.Common.False) && anywheresoftware.b4a.keywords.Common.IsPaused(ba,dashboard.getObject())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6210632739","Hier",0);
anywheresoftware.b4a.keywords.Common.LogImpl("6210632742","Backlink "+_backlink,0);
String _sbackname = _backlink.substring(_backlink.lastIndexOf("/")+1);
if (_sbackname.equalsIgnoreCase("Dashboard")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,dashboard._activityname,"finishActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,dashboard.getObject());
return "";
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,dashboard._activityname,"finishActivity");
_navigatetobacklink(_sbackname);
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,jsonmenulist.getObject(),"InitMenuList");
return "";
 }
 }else {
// Fallback: finishing the current activity uncovers whatever screen lies below it.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,dashboard._activityname,"finishActivity");
 };
 };
 };
return "";
}
/**
 * Appends quoted, comma-terminated names; the caller must close the list, since a trailing comma
 * always remains after any addition.
 */
public String  _addprocessnames(String _sqlstatement) throws Exception{
// selected panels map to fixed form names
if (configtext._panelselection.IsInitialized() && configtext._panelselection.getSize()>0) { 
final anywheresoftware.b4a.BA.IterableList panels = configtext._panelselection;
final int panelCount = panels.getSize()
;int index = 0;
;
for (; index < panelCount;index++){
String _prozess = BA.ObjectToString(panels.Get(index));
// Panel names not in this list give -1 and add nothing.
final int panelIndex = BA.switchObjectToInt(_prozess,"PanelProzessEPAwiderspruch","ProzessFamibestandspflege","ProzessUnfall");
switch (panelIndex) {
case 0: {
_sqlstatement = _sqlstatement+"'wiederSpruchEpa2',";
 break; }
case 1: {
_sqlstatement = _sqlstatement+"'Famifragebogen',";
 break; }
case 2: {
_sqlstatement = _sqlstatement+"'Unfallfragebogen',";
 break; }
}
;
 }
};
// items prefixed with "prozess_" are added without the prefix
final anywheresoftware.b4a.BA.IterableList items = configtext._allitems;
final int itemCount = items.getSize()
;int itemIndex = 0;
;
for (; itemIndex < itemCount;itemIndex++){
String _prozess = BA.ObjectToString(items.Get(itemIndex));
// Example: "prozess_Antrag" adds 'Antrag',.
if (_prozess.startsWith("prozess_")) { 
_prozess = _prozess.replace("prozess_","");
_sqlstatement = _sqlstatement+"'"+_prozess+"',";
 };
 }
;
return _sqlstatement;
}
public boolean  _containsmenukey(String _key) throws Exception{
return _menukeys.ContainsKey((Object)(_key));
}
}
