package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class jsonmenuhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    public sickpaycert _sickpaycert = null;
    public starter _starter = null;
    public student _student = null;
    public studentadvertises _studentadvertises = null;
    public studentfaq _studentfaq = null;
    public studentimmatrikulation _studentimmatrikulation = null;
    public studentsignin _studentsignin = null;
    public tanentry _tanentry = null;
    public transition _transition = null;
    public vaccination _vaccination = null;
    public vaccinationbook _vaccinationbook = null;
    public vaccinationcalendar _vaccinationcalendar = null;
    public vaccinationoverlay _vaccinationoverlay = null;
    public validation _validation = null;
    public xuiviewsutils _xuiviewsutils = null;
    public b4xcollections _b4xcollections = null;

    /**
     * The sub table is loaded once per class and shared by every later instance through the static
     * field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.jsonmenuhandler");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }  
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", jsonmenuhandler.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public String  _findbonusgrouplink() throws Exception{
anywheresoftware.b4a.objects.collections.Map _currentquery = null;
anywheresoftware.b4a.BA.IterableList group2 = null;
int i = 0;
_currentquery = new anywheresoftware.b4a.objects.collections.Map();
group2 = _menulist;
{
final int step6 = 1;
// The bound is read once, before the loop. On an empty list it is -1, so the body never runs and
// nothing changes.
final int limit6 = (int) (group2.getSize()-1);
for (i = (int) (0); (step6 > 0 && i <= limit6) || (step6 < 0 && i >= limit6); i = ((int)(0 + i + step6))) {
_currentquery.setObject((java.util.Map)(group2.Get(i)));
// the unsorted bonus group entry is replaced in place by the entries of the bonus group query
if (BA.ObjectToString(_currentquery.Get((Object)("Link"))).equalsIgnoreCase("OGS/bonus/gruppe/unsorted")) { 
_menulist.RemoveAt(i);
_menulist.AddAllAt(i,starter._menuqueries._buildquery(_bonusgroupquery));
// Returning right after the splice matters: the loop limit was fixed before the list changed, so
// carrying on would walk the spliced-in entries against a stale bound. Only the first matching
// entry is replaced.
if (true) return "";
 };
 }
};
return "";
}
public String  _findprocesslink() throws Exception{
anywheresoftware.b4a.objects.collections.Map _currentquery = null;
anywheresoftware.b4a.BA.IterableList group2 = null;
int i = 0;
_currentquery = new anywheresoftware.b4a.objects.collections.Map();
group2 = _menulist;
{
final int step8 = 1;
final int limit8 = (int) (group2.getSize()-1);
for (i = (int) (0); (step8 > 0 && i <= limit8) || (step8 < 0 && i >= limit8); i = ((int)(0 + i + step8))) {
_currentquery.setObject((java.util.Map)(group2.Get(i)));
// the unsorted process entry is removed and the process entries are appended to the end of the list
if (BA.ObjectToString(_currentquery.Get((Object)("Link"))).equalsIgnoreCase("OGS/process/unsorted")) { 
_menulist.RemoveAt(i);
_menulist.AddAll(starter._menuqueries._buildgroupedquery(_processtypequery+" GROUP BY tbl_prz_Art.ID ORDER BY tbl_prz_Art.Sortierung"));
// Process entries follow the grouped process types, and only those with ProzessArt below 2 are
// added.
_menulist.AddAll(starter._menuqueries._buildquery(_processquery+" AND ProzessArt < 2"));
// The early return ends the scan after the first match. The appended entries are never looked at,
// and the stale limit never comes into play.
if (true) return "";
 };
 }
};
return "";
}
}
