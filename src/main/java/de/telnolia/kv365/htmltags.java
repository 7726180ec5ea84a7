/*
 * Turns short HTML-like strings into styled Android text (CSBuilder) for labels, and tests whether
 * a string holds tags. The three converters share one method: wrap the input in <div>…</div>,
 * record where each tag or whole link sits with a regex, then walk those positions. At each tag it
 * appends the text that runs up to the next tag, styled by that tag and by open/closed flags for
 * italic, bold, underline, small and big. Lists get indented bullets or numbers, <br> and list
 * tags give line breaks, and links become clickable coloured spans carrying the href. The
 * converters differ in how they grow big text, draw bold and colour links, and in whether they log
 * each segment.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;
import b4a.example.scaleviews;

/**
 * Code module: all working methods are static and take the caller's BA, and each call builds its
 * own result from local state only.
 */
public class htmltags {
    /**
     * Single instance held by the module; the static methods below never read it.
     */
    private static htmltags mostCurrent = new htmltags();

	/**
	 * A code module has no object to hand out, so every call fails at once with a
	 * RuntimeException.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	
	/**
	 * The module keeps no process-wide variables, so there is nothing to set up and an empty
	 * string is returned.
	 */
	public static String _process_globals() throws Exception{
return "";
}
/**
 * References to the app's other modules, set to null here; none of the static methods in this
 * module reads them.
 */
public Common __c = null;
public dateutils _dateutils = null;
public scaleviews _scaleviews = null;
public main _main = null;
public configtext _configtext = null;
public activitymanager _activitymanager = null;
public address _address = null;
public allconversations _allconversations = null;
public aservice _aservice = null;
public aubelegupload _aubelegupload = null;
public aucam _aucam = null;
public auchildsick _auchildsick = null;
public aupruefung _aupruefung = null;
public bankaccountoverview _bankaccountoverview = null;
public bankaccounts _bankaccounts = null;
public barmenia _barmenia = null;
public bkkanmeldung _bkkanmeldung = null;
public bonusactivities _bonusactivities = null;
public bonusbook _bonusbook = null;
public bonusbookbertelsmann _bonusbookbertelsmann = null;
public bonusdashboard _bonusdashboard = null;
public bonusmain _bonusmain = null;
public bonusmaintui _bonusmaintui = null;
public bonuspayment _bonuspayment = null;
public calculatepoints _calculatepoints = null;
public cencode _cencode = null;
public changename _changename = null;
public chatbot _chatbot = null;
public clayoutsettings _clayoutsettings = null;
public clientadvisor _clientadvisor = null;
public closeappinfo _closeappinfo = null;
public configcolor _configcolor = null;
public confightml _confightml = null;
public configimage _configimage = null;
public configsettings _configsettings = null;
public contact _contact = null;
public contactsettings _contactsettings = null;
public contactsurvey _contactsurvey = null;
public customersurvey _customersurvey = null;
public dashboard _dashboard = null;
public device _device = null;
public eau _eau = null;
public eaupayment _eaupayment = null;
public editimage _editimage = null;
public egk _egk = null;
public egkfotoupload _egkfotoupload = null;
public egkpin _egkpin = null;
public egkrequest _egkrequest = null;
public egktreatmentcertificate _egktreatmentcertificate = null;
public eid _eid = null;
public eidpronova _eidpronova = null;
public epaident _epaident = null;
public externlink _externlink = null;
public family _family = null;
public faq _faq = null;
public firebasemessaging _firebasemessaging = null;
public foreignhealthcertificate _foreignhealthcertificate = null;
public formmanager _formmanager = null;
public formsandpayment _formsandpayment = null;
public functions _functions = null;
public healthcalendar _healthcalendar = null;
public htmlinfo _htmlinfo = null;
public httputils2service _httputils2service = null;
public inbox _inbox = null;
public internalsearch _internalsearch = null;
public itan _itan = null;
public jsonmenulist _jsonmenulist = null;
public login _login = null;
public membershipcertificate _membershipcertificate = null;
public messages _messages = null;
public messagethemegroup _messagethemegroup = null;
public mydata _mydata = null;
public mytakepicture _mytakepicture = null;
public newbankaccount _newbankaccount = null;
public newbonus _newbonus = null;
public newdevice _newdevice = null;
public newprogram _newprogram = null;
public newprogrambertelsmann _newprogrambertelsmann = null;
public newprogramtui _newprogramtui = null;
public newregister _newregister = null;
public news _news = null;
public newthemestart _newthemestart = null;
public offices _offices = null;
public onboarding _onboarding = null;
public passback _passback = null;
public passwordforgot _passwordforgot = null;
public patientreceipt _patientreceipt = null;
public payment _payment = null;
public phonepin _phonepin = null;
public process _process = null;
public programs _programs = null;
public programsbertelsmann _programsbertelsmann = null;
public refreshpass _refreshpass = null;
public returncall _returncall = null;
public scanner _scanner = null;
public serviceadresschange _serviceadresschange = null;
public serviceappcode _serviceappcode = null;
public serviceattachment _serviceattachment = null;
public serviceaubelegupload _serviceaubelegupload = null;
public serviceausweisident _serviceausweisident = null;
public servicebankaccount _servicebankaccount = null;
public servicebarmenia _servicebarmenia = null;
public servicebkkanmeldung _servicebkkanmeldung = null;
public servicebonuscancel _servicebonuscancel = null;
public servicebonusfavorites _servicebonusfavorites = null;
public servicebonusupload _servicebonusupload = null;
public servicecall _servicecall = null;
public servicechangename _servicechangename = null;
public servicechatbot _servicechatbot = null;
public servicechecktan _servicechecktan = null;
public servicechildauupload _servicechildauupload = null;
public serviceconnectionstate _serviceconnectionstate = null;
public servicecontact _servicecontact = null;
public servicecustomersurvey _servicecustomersurvey = null;
public servicedatadownload _servicedatadownload = null;
public servicedataupdate _servicedataupdate = null;
public servicedeletebankaccounts _servicedeletebankaccounts = null;
public servicedsgvocert _servicedsgvocert = null;
public serviceegkfotoupload _serviceegkfotoupload = null;
public serviceegkrequest _serviceegkrequest = null;
public serviceegktreatment _serviceegktreatment = null;
public serviceeid _serviceeid = null;
public serviceepaident _serviceepaident = null;
public serviceforeignhealthcertificate _serviceforeignhealthcertificate = null;
public serviceformmanagerdoc _serviceformmanagerdoc = null;
public servicegetegkpinoffices _servicegetegkpinoffices = null;
public servicegetsingelprocess _servicegetsingelprocess = null;
public servicegettan _servicegettan = null;
public servicehealthcalendar _servicehealthcalendar = null;
public serviceinternalsearch _serviceinternalsearch = null;
public servicelogerror _servicelogerror = null;
public servicelogin _servicelogin = null;
public servicemembershipcertificate _servicemembershipcertificate = null;
public servicemessagedelete _servicemessagedelete = null;
public servicemessagethreaddelete _servicemessagethreaddelete = null;
public servicemobileregister _servicemobileregister = null;
public servicepassback _servicepassback = null;
public servicepasswordconfig _servicepasswordconfig = null;
public servicepasswordforgot _servicepasswordforgot = null;
public servicepatientreceipt _servicepatientreceipt = null;
public servicepayment _servicepayment = null;
public serviceprocess _serviceprocess = null;
public serviceprocessback _serviceprocessback = null;
public serviceprocessfiledownload _serviceprocessfiledownload = null;
public servicepublicnews _servicepublicnews = null;
public servicerefreshpass _servicerefreshpass = null;
public serviceregister _serviceregister = null;
public serviceregtan _serviceregtan = null;
public servicesearch _servicesearch = null;
public servicesendegkpinappointment _servicesendegkpinappointment = null;
public servicesendmessage _servicesendmessage = null;
public servicesetitan _servicesetitan = null;
public servicesetloginnews _servicesetloginnews = null;
public servicesickpaycert _servicesickpaycert = null;
public servicestudentadvertises _servicestudentadvertises = null;
public servicestudentimmatrikulation _servicestudentimmatrikulation = null;
public servicestudentsignin _servicestudentsignin = null;
public servicetan _servicetan = null;
public servicetoken _servicetoken = null;
public servicetransmitdata _servicetransmitdata = null;
public serviceupdatemessagestatus _serviceupdatemessagestatus = null;
public serviceusersettings _serviceusersettings = null;
public servicevaccination _servicevaccination = null;
public servicevaccinationbook _servicevaccinationbook = null;
public serviceweblogintoken _serviceweblogintoken = null;
public settings _settings = null;
public sharing_service _sharing_service = null;
public showmessageviewhandler _showmessageviewhandler = null;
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
 * Returns True only when the string holds at least one "<" and at least one ">", in any order and
 * not checked as a real tag: "a > b < c" gives True, "<b" gives False. A null string throws
 * NullPointerException from contains.
 */
public static boolean  _hastags(anywheresoftware.b4a.BA _ba,String _s) throws Exception{
if (_s.contains("<") && _s.contains(">")) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Builds a CSBuilder from the tagged text at the given text size; clicks on links raise the "csb"
 * event on the caller's process BA, or on the given BA when it has none. Supported tags are div,
 * li, ul, ol, i, b, br, u, small, big and links; other tags are matched but only move the text
 * that follows them into the default branch.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _tocsbuilder(anywheresoftware.b4a.BA _ba,String _s,int _textsize) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _match = null;
anywheresoftware.b4a.objects.CSBuilder _csb = null;
anywheresoftware.b4a.objects.collections.List _indexe = null;
anywheresoftware.b4a.objects.collections.List _x = null;
anywheresoftware.b4a.objects.collections.List _s1 = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _dummyft = null;
int _smalltext = 0;
int _bigtext = 0;
String _space1 = "";
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _monoftbold = null;
String _htmltext = "";
int _from = 0;
int _to = 0;
int _i = 0;
int _limit = 0;
boolean _mono = false;
String _s2 = "";
boolean _isulz = false;
boolean _isul = false;
boolean _bolds = false;
boolean _smalls = false;
boolean _bigs = false;
int _word_counter = 0;
uk.co.gingerscrack.jSoup.jSoup _jsoup = null;
// These first objects are placeholders; the matcher and the lists are replaced or initialised
// again below before use.
_match = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize();
_indexe = new anywheresoftware.b4a.objects.collections.List();
_x = new anywheresoftware.b4a.objects.collections.List();
_s1 = new anywheresoftware.b4a.objects.collections.List();
_dummyft = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_smalltext = 0;
_bigtext = 0;
// Size steps: on a screen where one dip is two pixels, DipToCurrent(2) is 4, so a text size of 16
// gives 12 for small and 20 for big.
_smalltext = (int) (_textsize-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_bigtext = (int) (_textsize+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// five non-breaking spaces used as list indent
_space1 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x00a0)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x00a0)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x00a0)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x00a0)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x00a0)));
_monoftbold = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// Despite its name this typeface is monospace italic, and it is what the <i> tag draws with.
_monoftbold = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_monoftbold, anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.MONOSPACE,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_ITALIC)));
// Wrapping makes the first match always "<div>", whose branch emits any text before the first real
// tag, and the last match always "</div>", whose branch reads no later offset, so the i+2
// look-ahead below stays in range at the final step.
_htmltext = "<div>"+_s+"</div>";
_indexe.Initialize();
_s1.Initialize();
_x.Initialize();
// collect start and end offsets of every tag (or whole link) found
_match = anywheresoftware.b4a.keywords.Common.Regex.Matcher("<[a-zA-Z]*>(.*?)|<[a-zA-Z]>|<\\/[a-zA-Z]*>|<[a](.*?)<\\/[a-zA-Z]>",_htmltext);
// Each match adds two entries, its start and end, so indexe holds [start0, end0, start1, end1,
// ...] in ascending order.
while (_match.Find()) {
_from = _match.GetStart((int) (0));
_to = _match.GetEnd((int) (0));
_indexe.Add((Object)(_from));
_indexe.Add((Object)(_to));
 }
