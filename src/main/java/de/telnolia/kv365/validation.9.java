package de.telnolia.kv365;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

// Helpers that check emails, dates, ages, minimum lengths and input characters,
// and that normalise addresses and phone numbers.
public class validation {
    private static validation mostCurrent = new validation();

public static boolean isValidEmail(BA _ba,String email) throws Exception{
	Regex.MatcherWrapper m = new Regex.MatcherWrapper();
	boolean _works = false;
	// The final domain label must be at least two characters long.
	m = Regex.Matcher("^(?i)[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])$",email);
	if (m.Find()) {
		Common.LogImpl("6352911363",m.getMatch(),0);
		_works = true;
	}
	else {
		Common.LogImpl("6352911367","Oops, please double check your email address",0);
	}
	return _works;
}
public static boolean isOldEnough(BA _ba,String _datestring,int _minage) throws Exception{
// The age check only runs when it is switched on in the settings
if (!mostCurrent._configsettings._values.Get((Object)("NewRegisterAlterPruefen")).equals(false)) {
// This changes the app-wide date format, and DateParse throws if the string is not dd.MM.yyyy.
DateTime.setDateFormat("dd.MM.yyyy");
dateutils._period _ts = mostCurrent._dateutils._periodbetween(_ba,DateTime.DateParse(_datestring),DateTime.getNow());
Common.LogImpl("6354156550",BA.NumberToString(_ts.Years)+" Years, "+BA.NumberToString(_ts.Months)+" months, "+BA.NumberToString(_ts.Days)+" days",0);
// Only completed years count, so the day before the birthday still fails.
if (_ts.Years>=_minage) {
return Common.True;
 }else {
return Common.False;
 }
 }else {
return Common.True;
 }
}
public static boolean isValidDate(BA _ba,String _date) throws Exception{
Regex.MatcherWrapper _m = new Regex.MatcherWrapper();
int _day = 0;
int _month = 0;
int _year = 0;
// Expects dd.MM.yyyy
_m = Regex.Matcher("(\\d\\d).(\\d\\d).(\\d\\d\\d\\d)",_date);
if (_m.Find()) {
_day = (int)(Double.parseDouble(_m.Group((int) (1))));
_month = (int)(Double.parseDouble(_m.Group((int) (2))));
_year = (int)(Double.parseDouble(_m.Group((int) (3))));
if (_year<1900) {
return Common.False;
 }
if (_month>12) {
return Common.False;
 }
if (_day>31) {
return Common.False;
 }
if (_month==0) {
return Common.False;}
if (_day==0) {
return Common.False;}
// Months with only 30 days
if ((_month==4 || _month==6 || _month==9 || _month==11) && _day==31) {
return Common.False;
 }
// February, every fourth year counted as a leap year
if (_month==2) {
// Every year divisible by 4 allows 29 February, so 1900 counts as a leap year.
if (_year%4==0) {
if (_day>29) {
return Common.False;}
 }else {
if (_day>28) {
return Common.False;}
 }
 }
return Common.True;
 }else {
return Common.False;
 }
}
public static boolean checkMinLength(BA _ba,EditTextWrapper _control,String _input,int _minlng,String _message) throws Exception{
// Leading and trailing spaces do not count towards the minimum.
if (_input.trim().length()<_minlng) {
Common.ToastMessageShow(BA.ObjectToCharSequence(_message),Common.True);
_control.RequestFocus();
return Common.False;
 }else {
return Common.True;
 }
}
public static String  restrictInputCharacters(BA _ba,EditTextWrapper _av) throws Exception{
IME _ime = null;
_ime = new IME();
_ime.Initialize("ime");
_ime.SetCustomFilter(_av.getObject(),524288,"abcdefghijklmnopqrsßtuvwxyzöüäéèêíìîóòôáàâ ABCDEFGHIJKLMNOPQRSTUVWXYZÖÜÄÉÈÊÍÌÎÓÒÔÁÀÂ.-");
return "";
}
/**
 * Builds one comparison key with no separators between the fields. Example: "Hauptstr. 12a", "",
 * "12345", "Ort", "DE" gives "hauptstrasse12a12345ortDE". The postcode and country are not
 * lowercased.
 */
public static String  normalizeAddress(BA _ba,String _strasse,String _hausnummer,String _plz,String _ort,String _land) throws Exception{
Map _m = null;
String _strassesearch = "";
String _hnsearch = "";
String _ortsearch = "";
String _c1 = "";
String _c2 = "";
String _c3 = "";
String _c4 = "";
String _c5 = "";
Regex.MatcherWrapper _matcher = null;
_m = new Map();
_m.Initialize();
_m.Put((Object)("ä"),(Object)("ae"));
_m.Put((Object)("ö"),(Object)("oe"));
_m.Put((Object)("ü"),(Object)("ue"));
_m.Put((Object)("ß"),(Object)("ss"));
_m.Put((Object)("str."),(Object)("strasse"));
_m.Put((Object)("straße"),(Object)("strasse"));
_m.Put((Object)("pl."),(Object)("platz"));
_m.Put((Object)("-"),(Object)(""));
_strassesearch = _strasse.toLowerCase();
_hnsearch = _hausnummer.toLowerCase();
_ortsearch = _ort.toLowerCase();
_strassesearch = _applyreplacements(_ba,_strassesearch,_m);
_hnsearch = _applyreplacements(_ba,_hnsearch,_m);
_ortsearch = _applyreplacements(_ba,_ortsearch,_m);
_c1 = removeWhitespace(_ba,_strassesearch);
_c2 = removeWhitespace(_ba,_hnsearch);
_c3 = removeWhitespace(_ba,_plz);
_c4 = removeWhitespace(_ba,_ortsearch);
_c5 = removeWhitespace(_ba,_land);
// Without a house number, split a trailing number off the street
if (_c2.length()==0) {
_matcher = new Regex.MatcherWrapper();
// Flag 2 makes the match case-insensitive. The lazy first group leaves the whole trailing number,
// plus an optional letter, to the second group.
_matcher = Regex.Matcher2("^(.*?)(\\d+[a-zA-Z]?)$",2,_c1);
if (_matcher.Find()) {
_c1 = _matcher.Group((int) (1));
_c2 = _matcher.Group((int) (2));
 }
 }
// Splitting only moves characters between c1 and c2, so the joined key is the same either way.
return _c1+_c2+_c3+_c4+_c5;
}
public static String  _process_globals() throws Exception{
_ischecked = false;
_selectedindex = (int) (-1);
return "";
}
public static String  filterEmoji(BA _ba,String _txt) throws Exception{
int[] _cps = null;
String _res = "";
_cps = _toutf32ints(_ba,_txt);
_res = "";
// Keep only the code points that are not blocked
for (int _cp : _cps){
if (!_isblockedcodepoint(_ba,(int)(BA.ObjectToNumber(_cp)))) {
_res = _res+_codepointtostring(_ba,(int)(BA.ObjectToNumber(_cp)));}
}
// Something was removed
if (!_res.equalsIgnoreCase(_txt)) {
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._configtext._messages.Get((Object)("MsgEmojiNotAllowed"))),Common.False);
 }
