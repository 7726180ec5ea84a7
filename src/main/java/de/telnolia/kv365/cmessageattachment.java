package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The cmessageattachment class: one attachment of a message, read from tbl_Nachrichtenanhang
 * (ID, NachrichtID, NachrichtWebID, Bezeichnung, Mime, Dateisuffix, Dateigroesse, Status) in the
 * database that starter holds.
 */
public class cmessageattachment extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * One sub table per class, loaded by the first instance and shared by all later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only once per object, but class_globals runs on every call, so a second
        // _initialize starts again from empty fields.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.cmessageattachment");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public int _attachmentid = 0;
public int _messageid = 0;
public int _messagewebid = 0;
public String _name = "";
public String _mime = "";
public String _suffix = "";
public String  _class_globals() throws Exception{
_attachmentid = (int) (0);
_messageid = (int) (0);
_messagewebid = (int) (0);
_name = "";
_mime = "";
_suffix = "";
return "";
}
/**
 * Loads the attachment with the local ID _id. When no row has that ID the fields keep their
 * empty values, so the name is "".
 */
public String  _initialize(BA _ba,int _id) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
innerInitialize(_ba);
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), starter._getdatabase()._sqlcipher.ExecQuery2("SELECT ID,NachrichtID,NachrichtWebID,Bezeichnung,Mime,Dateisuffix FROM tbl_Nachrichtenanhang WHERE ID = ?", new String[] {BA.NumberToString(_id)}));
// Only a single exact match is read; with no row the fields stay empty.
if (_cursor.getRowCount()==1) { 
_cursor.setPosition((int) (0));
_attachmentid = _cursor.GetInt("ID");
_messageid = _cursor.GetInt("NachrichtID");
_messagewebid = _cursor.GetInt("NachrichtWebID");
_name = BA.ObjectToString(_cursor.GetString("Bezeichnung"));
_mime = BA.ObjectToString(_cursor.GetString("Mime"));
_suffix = BA.ObjectToString(_cursor.GetString("Dateisuffix"));
 };
_cursor.Close();
return "";
}
/**
 * The file name of the attachment: its Bezeichnung, with the Dateisuffix appended when the name
 * does not already end with it.
 */
public String  _getattachmentname() throws Exception{
String _ext = "";
// A leading dot is dropped. With suffix ".pdf", "Brief.PDF" is returned unchanged and "Brief"
// becomes "Brief.pdf".
_ext = _suffix.startsWith(".") ? _suffix.substring(1) : _suffix;
// An empty suffix, a lone ".", or the text "null" adds nothing to the name.
if (_ext.length()==0 || _ext.equals("null") || _name.toLowerCase(BA.cul).endsWith("."+_ext.toLowerCase(BA.cul))) { 
return _name;};
return _name+"."+_ext;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// No sub of this class can be called by name; every call gives SubNotFound.
return BA.SubDelegator.SubNotFound;
}
}