;
_i = (int) (0);
// The loop advances one entry at a time, not one match: even i cuts out a tag (start to end), odd
// i cuts out the text between one tag's end and the next tag's start.
_limit = (int) (_indexe.getSize()-2);
_mono = false;
_s2 = "";
_isulz = false;
_isul = false;
_bolds = false;
_smalls = false;
_bigs = false;
_word_counter = (int) (0);
// Example: "Hi <b>you</b> there" becomes "<div>Hi <b>you</b> there</div>" with indexe
// [0,5,8,11,14,18,24,30] and limit 6. i=0 "<div>" appends "Hi "; i=2 "<b>" appends bold "you"; i=4
// "</b>" appends " there"; i=6 "</div>" appends nothing; odd steps fall to default.
while (_i<=_limit) {
// The parameter is reused to hold the current segment; on an odd step it is plain text, which
// matches no case and is only checked for a link start below.
_s = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get(_i))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))));
// Matching is exact and case-sensitive, so "<B>" or "<br/>" hit no case and the text after them is
// not emitted by any tag branch.
switch (BA.switchObjectToInt(_s,"<div>","</div>","<li>","</li>","<ul>","</ul>","<ol>","</ol>","<i>","</i>","<b>","</b>","<br>","<u>","</u>","<small>","</small>","<big>","</big>")) {
case 0: {
// Opening wrapper: emits, unstyled, whatever text comes before the first real tag.
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
_csb.Append((java.lang.CharSequence)(_s2));
 break; }
// Closing wrapper: nothing follows it, so nothing is appended and no i+2 offset is read.
case 1: {
 break; }
// List item: the item's text up to the next tag is prefixed with five no-break spaces and then
// either a running number (inside <ol>) or a bullet. Flags for bold, italic and the rest are not
// applied to it.
case 2: {
if (_isulz) {
_word_counter = (int) (_word_counter+1);
// Example: "<ol><li>A</li><li>B</li></ol>" yields a line break, then "1." and A, a line break,
// then "2." and B, then a line break from </li> and one from </ol>; each number is followed by a
// no-break space.
_s2 = _space1+BA.NumberToString(_word_counter)+"."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x00a0)))+_htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
 }else {
_s2 = _space1+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x2022)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x00a0)))+_htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
 };
