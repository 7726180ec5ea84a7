/*
 * Holds one measure record for the app and turns raw date strings into display forms. Only
 * _initialize binds the instance to a BA context, through innerInitialize, and resets every field;
 * _initialize2 through _initialize5 assign only their own subset of fields and leave the rest
 * unchanged. _initialize2 and _initialize3 pass incoming "yyyy-MM-dd…" strings through _setyear
 * and the two formatters, so the stored date fields hold converted text or "". The formatters
 * change the shared DateTime.DateFormat and leave it set to their output pattern.
 */
package b4a.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cmeasure extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once per instance. The method table in htSubs is loaded on the first
     * call for the class and reused by later instances. It then runs _class_globals, directly
     * through reflection in shell mode or as an event otherwise, to reset all fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "b4a.example.cmeasure");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
		if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", b4a.example.cmeasure.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    /**
     * Records the sender, but it dispatches nothing: it always reports that the sub was not found.
     */
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
    }
/**
 * Each field is public and defaults to zero, "" or false until an initializer or setter assigns
 * it.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public int _b_id = 0;
public int _id = 0;
public String _group = "";
public String _datepush = "";
public String _dateactivity = "";
public String _datetimepush = "";
public String _datetimeactivity = "";
public String _name = "";
public String _nameshort = "";
public String _namelong = "";
public String _membername = "";
public String _status = "";
public int _statusid = 0;
public boolean _check = false;
public int _points = 0;
public String _info = "";
public int _prooftypeid = 0;
public String _prooftype = "";
public String _year = "";
public int _idperson = 0;
public String _periodname = "";
public String  _class_globals() throws Exception{
_b_id = 0;
_id = 0;
_group = "";
_datepush = "";
_dateactivity = "";
_datetimepush = "";
_datetimeactivity = "";
_name = "";
_nameshort = "";
_namelong = "";
_membername = "";
_status = "";
_statusid = 0;
_check = false;
_points = 0;
_info = "";
_prooftypeid = 0;
_prooftype = "";
_year = "";
_idperson = 0;
_periodname = "";
return "";
}
// Converts a date starting with yyyy-MM-dd to dd.MM.yyyy; returns "" if it does not match.
public String  _dategermanformat(String _date) throws Exception{
long _l = 0L;
// The length test keeps substring(0,10) in range: inputs of nine characters or fewer go straight
// to "". Any text after the tenth character, such as a time part, is ignored.
if (_date.length()>9) { 
 if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d",_date.substring((int) (0),(int) (10)))) { 
// DateTime.DateFormat is global, so it is set before parsing. It stays at "dd.MM.yyyy" after the
// return, which affects later DateTime calls elsewhere.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_l = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_date.substring((int) (0),(int) (10)));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
return anywheresoftware.b4a.keywords.Common.DateTime.Date(_l);
 };
 };
return "";
}
// Converts "yyyy-MM-dd HH:mm:ss" to "dd.MM.yyyy , HH:mm:ss"; returns "" if it does not match.
public String  _datetimegermanformat(String _datetime) throws Exception{
long _l = 0L;
// The whole trimmed string must fit the pattern. A date with no time part fails the test and gives
// "".
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d",_datetime.trim())) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_l = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datetime);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy , HH:mm:ss");
return anywheresoftware.b4a.keywords.Common.DateTime.Date(_l);
 };
return "";
}
public int  _getba_id() throws Exception{
return _b_id;
}
public boolean  _getcheck() throws Exception{
return _check;
}
public String  _getdate() throws Exception{
return _datepush;
}
public String  _getdateactivity() throws Exception{
return _dateactivity;
}
public String  _getdatetime() throws Exception{
return _datetimepush;
}
public String  _getdatetimeactivity() throws Exception{
return _datetimeactivity;
}
public String  _getgroup() throws Exception{
return _group;
}
public int  _getid() throws Exception{
return _id;
}
public String  _getinfo() throws Exception{
return _info;
}
public String  _getmembername() throws Exception{
return _membername;
}
public String  _getnamelong() throws Exception{
return _namelong;
}
public String  _getnameshort() throws Exception{
return _nameshort;
}
public String  _getperiod() throws Exception{
return _periodname;
}
public int  _getpersonid() throws Exception{
return _idperson;
}
public int  _getpoints() throws Exception{
return _points;
}
public String  _getproof() throws Exception{
return _prooftype;
}
public int  _getprooftypeid() throws Exception{
return _prooftypeid;
}
public String  _getstatus() throws Exception{
return _status;
}
public int  _getstatusid() throws Exception{
return _statusid;
}
public String  _gettitle() throws Exception{
return _name;
}
public String  _getyear() throws Exception{
return _year;
}
/**
 * This is the only initializer that calls innerInitialize. Call it first, because that call resets
 * every field to its default before the arguments are assigned.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _id1,String _group1,String _title,String _nameshort1,int _points1,String _info1,int _prooftypeid1) throws Exception{
innerInitialize(_ba);
_id = _id1;
_group = _group1;
_name = _title;
_nameshort = _nameshort1;
_info = _info1;
_prooftypeid = _prooftypeid1;
_points = _points1;
return "";
}
/**
 * This initializer does not call innerInitialize, and it stores the same two raw strings in two
 * forms. For "yyyy-MM-dd HH:mm:ss" input both the date and the date-time fields are filled. For a
 * plain "yyyy-MM-dd" input the date fields are filled and the date-time fields become "".
 */