return _res;
}
public static String  removeWhitespace(BA _ba,String _input) throws Exception{
return Regex.Replace("[\\s]",_input,"");
}
/**
 * Replacements run in the map's key order, and each one works on the result of the one before.
 * Changing the order in which keys are put can therefore change the output.
 */
public static String  _applyreplacements(BA _ba,String _input,Map _replacements) throws Exception{
BA.IterableList _keys = _replacements.Keys();
int _size = _keys.getSize();
for (int _i = 0; _i < _size; _i++) {
String _key = BA.ObjectToString(_keys.Get(_i));
_input = _input.replace(_key,BA.ObjectToString(_replacements.Get((Object)(_key))));
 }
return _input;
}
public static String  normalizePhone(BA _ba,String _rawnr) throws Exception{
// The "0049" case is tested first, so a German number written with the international prefix
// becomes "+49..." rather than going through the general "00" rule. Example: "0049301234" gives
// "+49301234".
if (_rawnr.startsWith("0049")) {
return "+49"+_rawnr.substring((int) (4));
 }else if(_rawnr.startsWith("0")) {
// International dialling prefix
if (Regex.IsMatch("00\\d+",_rawnr)) {
String _retval = "+"+_rawnr.substring((int) (2));
Common.LogImpl("6353894406","RegNumber_1: "+_retval,Common.Colors.Red);
return _retval;
 }else {
return "+49"+_rawnr.substring((int) (1));
 }
 }else {
return _rawnr;
 }
}
/**
 * UTF-32BE gives four bytes per code point, so a character outside the BMP becomes one int instead
 * of two surrogates.
 */
public static int[]  _toutf32ints(BA _ba,String _s) throws Exception{
byte[] _b = null;
_b = _s.getBytes("UTF-32BE");
ByteConverter _bc = new ByteConverter();
return _bc.IntsFromBytes(_b);
}
}