_csb.Append((java.lang.CharSequence)(_s2));
 break; }
case 3: {
// Ends the item with a line break; any text between </li> and the next tag is dropped.
_csb.Append((java.lang.CharSequence)(""+anywheresoftware.b4a.keywords.Common.CRLF));
 break; }
case 4: {
// Starts an unordered list with a line break; text right after <ul> is not emitted, and the
// numbered mode is left as it is.
_csb.Append((java.lang.CharSequence)(anywheresoftware.b4a.keywords.Common.CRLF));
 break; }
case 5: {
// Ends an unordered list with a line break and then emits the text after it, unstyled.
_csb.Append((java.lang.CharSequence)(anywheresoftware.b4a.keywords.Common.CRLF+_htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))))));
 break; }
case 6: {
_csb.Append((java.lang.CharSequence)(anywheresoftware.b4a.keywords.Common.CRLF));
// Switches <li> to numbering from 1; as with <ul>, the text right after <ol> is not emitted.
_isulz = anywheresoftware.b4a.keywords.Common.True;
_word_counter = (int) (0);
 break; }
case 7: {
_csb.Append((java.lang.CharSequence)(anywheresoftware.b4a.keywords.Common.CRLF+_htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))))));
// Leaves numbering mode and resets the counter, so a later <ol> starts again at 1 and a later <li>
// outside it gets a bullet.
_isulz = anywheresoftware.b4a.keywords.Common.False;
_word_counter = (int) (0);
 break; }
