package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The cdatabasebkk class: counts in the app's message table tbl_Nachrichten, in the database that
 * starter holds (starter._getdatabase()). The footer shows the unread count as the badge of its
 * messages button.
 */
public class cdatabasebkk extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.cdatabasebkk");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * The number of messages that are not deleted and are read (_read True) or unread (_read False).
 * Gelesen holds the server's value as text: empty, NULL, "0" or "false" mean unread. Geloescht is 0
 * for a message that is not deleted. Before the message table exists the count is 0.
 */
public int  _getcount(boolean _read) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
// The count stays 0 when the query fails.
int _count = 0;
_count = (int) (0);
try {
// The flag is bound as the text "1" or "0" and cast, so it compares with the CASE's 0/1. For
// example, "FALSE" or " " counts as unread and "true" as read; a NULL Geloescht counts as not
// deleted.
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), starter._getdatabase()._sqlcipher.ExecQuery2("SELECT COUNT(*) AS Anzahl FROM tbl_Nachrichten WHERE CAST(IFNULL(Geloescht, 0) AS INTEGER) = 0 AND (CASE WHEN Gelesen IS NULL OR TRIM(Gelesen) = '' OR Gelesen = '0' OR LOWER(Gelesen) = 'false' THEN 0 ELSE 1 END) = CAST(? AS INTEGER)", new String[] {_read ? "1" : "0"}));
// COUNT(*) gives one row; the check keeps GetInt off an empty cursor.
if (_cursor.getRowCount()==1) { 
_cursor.setPosition((int) (0));
_count = _cursor.GetInt("Anzahl");
 };
_cursor.Close();
 } 
       catch (Exception e12) {
			// Any database error, such as a missing table, is logged in red and 0 is returned.
			ba.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("6157286412","Datenbank Fehler GetCount: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return _count;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