public String  _initialize2(String _periodname1,int _personid,int _ba_id1,int _measureid,String _group1,String _dateactivity1,String _datepush1,String _membername1,String _namelong1,String _nameshort1,int _statusid1,String _status1,String _proof,int _points1) throws Exception{
_b_id = _ba_id1;
_id = _measureid;
_group = _group1;
// The year is taken from the raw input before formatting, because the formatted value starts with
// the day.
_setyear(_dateactivity1);
_datepush = _dategermanformat(_datepush1);
_dateactivity = _dategermanformat(_dateactivity1);
_datetimepush = _datetimegermanformat(_datepush1);
_datetimeactivity = _datetimegermanformat(_dateactivity1);
_membername = _membername1;
_nameshort = _nameshort1;
_namelong = _namelong1;
_status = _status1;
_prooftype = _proof;
_points = _points1;
_statusid = _statusid1;
_idperson = _personid;
_periodname = _periodname1;
return "";
}
public String  _initialize3(int _ba_id1,int _id1,int _statusid1,String _dateactivity1) throws Exception{
_b_id = _ba_id1;
_id = _id1;
_statusid = _statusid1;
// The date is stored in German form, but the year still comes from the unformatted argument on the
// next line.
_dateactivity = _dategermanformat(_dateactivity1);
_setyear(_dateactivity1);
return "";
}
public String  _initialize4(int _personid,int _ba_id) throws Exception{
_idperson = _personid;
_b_id = _ba_id;
return "";
}
/**
 * _b_id receives _periodid here, and _check receives _water.
 */
public String  _initialize5(int _periodid,int _measureid,boolean _water) throws Exception{
_b_id = _periodid;
_id = _measureid;
_check = _water;
return "";
}
/**
 * Stores the string as given, unlike _initialize2, which reformats the push date.
 */
public String  _setdate(String _d) throws Exception{
_datepush = _d;
return "";
}
public String  _setproof(String _p) throws Exception{
_prooftype = _p;
return "";
}
public String  _setprooftypeid(int _p) throws Exception{
_prooftypeid = _p;
return "";
}
// Takes the first four characters as the year, or "0" if the string is too short.
public String  _setyear(String _d) throws Exception{
// Only the length is checked, not the characters. For example, "ab" gives "0", while "abcd-…"
// gives "abcd".
if (_d.length()>3) { 
_year = _d.substring((int) (0),(int) (4));
 }else {
_year = BA.NumberToString(0);
 };
return "";
}
}