case 8: {
// Italic text in the monospace italic typeface. Only one other active style is combined with it,
// chosen in the order bold, underline, small, big; each span is closed right after its text, so
// nothing stays open.
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_bolds) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Bold().Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_isul) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Underline().Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_smalls) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_bigs) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else {
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 };
// The flag is set after appending, so it only affects text emitted by later tags until </i>.
_mono = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 9: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_bolds) { 
_csb.Bold().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_isul) { 
_csb.Underline().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_smalls) { 
_csb.Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bigs) { 
_csb.Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else {
_csb.Append((java.lang.CharSequence)(_s2));
 };
_mono = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 10: {
// Bold text. The first active one of italic, underline, small, big is added to it; with bold,
// underline and small all open, only bold and underline are applied.
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Bold().Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_isul) { 
_csb.Bold().Underline().Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_smalls) { 
_csb.Bold().Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_bigs) { 
_csb.Bold().Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else {
// With no other style the bold comes from the default bold typeface rather than a Bold span.
_csb.Typeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD).Append((java.lang.CharSequence)(_s2)).Pop();
 };
_bolds = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 11: {
// Text after </b> keeps the first active one of italic, underline, small, big, and is plain when
// none is open.
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_isul) { 
_csb.Underline().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_smalls) { 
_csb.Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bigs) { 
_csb.Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else {
_csb.Append((java.lang.CharSequence)(_s2));
 };
_bolds = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 12: {
// Line break, then the text up to the next tag; here bold is checked before italic, so with both
// open the text is only bold.
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
_csb.Append((java.lang.CharSequence)(anywheresoftware.b4a.keywords.Common.CRLF));
if (_bolds) { 
_csb.Bold().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_isul) { 
_csb.Underline().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_smalls) { 
_csb.Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bigs) { 
_csb.Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else {
_csb.Append((java.lang.CharSequence)(_s2));
 };
 break; }
case 13: {
// Underlined text combined with the first active one of italic, bold, small, big.
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Underline().Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_bolds) { 
_csb.Underline().Bold().Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_smalls) { 
_csb.Underline().Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_bigs) { 
_csb.Underline().Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else {
_csb.Underline().Append((java.lang.CharSequence)(_s2)).Pop();
 };
_isul = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 14: {
// Clears underline; the following text keeps the first active one of italic, bold, small, big.
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bolds) { 
_csb.Bold().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_smalls) { 
_csb.Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bigs) { 
_csb.Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else {
_csb.Append((java.lang.CharSequence)(_s2));
 };
_isul = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 15: {
// Small text, with italic, bold or underline added when active, in that order of priority.
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_bolds) { 
_csb.Size(_smalltext).Bold().Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_isul) { 
_csb.Underline().Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_bigs) { 
// When big is already open the text gets no size span at all, neither small nor big.
_csb.Append((java.lang.CharSequence)(_s2));
 }else {
_csb.Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop();
 };
_smalls = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 16: {
// Text after </small> gets italic, bold or underline when active; with big open or with nothing
// open it is appended plain.
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bolds) { 
_csb.Bold().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_isul) { 
_csb.Underline().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bigs) { 
_csb.Append((java.lang.CharSequence)(_s2));
 }else {
_csb.Append((java.lang.CharSequence)(_s2));
 };
_smalls = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 17: {
// Big text, with italic, bold or underline added when active, in that order of priority.
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_bolds) { 
_csb.Size(_bigtext).Bold().Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_isul) { 
_csb.Underline().Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_smalls) { 
// When small is already open the text gets no size span at all.
_csb.Append((java.lang.CharSequence)(_s2));
 }else {
_csb.Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop();
 };
_bigs = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 18: {
// Text after </big> gets italic, bold or underline when active; otherwise, including when small is
// open, it is appended plain.
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bolds) { 
_csb.Bold().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_isul) { 
_csb.Underline().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_smalls) { 
_csb.Append((java.lang.CharSequence)(_s2));
 }else {
_csb.Append((java.lang.CharSequence)(_s2));
 };
_bigs = anywheresoftware.b4a.keywords.Common.False;
 break; }
// Text segments and tags outside the list above land here and append nothing themselves.
default: {
 break; }
}
;
// a link: clickable text, followed by the plain text up to the next tag
if (_s.startsWith("<a")) { 
_jsoup = new uk.co.gingerscrack.jSoup.jSoup();
// The jSoup wrapper parses the link markup; the first element of each returned list is used, so
// the link text and its href come from the first <a> in the match.
_s1 = _jsoup.selectorElementText(_s,"a");
_x = _jsoup.selectorElementAttr(_s,"a","href");
// The empty Append gives Clickable a position to start from. The link is drawn blue whatever
// styles are open, and the two Pops close Color and then Clickable.
_csb.Append((java.lang.CharSequence)("")).Clickable(_ba.processBA == null ? _ba : _ba.processBA,"csb",_x.Get((int) (0))).Color(anywheresoftware.b4a.keywords.constants.Colors.Blue).Append(BA.ObjectToCharSequence(_s1.Get((int) (0)))).Pop().Pop();
// A link has no tag branch of its own, so the text after it is emitted here; the guard keeps i+2
// inside indexe.
if (_i<_indexe.getSize()-2) { 
_s = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
// A segment holding "<" is a fragment of an unmatched tag and is skipped entirely, together with
// the text in it.
if (_s.contains("<")==anywheresoftware.b4a.keywords.Common.False) { 
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Append((java.lang.CharSequence)(_s)).Pop();
 }else if(_bolds) { 
_csb.Bold().Append((java.lang.CharSequence)(_s)).Pop();
 }else if(_isul) { 
_csb.Underline().Append((java.lang.CharSequence)(_s)).Pop();
 }else if(_smalls) { 
_csb.Size(_smalltext).Append((java.lang.CharSequence)(_s)).Pop();
 }else if(_bigs) { 
_csb.Size(_bigtext).Append((java.lang.CharSequence)(_s)).Pop();
 }else {
// With no style open the text is appended plain, and PopAll then closes anything still on the
// builder.
_csb.Append((java.lang.CharSequence)(_s)).PopAll();
 };
 };
 };
 };
// The odd step that follows re-reads the same text segment, which falls to default, so no text is
// appended twice.
_i = (int) (_i+1);
 }
;
// Closes anything a branch may have left open so the builder is complete before the caller uses
// it.
_csb.PopAll();
if (true) return _csb;
return null;
}
/**
 * Same conversion as ToCSBuilder, but links take the caller's colour and can be underlined, bold
 * uses a Bold span, big text grows by 4 dip instead of 2, and each step is logged. Paragraph tags
 * are turned into line breaks first.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _tocsbuilderlinks(anywheresoftware.b4a.BA _ba,String _s,int _textsize,boolean _underline,int _clickabletextcolor) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _match = null;
anywheresoftware.b4a.objects.CSBuilder _csb = null;
anywheresoftware.b4a.objects.collections.List _indexe = null;
anywheresoftware.b4a.objects.collections.List _x = null;
anywheresoftware.b4a.objects.collections.List _s1 = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _dummyft = null;
int _smalltext = 0;
int _bigtext = 0;
String _space1 = "";
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _monoftbold = null;
String _htmltext = "";
int _from = 0;
int _to = 0;
int _i = 0;
int _limit = 0;
boolean _mono = false;
String _s2 = "";
boolean _isulz = false;
boolean _isul = false;
boolean _bolds = false;
boolean _smalls = false;
boolean _bigs = false;
int _word_counter = 0;
uk.co.gingerscrack.jSoup.jSoup _jsoup = null;
// Paragraph tags are not in the tag list: "<p>A</p><p>B</p>" becomes "A<br>B<br>", which renders
// A, a line break, B and a trailing line break.
_s = _s.replace("<p>","");
_s = _s.replace("</p>","<br>");
_match = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize();
_indexe = new anywheresoftware.b4a.objects.collections.List();
_x = new anywheresoftware.b4a.objects.collections.List();
_s1 = new anywheresoftware.b4a.objects.collections.List();
_dummyft = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_smalltext = 0;
_bigtext = 0;
_smalltext = (int) (_textsize-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// On a screen where one dip is two pixels, a text size of 16 gives 12 for small and 24 for big.
_bigtext = (int) (_textsize+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
// five non-breaking spaces used as list indent
_space1 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x00a0)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x00a0)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x00a0)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x00a0)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x00a0)));
_monoftbold = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_monoftbold = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_monoftbold, anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.MONOSPACE,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_ITALIC)));
// As in ToCSBuilder, the wrapper makes the first match "<div>" and the last "</div>", which keeps
// the look-ahead in range.
_htmltext = "<div>"+_s+"</div>";
_indexe.Initialize();
_s1.Initialize();
_x.Initialize();
// collect start and end offsets of every tag (or whole link) found
_match = anywheresoftware.b4a.keywords.Common.Regex.Matcher("<[a-zA-Z]*>(.*?)|<[a-zA-Z]>|<\\/[a-zA-Z]*>|<[a](.*?)<\\/[a-zA-Z]>",_htmltext);
while (_match.Find()) {
_from = _match.GetStart((int) (0));
_to = _match.GetEnd((int) (0));
_indexe.Add((Object)(_from));
_indexe.Add((Object)(_to));
 }
;
_i = (int) (0);
_limit = (int) (_indexe.getSize()-2);
_mono = false;
_s2 = "";
_isulz = false;
_isul = false;
_bolds = false;
_smalls = false;
_bigs = false;
_word_counter = (int) (0);
// Same walk as ToCSBuilder: each tag emits the text up to the next tag, and odd steps only carry
// text segments.
while (_i<=_limit) {
_s = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get(_i))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))));
switch (BA.switchObjectToInt(_s,"<div>","</div>","<li>","</li>","<ul>","</ul>","<ol>","</ol>","<i>","</i>","<b>","</b>","<br>","<u>","</u>","<small>","</small>","<big>","</big>")) {
case 0: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
_csb.Append((java.lang.CharSequence)(_s2));
 break; }
case 1: {
 break; }
case 2: {
if (_isulz) {
_word_counter = (int) (_word_counter+1);
_s2 = _space1+BA.NumberToString(_word_counter)+"."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x00a0)))+_htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
 }else {
_s2 = _space1+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x2022)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x00a0)))+_htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
 };
_csb.Append((java.lang.CharSequence)(_s2));
 break; }
case 3: {
_csb.Append((java.lang.CharSequence)(""+anywheresoftware.b4a.keywords.Common.CRLF));
 break; }
case 4: {
_csb.Append((java.lang.CharSequence)(anywheresoftware.b4a.keywords.Common.CRLF));
 break; }
case 5: {
_csb.Append((java.lang.CharSequence)(anywheresoftware.b4a.keywords.Common.CRLF+_htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))))));
 break; }
case 6: {
_csb.Append((java.lang.CharSequence)(anywheresoftware.b4a.keywords.Common.CRLF));
_isulz = anywheresoftware.b4a.keywords.Common.True;
_word_counter = (int) (0);
 break; }
case 7: {
_csb.Append((java.lang.CharSequence)(anywheresoftware.b4a.keywords.Common.CRLF+_htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))))));
_isulz = anywheresoftware.b4a.keywords.Common.False;
_word_counter = (int) (0);
 break; }
case 8: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_bolds) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Bold().Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_isul) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Underline().Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_smalls) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_bigs) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else {
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 };
_mono = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 9: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_bolds) { 
_csb.Bold().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_isul) { 
_csb.Underline().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_smalls) { 
_csb.Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bigs) { 
_csb.Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else {
_csb.Append((java.lang.CharSequence)(_s2));
 };
_mono = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 10: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Bold().Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_isul) { 
_csb.Bold().Underline().Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_smalls) { 
_csb.Bold().Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_bigs) { 
_csb.Bold().Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else {
// Unlike ToCSBuilder, plain bold here is a Bold span on the current typeface rather than the
// default bold typeface.
_csb.Bold().Append((java.lang.CharSequence)(_s2)).Pop();
 };
_bolds = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 11: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_isul) { 
_csb.Underline().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_smalls) { 
_csb.Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bigs) { 
_csb.Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else {
_csb.Append((java.lang.CharSequence)(_s2));
 };
_bolds = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 12: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
_csb.Append((java.lang.CharSequence)(anywheresoftware.b4a.keywords.Common.CRLF));
if (_bolds) { 
_csb.Bold().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_isul) { 
_csb.Underline().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_smalls) { 
_csb.Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bigs) { 
_csb.Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else {
_csb.Append((java.lang.CharSequence)(_s2));
 };
 break; }
case 13: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Underline().Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_bolds) { 
_csb.Underline().Bold().Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_smalls) { 
_csb.Underline().Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_bigs) { 
_csb.Underline().Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else {
_csb.Underline().Append((java.lang.CharSequence)(_s2)).Pop();
 };
_isul = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 14: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bolds) { 
_csb.Bold().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_smalls) { 
_csb.Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bigs) { 
_csb.Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else {
_csb.Append((java.lang.CharSequence)(_s2));
 };
_isul = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 15: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_bolds) { 
_csb.Size(_smalltext).Bold().Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_isul) { 
_csb.Underline().Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_bigs) { 
_csb.Append((java.lang.CharSequence)(_s2));
 }else {
_csb.Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop();
 };
_smalls = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 16: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bolds) { 
_csb.Bold().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_isul) { 
_csb.Underline().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bigs) { 
_csb.Append((java.lang.CharSequence)(_s2));
 }else {
_csb.Append((java.lang.CharSequence)(_s2));
 };
_smalls = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 17: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_bolds) { 
_csb.Size(_bigtext).Bold().Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_isul) { 
_csb.Underline().Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_smalls) { 
_csb.Append((java.lang.CharSequence)(_s2));
 }else {
_csb.Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop();
 };
_bigs = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 18: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bolds) { 
_csb.Bold().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_isul) { 
_csb.Underline().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_smalls) { 
_csb.Append((java.lang.CharSequence)(_s2));
 }else {
_csb.Append((java.lang.CharSequence)(_s2));
 };
_bigs = anywheresoftware.b4a.keywords.Common.False;
 break; }
default: {
 break; }
}
;
// Logs every segment, tags and text alike, so each call writes one log line per index entry.
anywheresoftware.b4a.keywords.Common.LogImpl("6200671502","S: "+_s,0);
// a link: clickable text, followed by the plain text up to the next tag
if (_s.startsWith("<a")) { 
_jsoup = new uk.co.gingerscrack.jSoup.jSoup();
_s1 = _jsoup.selectorElementText(_s,"a");
// The link text and href come from the first <a> the jSoup wrapper finds in the matched markup.
_x = _jsoup.selectorElementAttr(_s,"a","href");
// Clickable, optional Underline and Color are each pushed, and each is closed by its own Pop
// after the link text.
if (_underline) { 
_csb.Append((java.lang.CharSequence)("")).Clickable(_ba.processBA == null ? _ba : _ba.processBA,"csb",_x.Get((int) (0))).Underline().Color(_clickabletextcolor).Append(BA.ObjectToCharSequence(_s1.Get((int) (0)))).Pop().Pop().Pop();
 }else {
_csb.Append((java.lang.CharSequence)("")).Clickable(_ba.processBA == null ? _ba : _ba.processBA,"csb",_x.Get((int) (0))).Color(_clickabletextcolor).Append(BA.ObjectToCharSequence(_s1.Get((int) (0)))).Pop().Pop();
 };
// The guard keeps i+2 inside indexe before the text following the link is read.
if (_i<_indexe.getSize()-2) { 
_s = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
// Logs the text that follows the link before it is checked and appended.
anywheresoftware.b4a.keywords.Common.LogImpl("6200671516","CONTENT: "+_s,0);
// Text holding "<" is left out, since it belongs to a tag no pattern matched.
if (_s.contains("<")==anywheresoftware.b4a.keywords.Common.False) { 
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Append((java.lang.CharSequence)(_s)).Pop();
 }else if(_bolds) { 
_csb.Bold().Append((java.lang.CharSequence)(_s)).Pop();
 }else if(_isul) { 
_csb.Underline().Append((java.lang.CharSequence)(_s)).Pop();
 }else if(_smalls) { 
_csb.Size(_smalltext).Append((java.lang.CharSequence)(_s)).Pop();
 }else if(_bigs) { 
_csb.Size(_bigtext).Append((java.lang.CharSequence)(_s)).Pop();
 }else {
// Plain text closes with PopAll, which also closes any style still open on the builder.
_csb.Append((java.lang.CharSequence)(_s)).PopAll();
 };
 };
 };
 };
_i = (int) (_i+1);
 }
;
// PopAll closes any styles that are still open.
_csb.PopAll();
// Logs the finished text once, after all styles are closed.
anywheresoftware.b4a.keywords.Common.LogImpl("6200671548","CSB: "+BA.ObjectToString(_csb),0);
if (true) return _csb;
return null;
}
/**
 * Same conversion as ToCSBuilder, except that wherever bold would be drawn the caller's typeface
 * is pushed instead, so "<b>" means "use this typeface". Small and big keep ToCSBuilder's 2 dip
 * steps, links stay blue, and each step is logged.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _tocsbuilderwithtypeface(anywheresoftware.b4a.BA _ba,String _s,int _textsize,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _match = null;
anywheresoftware.b4a.objects.CSBuilder _csb = null;
anywheresoftware.b4a.objects.collections.List _indexe = null;
anywheresoftware.b4a.objects.collections.List _x = null;
anywheresoftware.b4a.objects.collections.List _s1 = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _dummyft = null;
int _smalltext = 0;
int _bigtext = 0;
String _space1 = "";
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _monoftbold = null;
String _htmltext = "";
int _from = 0;
int _to = 0;
int _i = 0;
int _limit = 0;
boolean _mono = false;
String _s2 = "";
boolean _isulz = false;
boolean _isul = false;
boolean _bolds = false;
boolean _smalls = false;
boolean _bigs = false;
int _word_counter = 0;
uk.co.gingerscrack.jSoup.jSoup _jsoup = null;
_match = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize();
_indexe = new anywheresoftware.b4a.objects.collections.List();
_x = new anywheresoftware.b4a.objects.collections.List();
_s1 = new anywheresoftware.b4a.objects.collections.List();
_dummyft = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_smalltext = 0;
_bigtext = 0;
_smalltext = (int) (_textsize-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// On a screen where one dip is two pixels, a text size of 16 gives 12 for small and 20 for big.
_bigtext = (int) (_textsize+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// five non-breaking spaces used as list indent
_space1 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x00a0)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x00a0)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x00a0)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x00a0)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x00a0)));
_monoftbold = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_monoftbold = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_monoftbold, anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.MONOSPACE,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_ITALIC)));
// As in the other converters, the wrapper guarantees a leading "<div>" and a trailing "</div>"
// match, which keeps the i+2 reads in range.
_htmltext = "<div>"+_s+"</div>";
_indexe.Initialize();
_s1.Initialize();
_x.Initialize();
// collect start and end offsets of every tag (or whole link) found
_match = anywheresoftware.b4a.keywords.Common.Regex.Matcher("<[a-zA-Z]*>(.*?)|<[a-zA-Z]>|<\\/[a-zA-Z]*>|<[a](.*?)<\\/[a-zA-Z]>",_htmltext);
while (_match.Find()) {
_from = _match.GetStart((int) (0));
_to = _match.GetEnd((int) (0));
_indexe.Add((Object)(_from));
_indexe.Add((Object)(_to));
 }
;
_i = (int) (0);
_limit = (int) (_indexe.getSize()-2);
_mono = false;
_s2 = "";
_isulz = false;
_isul = false;
_bolds = false;
_smalls = false;
_bigs = false;
_word_counter = (int) (0);
// Same walk as the other converters: even steps handle tags and links, odd steps only carry text
// segments.
while (_i<=_limit) {
_s = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get(_i))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))));
switch (BA.switchObjectToInt(_s,"<div>","</div>","<li>","</li>","<ul>","</ul>","<ol>","</ol>","<i>","</i>","<b>","</b>","<br>","<u>","</u>","<small>","</small>","<big>","</big>")) {
case 0: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
_csb.Append((java.lang.CharSequence)(_s2));
 break; }
case 1: {
 break; }
case 2: {
if (_isulz) {
_word_counter = (int) (_word_counter+1);
_s2 = _space1+BA.NumberToString(_word_counter)+"."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x00a0)))+_htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
 }else {
_s2 = _space1+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x2022)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x00a0)))+_htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
 };
_csb.Append((java.lang.CharSequence)(_s2));
 break; }
case 3: {
_csb.Append((java.lang.CharSequence)(""+anywheresoftware.b4a.keywords.Common.CRLF));
 break; }
case 4: {
_csb.Append((java.lang.CharSequence)(anywheresoftware.b4a.keywords.Common.CRLF));
 break; }
case 5: {
_csb.Append((java.lang.CharSequence)(anywheresoftware.b4a.keywords.Common.CRLF+_htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))))));
 break; }
case 6: {
_csb.Append((java.lang.CharSequence)(anywheresoftware.b4a.keywords.Common.CRLF));
_isulz = anywheresoftware.b4a.keywords.Common.True;
_word_counter = (int) (0);
 break; }
case 7: {
_csb.Append((java.lang.CharSequence)(anywheresoftware.b4a.keywords.Common.CRLF+_htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))))));
_isulz = anywheresoftware.b4a.keywords.Common.False;
_word_counter = (int) (0);
 break; }
case 8: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_bolds) { 
// Italic inside bold pushes both the monospace italic and the caller's typeface as two spans over
// the same text; both are closed by the two Pops.
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Typeface((android.graphics.Typeface)(_typeface.getObject())).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_isul) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Underline().Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_smalls) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_bigs) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else {
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 };
_mono = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 9: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_bolds) { 
// Text after </i> inside bold is drawn in the caller's typeface in place of a Bold span.
_csb.Typeface((android.graphics.Typeface)(_typeface.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_isul) { 
_csb.Underline().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_smalls) { 
_csb.Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bigs) { 
_csb.Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else {
_csb.Append((java.lang.CharSequence)(_s2));
 };
_mono = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 10: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
// Bold inside italic stacks the monospace italic and the caller's typeface, exactly as in the
// italic-inside-bold case.
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Typeface((android.graphics.Typeface)(_typeface.getObject())).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_isul) { 
_csb.Typeface((android.graphics.Typeface)(_typeface.getObject())).Underline().Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_smalls) { 
_csb.Typeface((android.graphics.Typeface)(_typeface.getObject())).Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_bigs) { 
_csb.Typeface((android.graphics.Typeface)(_typeface.getObject())).Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else {
// Plain bold with no other style open is just the caller's typeface around the text.
_csb.Typeface((android.graphics.Typeface)(_typeface.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 };
_bolds = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 11: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_isul) { 
_csb.Underline().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_smalls) { 
_csb.Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bigs) { 
_csb.Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else {
_csb.Append((java.lang.CharSequence)(_s2));
 };
_bolds = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 12: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
_csb.Append((java.lang.CharSequence)(anywheresoftware.b4a.keywords.Common.CRLF));
if (_bolds) { 
// After a line break inside bold, the text is drawn in the caller's typeface; bold is checked
// before italic, as in the other converters.
_csb.Typeface((android.graphics.Typeface)(_typeface.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_isul) { 
_csb.Underline().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_smalls) { 
_csb.Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bigs) { 
_csb.Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else {
_csb.Append((java.lang.CharSequence)(_s2));
 };
 break; }
case 13: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Underline().Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_bolds) { 
// Underline inside bold adds the caller's typeface in place of a Bold span.
_csb.Underline().Typeface((android.graphics.Typeface)(_typeface.getObject())).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_smalls) { 
_csb.Underline().Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_bigs) { 
_csb.Underline().Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else {
_csb.Underline().Append((java.lang.CharSequence)(_s2)).Pop();
 };
_isul = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 14: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bolds) { 
_csb.Typeface((android.graphics.Typeface)(_typeface.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_smalls) { 
_csb.Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bigs) { 
_csb.Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop();
 }else {
_csb.Append((java.lang.CharSequence)(_s2));
 };
_isul = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 15: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_bolds) { 
// Small inside bold pairs the small size with the caller's typeface.
_csb.Size(_smalltext).Typeface((android.graphics.Typeface)(_typeface.getObject())).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_isul) { 
_csb.Underline().Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_bigs) { 
_csb.Append((java.lang.CharSequence)(_s2));
 }else {
_csb.Size(_smalltext).Append((java.lang.CharSequence)(_s2)).Pop();
 };
_smalls = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 16: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bolds) { 
_csb.Typeface((android.graphics.Typeface)(_typeface.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_isul) { 
_csb.Underline().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bigs) { 
_csb.Append((java.lang.CharSequence)(_s2));
 }else {
_csb.Append((java.lang.CharSequence)(_s2));
 };
_smalls = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 17: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_bolds) { 
// Big inside bold pairs the big size with the caller's typeface.
_csb.Size(_bigtext).Typeface((android.graphics.Typeface)(_typeface.getObject())).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_isul) { 
_csb.Underline().Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop().Pop();
 }else if(_smalls) { 
_csb.Append((java.lang.CharSequence)(_s2));
 }else {
_csb.Size(_bigtext).Append((java.lang.CharSequence)(_s2)).Pop();
 };
_bigs = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 18: {
_s2 = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_bolds) { 
_csb.Typeface((android.graphics.Typeface)(_typeface.getObject())).Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_isul) { 
_csb.Underline().Append((java.lang.CharSequence)(_s2)).Pop();
 }else if(_smalls) { 
_csb.Append((java.lang.CharSequence)(_s2));
 }else {
_csb.Append((java.lang.CharSequence)(_s2));
 };
_bigs = anywheresoftware.b4a.keywords.Common.False;
 break; }
default: {
 break; }
}
;
// Logs every segment, tags and text alike, once per index entry.
anywheresoftware.b4a.keywords.Common.LogImpl("6200605965","S: "+_s,0);
// a link: clickable text, followed by the plain text up to the next tag
if (_s.startsWith("<a")) { 
_jsoup = new uk.co.gingerscrack.jSoup.jSoup();
_s1 = _jsoup.selectorElementText(_s,"a");
_x = _jsoup.selectorElementAttr(_s,"a","href");
// The link is drawn blue, and clicks raise "csb" with the href. The two Pops close Color and then
// Clickable.
_csb.Append((java.lang.CharSequence)("")).Clickable(_ba.processBA == null ? _ba : _ba.processBA,"csb",_x.Get((int) (0))).Color(anywheresoftware.b4a.keywords.constants.Colors.Blue).Append(BA.ObjectToCharSequence(_s1.Get((int) (0)))).Pop().Pop();
// The guard keeps i+2 inside indexe before the text after the link is read.
if (_i<_indexe.getSize()-2) { 
_s = _htmltext.substring((int) (BA.ObjectToNumber(_indexe.Get((int) (_i+1)))),(int) (BA.ObjectToNumber(_indexe.Get((int) (_i+2)))));
// Logs the text that follows the link before it is checked and appended.
anywheresoftware.b4a.keywords.Common.LogImpl("6200605974","CONTENT: "+_s,0);
if (_s.contains("<")==anywheresoftware.b4a.keywords.Common.False) { 
if (_mono) { 
_csb.Typeface((android.graphics.Typeface)(_monoftbold.getObject())).Append((java.lang.CharSequence)(_s)).Pop();
 }else if(_bolds) { 
// Inside bold, the text after a link is drawn in the caller's typeface.
_csb.Typeface((android.graphics.Typeface)(_typeface.getObject())).Append((java.lang.CharSequence)(_s)).Pop();
 }else if(_isul) { 
_csb.Underline().Append((java.lang.CharSequence)(_s)).Pop();
 }else if(_smalls) { 
_csb.Size(_smalltext).Append((java.lang.CharSequence)(_s)).Pop();
 }else if(_bigs) { 
_csb.Size(_bigtext).Append((java.lang.CharSequence)(_s)).Pop();
 }else {
// With no style open, PopAll also closes every style still on the builder.
_csb.Append((java.lang.CharSequence)(_s)).PopAll();
 };
 };
 };
 };
_i = (int) (_i+1);
 }
;
// Closes any style a branch left open before the builder is logged and returned.
_csb.PopAll();
// Logs the finished text once, after all styles are closed.
anywheresoftware.b4a.keywords.Common.LogImpl("6200606004","CSB: "+BA.ObjectToString(_csb),0);
if (true) return _csb;
return null;
}
}
