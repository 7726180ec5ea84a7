/*
 * Shows a date-picker dialog limited to a range around a start date and hands back the chosen date
 * as ticks, or 0 when the user cancels or the date fails a check. _initialize binds the parent
 * activity and title and initializes the shared dialog and date template; each range method then
 * builds _dialogparams, passes them to clayoutsettings._setupdatedialog and starts a resumable sub
 * that opens the picker, waits for the button result and validates the date. Each range method
 * writes _startdate, which _isunderminage and the checks read, so overlapping calls on one
 * instance would overwrite each other's start date and dialog parameters. A rejected date shows a
 * message and ends the call with 0 instead of reopening the picker. The picker is shown again only
 * when the button result is neither cancel nor confirm.
 */
package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.scaleviews;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Holds the dialog objects, the range start and references to the app's modules. The four range
 * methods return a ResumableSubWrapper whose completion value is the picked date's ticks or 0, so
 * callers wait for it rather than using the returned wrapper as the date.
 */
public class ccalendar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub table shared by all instances: the first instance loads it through its BA, and later
     * instances pass the cached table to their BA constructor.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created once per instance, so calling _initialize again keeps the same BA but
        // still reruns class_globals below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.ccalendar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Both branches run class_globals, which gives the listed fields their defaults again; the
        // reflective call is taken only when BA reports shell mode.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", ccalendar.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    /**
     * Never assigned in the shown code, so it stays null; the resumable subs use it only to reach
     * Common's static members such as True, WaitFor and ReturnFromResumableSub, which Java
     * resolves without dereferencing the field.
     */
    public Common __c = null;
    /**
     * Rebuilt from scratch by each range call with the keys activity, Dialog, DateTemplate, title,
     * minYear, maxYear and startDate. minYear and maxYear are whole years derived from the start
     * date and do not carry the exact limits, which are checked after the user confirms.
     */
    public Map _dialogparams = null;
    public ActivityWrapper _activity = null;
    public b4xdialog _dialog = null;
    public b4xdatetemplate _datetemplate = null;
    public String _text = "";
    public String _subtext = "";
    public long _dateticks = 0L;
    public B4XViewWrapper.XUI _xui = null;
    public long _timeticks = 0L;
    /**
     * Shown above the picker. The start date anchors the allowed range and, unless
     * _defaultstartdate is not 0, is also the date the picker opens on.
     */
    public String _title = "";
    /**
     * Copied from the _start argument at the start of every range call and used as the anchor for
     * the later range checks and for _isunderminage; it keeps its value after the call ends.
     */
    public long _startdate = 0L;
    /**
     * Read only by SetRangeInYears, and there only when one direction is zero: a nonzero value
     * replaces _startdate as the startDate dialog parameter. It does not change the range checks,
     * which still use _startdate. class_globals resets it to 0, so a caller has to set it after
     * _initialize.
     */
    public long _defaultstartdate = 0L;
    /**
     * Left null like the module fields below; SetRangeInYears calls dateutils' static methods
     * through it, which the other resumable subs reach through the class name.
     */
    public dateutils _dateutils = null;
    public scaleviews _scaleviews = null;
    /**
     * References to the app's other modules, all left null. Of these only _clayoutsettings and
     * _configtext are read here, and only for static members (_setupdatedialog and _messages),
     * which the other resumable subs reach through the class names.
     */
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
    public htmltags _htmltags = null;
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
public de.telnolia.kv365.transition _transition = null;
public de.telnolia.kv365.student _student = null;
public de.telnolia.kv365.studentsignin _studentsignin = null;
public de.telnolia.kv365.studentimmatrikulation _studentimmatrikulation = null;
public de.telnolia.kv365.sickpaycert _sickpaycert = null;
public de.telnolia.kv365.studentadvertises _studentadvertises = null;
public de.telnolia.kv365.tanentry _tanentry = null;
public de.telnolia.kv365.settings _settings = null;
public de.telnolia.kv365.vaccination _vaccination = null;
public de.telnolia.kv365.vaccinationcalendar _vaccinationcalendar = null;
public de.telnolia.kv365.vaccinationbook _vaccinationbook = null;
public de.telnolia.kv365.studentfaq _studentfaq = null;
public de.telnolia.kv365.servicemessagethreaddelete _servicemessagethreaddelete = null;
public de.telnolia.kv365.servicemobileregister _servicemobileregister = null;
public de.telnolia.kv365.servicepassback _servicepassback = null;
public de.telnolia.kv365.servicepasswordconfig _servicepasswordconfig = null;
public de.telnolia.kv365.servicepasswordforgot _servicepasswordforgot = null;
public de.telnolia.kv365.servicepatientreceipt _servicepatientreceipt = null;
public de.telnolia.kv365.servicepayment _servicepayment = null;
public de.telnolia.kv365.serviceprocess _serviceprocess = null;
public de.telnolia.kv365.serviceprocessback _serviceprocessback = null;
public de.telnolia.kv365.serviceprocessfiledownload _serviceprocessfiledownload = null;
public de.telnolia.kv365.servicepublicnews _servicepublicnews = null;
public de.telnolia.kv365.servicerefreshpass _servicerefreshpass = null;
public de.telnolia.kv365.serviceregister _serviceregister = null;
public de.telnolia.kv365.serviceregtan _serviceregtan = null;
public de.telnolia.kv365.servicesearch _servicesearch = null;
public de.telnolia.kv365.servicesendegkpinappointment _servicesendegkpinappointment = null;
public de.telnolia.kv365.servicesendmessage _servicesendmessage = null;
public de.telnolia.kv365.servicesetitan _servicesetitan = null;
public de.telnolia.kv365.servicesetloginnews _servicesetloginnews = null;
public de.telnolia.kv365.servicesickpaycert _servicesickpaycert = null;
public de.telnolia.kv365.servicestudentadvertises _servicestudentadvertises = null;
public de.telnolia.kv365.servicestudentimmatrikulation _servicestudentimmatrikulation = null;
public de.telnolia.kv365.servicestudentsignin _servicestudentsignin = null;
public de.telnolia.kv365.servicetan _servicetan = null;
public de.telnolia.kv365.servicetoken _servicetoken = null;
public de.telnolia.kv365.servicetransmitdata _servicetransmitdata = null;
public de.telnolia.kv365.serviceupdatemessagestatus _serviceupdatemessagestatus = null;
public de.telnolia.kv365.serviceusersettings _serviceusersettings = null;
public de.telnolia.kv365.servicevaccination _servicevaccination = null;
public de.telnolia.kv365.servicevaccinationbook _servicevaccinationbook = null;
public de.telnolia.kv365.serviceweblogintoken _serviceweblogintoken = null;
public de.telnolia.kv365.showmessageviewhandler _showmessageviewhandler = null;
public de.telnolia.kv365.starter _starter = null;
public de.telnolia.kv365.sharing_service _sharing_service = null;
/**
 * Builds new Map, dialog and template objects without initializing them; _initialize and the range
 * methods do that. Because it also clears _startdate and _defaultstartdate, rerunning _initialize
 * discards earlier range settings.
 */
public String  _class_globals() throws Exception{
_dialogparams = new Map();
_activity = new ActivityWrapper();
_dialog = new b4xdialog();
_datetemplate = new b4xdatetemplate();
_text = "";
_subtext = "";
_dateticks = 0L;
_xui = new B4XViewWrapper.XUI();
_timeticks = 0L;
_title = "";
_startdate = 0L;
_defaultstartdate = 0L;
return "";
}
// The dialog and the date template are shown over _parentactivity with _dialogtitle above them.
public String  _initialize(BA _ba,ActivityWrapper _parentactivity,String _dialogtitle) throws Exception{
// Runs first because it reruns class_globals; assigning the activity and title afterwards keeps
// them from being reset.
innerInitialize(_ba);
_activity = _parentactivity;
_title = _dialogtitle;
// Both objects must be initialized with this BA before a range method shows the template.
_dialog._initialize(ba);
_datetemplate._initialize(ba);
return "";
}
// True when the start date lies whole years back, so it marks a minimum age, and the picked date
// gives fewer full years up to now than that minimum.
public boolean  _isunderminage() throws Exception{
dateutils._period _minage = null;
dateutils._period _age = null;
// Both periods run up to the current time. A start date in the future or less than a year back
// leaves Years at 0 or below, so the Years>0 test fails and the method returns false whatever date
// was picked.
_minage = dateutils._periodbetween(ba,_startdate,Common.DateTime.getNow());
_age = dateutils._periodbetween(ba,_datetemplate._getdate(),Common.DateTime.getNow());
// Example: a start date 18 years and 2 months ago gives a minimum of 18; a picked date 17 years
// and 11 months ago gives 17, and 17 < 18 returns true, while one 18 years and 1 month ago gives
// 18 and returns false.
if (_minage.Years>0 && _age.Years<_minage.Years) {
if (true) return true;
}
return false;
}
/**
 * Starts the resumable sub, runs it up to its first wait and wraps it; the caller waits for
 * completion to get the date. _start becomes _startdate, and _mindate and _maxdate are inclusive
 * tick bounds checked after confirmation.
 */
public Common.ResumableSubWrapper  _setrangebydatesfromlongs(long _start,long _mindate,long _maxdate) throws Exception{
ResumableSub_SetRangeByDatesFromLongs rsub = new ResumableSub_SetRangeByDatesFromLongs(this,_start,_mindate,_maxdate);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Day-based variant: 0 for _daysbackwards allows only dates from the start on, and 0 for
 * _daysforwards only dates up to it. _daystoexlude holds weekday names matched case-insensitively,
 * and _allowcurrentday decides whether the start day itself is returned or rejected with 0.
 */
public Common.ResumableSubWrapper  _setrangeindays(long _start,int _daysbackwards,int _daysforwards,boolean _includeweekends,List _daystoexlude,boolean _allowcurrentday) throws Exception{
ResumableSub_SetRangeInDays rsub = new ResumableSub_SetRangeInDays(this,_start,_daysbackwards,_daysforwards,_includeweekends,_daystoexlude,_allowcurrentday);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Same contract as the day variant, with the distance measured in months and the remaining days
 * deciding on the boundary month.
 */
public Common.ResumableSubWrapper  _setrangeinmonths(long _start,int _monthsbackwards,int _monthsforwards,boolean _includeweekends,List _daystoexlude,boolean _allowcurrentday) throws Exception{
ResumableSub_SetRangeInMonths rsub = new ResumableSub_SetRangeInMonths(this,_start,_monthsbackwards,_monthsforwards,_includeweekends,_daystoexlude,_allowcurrentday);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Year variant: besides the checks of the other variants it uses _defaultstartdate for the date
 * the dialog opens on when one direction is 0, and its messages depend on whether the start date
 * lies before or after now.
 */
public Common.ResumableSubWrapper  _setrangeinyears(long _start,int _yearsbackwards,int _yearsforwards,boolean _includeweekends,List _daystoexlude,boolean _allowcurrentday) throws Exception{
ResumableSub_SetRangeInYears rsub = new ResumableSub_SetRangeInYears(this,_start,_yearsbackwards,_yearsforwards,_includeweekends,_daystoexlude,_allowcurrentday);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Stores the sender and reports every name as not found, so no sub of this class is dispatched by
 * name through this path.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

// Shows the date dialog and returns the chosen date, or zero when it is cancelled or out of range.
public static class ResumableSub_SetRangeByDatesFromLongs extends BA.ResumableSub {
       public ResumableSub_SetRangeByDatesFromLongs(de.telnolia.kv365.ccalendar parent,long _start,long _mindate,long _maxdate) {
         this.parent = parent;
         this._start = _start;
         this._mindate = _mindate;
         this._maxdate = _maxdate;
        }
       de.telnolia.kv365.ccalendar parent;
       long _start;
       long _mindate;
       long _maxdate;
       /**
        * Years of _mindate and _maxdate, passed to the dialog setup as minYear and maxYear.
        */
       int _minyear = 0;
       int _maxyear = 0;
       int _result = 0;
       /**
        * Returned on cancel and after a rejection message; set to 0 each time the picker result
        * arrives.
        */
       long _zero = 0L;
       long _d = 0L;

       @Override
        public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        switch (state) {
            case -1:
        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
        return;

            case 0:
            this.state = 1;
        anywheresoftware.b4a.keywords.Common.LogImpl("692274689","setRangeByDatesFromLongs",0);
        _minyear = 0;
        _maxyear = 0;
        // The dialog setup gets only whole years, so days inside those years but outside the
        // bounds have to be caught by the tick comparison after confirmation. Example: _mindate
        // 15.03.2020 and _maxdate 10.10.2024 give minYear 2020 and maxYear 2024, and 01.01.2020 is
        // rejected only at case 19.
        parent._startdate = _start;
        _minyear = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_mindate);
        _maxyear = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_maxdate);
        parent._dialogparams = new Map();
        parent._dialogparams.Initialize();
        parent._dialogparams.Put("activity",parent._activity.getObject());
        parent._dialogparams.Put("Dialog",parent._dialog);
        parent._dialogparams.Put("DateTemplate",parent._datetemplate);
        parent._dialogparams.Put("title",parent._title);
        parent._dialogparams.Put("minYear",_minyear);
        parent._dialogparams.Put("maxYear",_maxyear);
        parent._dialogparams.Put("startDate",parent._startdate);
        // Called through a null field; _setupdatedialog is static, as the class-name calls in the
        // other resumable subs show.
        parent._clayoutsettings._setupdatedialog(ba,parent._dialogparams);
        continue;

            // Head of the picker loop; case 25 comes back here after any response other than
            // cancel or confirm, so the picker opens again.
            case 1:
            this.state = 26;
            this.state = 3;
        continue;

            case 3:
            this.state = 4;
        // Sets DateTime's global date format before the picker opens; DateTime.Date in the bound
        // messages below then prints dd.MM.yyyy, and other code formatting dates afterwards gets
        // the same pattern.
        anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
        continue;

            case 4:
            this.state = 9;
        // A null template is only logged; the show call below runs in either case.
        if (parent._datetemplate== null) { 
            this.state = 6;
        }
        continue;

            case 6:
            this.state = 9;
        anywheresoftware.b4a.keywords.Common.LogImpl("692274713","Template is null",anywheresoftware.b4a.keywords.Common.Colors.Red);
        continue;

            case 9:
            this.state = 10;
        // WaitFor registers this sub for the dialog's complete event; state 27 is set after the
        // call, so the next resume lands in case 27 with the button code in result[0].
        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._datetemplate, "OK", "", "Abbrechen"));
        this.state = 27;
        return;

            case 10:
            this.state = 15;
        // Cancel ends the call with 0; _zero was set to 0 in case 27 just before.
        if (_result==B4XViewWrapper.XUI.DialogResponse_Cancel) { 
            this.state = 12;
        }
        continue;

            case 12:
            this.state = 15;
        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_zero);
        return;

            case 15:
            this.state = 16;
        continue;

            case 16:
            this.state = 25;
        // Only a confirm reads the date; any other code goes to case 25 and back to the picker.
        if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) { 
            this.state = 18;
        }
        continue;

            case 18:
            this.state = 19;
        _d = parent._datetemplate._getdate();
        continue;

            case 19:
            this.state = 24;
        // Plain tick comparison with inclusive bounds: a date equal to _mindate or _maxdate
        // passes, one tick outside is rejected.
        if (_d<_mindate) { 
            this.state = 21;
        }else if(_d>_maxdate) { 
            this.state = 23;
        }
        continue;

            case 21:
            this.state = 24;
        // Shows the lower bound in dd.MM.yyyy, then case 28 ends the call with 0 instead of
        // reopening the picker, so the caller has to start a new call.
        anywheresoftware.b4a.keywords.Common.LogImpl("692274725","hier DateTime.Date(minDate) "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_mindate),0);
        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._show("Datum liegt zu weit in der Vergangenheit\nmin: "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_mindate),"Ok","",""));
        this.state = 28;
        return;

            case 23:
            this.state = 24;
        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._show("Datum liegt zu weit in der Zukunft\nmax: "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_maxdate),"Ok","",""));
        this.state = 29;
        return;

            case 24:
            this.state = 25;
        // Reached only when the date lies within both bounds; the template is read again rather
        // than returning _d.
        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent._datetemplate._getdate());
        return;

            case 25:
        this.state = 1;
        continue;

            case 26:
        this.state = -1;
        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,0);
        return;

            // Resume point after the picker closes: stores the button code and sets the value
            // returned on cancel and rejection.
            case 27:
        this.state = 10;
        _result = (Integer) result[0];
        _zero = 0L;
        continue;

            // Resume points after a bound message (this one and case 29): the OK result is stored
            // and the call ends with 0.
            case 28:
        this.state = 24;
        _result = (Integer) result[0];
        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_zero);
        return;

            case 29:
        this.state = 24;
        _result = (Integer) result[0];
        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_zero);
        return;

            default:
        continue;
            }
        }
        
    }
}
/**
 * Resumable sub behind _setrangeindays. After confirmation it checks, in this order, the start
 * day, the direction-only flags, weekends, excluded weekdays and the day distance; the first
 * failing check shows a message and ends with 0, and a date that passes all of them is returned.
 */
public static class ResumableSub_SetRangeInDays extends BA.ResumableSub {
       public ResumableSub_SetRangeInDays(de.telnolia.kv365.ccalendar parent,long _start,int _daysbackwards,int _daysforwards,boolean _includeweekends,anywheresoftware.b4a.objects.collections.List _daystoexlude,boolean _allowcurrentday) {
         this.parent = parent;
         this._start = _start;
         this._daysbackwards = _daysbackwards;
         this._daysforwards = _daysforwards;
         this._includeweekends = _includeweekends;
         this._daystoexlude = _daystoexlude;
         this._allowcurrentday = _allowcurrentday;
        }
       de.telnolia.kv365.ccalendar parent;
       long _start;
       int _daysbackwards;
       int _daysforwards;
       boolean _includeweekends;
       anywheresoftware.b4a.objects.collections.List _daystoexlude;
       boolean _allowcurrentday;
       /**
        * Set when one direction is 0. When both are 0 both flags are set, so after the start-day
        * check every other date is rejected.
        */
       boolean _futuredatesonly = false;
       boolean _pastdatesonly = false;
       int _result = 0;
       long _zero = 0L;
       long _d = 0L;
       /**
        * Bounds of the excluded-weekday loop: _i runs from 0 to the list size minus 1 in steps of
        * 1, driven by cases 86 and 87.
        */
       int limit;
       int step;
       int _i = 0;
       dateutils._period _p = null;
       int _pdays = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
		switch (state) {
			case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// Reset both flags so a run never inherits the limits of an earlier call, then anchor every later
// range check on _start through _startdate.
parent.__c.LogImpl("692209153","SetRangeInDAys",0);
_futuredatesonly = false;
_pastdatesonly = false;
parent._startdate = _start;
if (true) break;

case 1:
//if
this.state = 4;
// No days backwards: only the start date and later pass, and the dialog gets minYear = start year
// and maxYear = start year + 1 whatever _daysforwards is. Example: a start in 2024 gives 2024 to
// 2025.
if (_daysbackwards==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_futuredatesonly = parent.__c.True;
parent._dialogparams = new anywheresoftware.b4a.objects.collections.Map();
parent._dialogparams.Initialize();
parent._dialogparams.Put((Object)("activity"),(Object)(parent._activity.getObject()));
parent._dialogparams.Put((Object)("Dialog"),(Object)(parent._dialog));
parent._dialogparams.Put((Object)("DateTemplate"),(Object)(parent._datetemplate));
parent._dialogparams.Put((Object)("title"),(Object)(parent._title));
parent._dialogparams.Put((Object)("minYear"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(parent._startdate)));
parent._dialogparams.Put((Object)("maxYear"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(parent._startdate)+1));
parent._dialogparams.Put((Object)("startDate"),(Object)(parent._startdate));
clayoutsettings._setupdatedialog(ba,parent._dialogparams);
 if (true) break;

case 4:
//if
this.state = 7;
// No days forwards: minYear = start year − 1, maxYear = start year. When both counts are 0 both
// blocks run, and this map replaces the one built in case 3.
if (_daysforwards==0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_pastdatesonly = parent.__c.True;
parent._dialogparams = new anywheresoftware.b4a.objects.collections.Map();
parent._dialogparams.Initialize();
parent._dialogparams.Put((Object)("activity"),(Object)(parent._activity.getObject()));
parent._dialogparams.Put((Object)("Dialog"),(Object)(parent._dialog));
parent._dialogparams.Put((Object)("DateTemplate"),(Object)(parent._datetemplate));
parent._dialogparams.Put((Object)("title"),(Object)(parent._title));
parent._dialogparams.Put((Object)("minYear"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(parent._startdate)-1));
parent._dialogparams.Put((Object)("maxYear"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(parent._startdate)));
parent._dialogparams.Put((Object)("startDate"),(Object)(parent._startdate));
clayoutsettings._setupdatedialog(ba,parent._dialogparams);
 if (true) break;

case 7:
//if
this.state = 10;
// Both directions open: one year either side of the start year, whatever the day counts are.
if (_daysforwards!=0 && _daysbackwards!=0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._dialogparams = new anywheresoftware.b4a.objects.collections.Map();
parent._dialogparams.Initialize();
parent._dialogparams.Put((Object)("activity"),(Object)(parent._activity.getObject()));
parent._dialogparams.Put((Object)("Dialog"),(Object)(parent._dialog));
parent._dialogparams.Put((Object)("DateTemplate"),(Object)(parent._datetemplate));
parent._dialogparams.Put((Object)("title"),(Object)(parent._title));
parent._dialogparams.Put((Object)("minYear"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(parent._startdate)-1));
parent._dialogparams.Put((Object)("maxYear"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(parent._startdate)+1));
parent._dialogparams.Put((Object)("startDate"),(Object)(parent._startdate));
clayoutsettings._setupdatedialog(ba,parent._dialogparams);
 if (true) break;

case 10:
// repeat the dialog until a valid result is returned
this.state = 81;
if (parent.__c.True) { 
this.state = 12;
}if (true) break;

case 81:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,0);
return;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
 if (true) break;

case 13:
//if
this.state = 18;
if (parent._datetemplate==null) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
parent.__c.LogImpl("692209207","Template is null",anywheresoftware.b4a.keywords.Common.Colors.Red);
 if (true) break;

case 18:
this.state = 19;
// Suspends until the dialog's complete event; case 82 receives the button code.
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._datetemplate,"OK","","Abbrechen"));
this.state = 82;
return;
case 82:
this.state = 19;
// Resume point; _zero is the value returned on cancel and on each rejection below.
_result = (Integer) result[0];
_zero = (long) (0);
 if (true) break;

case 19:
//if
this.state = 24;
// -3: dialog cancelled
if (_result==-3) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
if (true) {
parent.__c.ReturnFromResumableSub(this,_zero);
return;};
 if (true) break;

case 24:
this.state = 25;
 if (true) break;

case 25:
//if
this.state = 80;
// -1: dialog confirmed
if (_result==-1) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
_d = parent._datetemplate._getdate();
 if (true) break;

case 28:
//if
this.state = 33;
// Compares calendar days with _start, not exact ticks. This check comes before all others, so with
// _allowcurrentday true the start day is returned even on a weekend or an excluded weekday; with
// false the call ends with 0 and no message.
if (dateutils._issameday(ba,_start,_d) && _allowcurrentday==parent.__c.False) { 
this.state = 30;
}else if(dateutils._issameday(ba,_start,_d) && _allowcurrentday==parent.__c.True) { 
this.state = 32;
}if (true) break;

case 30:
this.state = 33;
if (true) {
parent.__c.ReturnFromResumableSub(this,_zero);
return;};
 if (true) break;

case 32:
this.state = 33;
if (true) {
parent.__c.ReturnFromResumableSub(this,parent._datetemplate._getdate());
return;};
 if (true) break;

case 33:
//if
this.state = 38;
// These compare against the exact _startdate timestamp, not just the calendar day.
if (_futuredatesonly==parent.__c.True && _d<parent._startdate) { 
this.state = 35;
}else if(_pastdatesonly==parent.__c.True && _d>parent._startdate) { 
this.state = 37;
}if (true) break;

case 35:
this.state = 38;
// Message only; case 83 then ends the call with 0, as each rejection below does.
parent.__c.WaitFor("complete", ba, this, parent._dialog._show("Datum darf nicht in der Vergangenheit liegen","Ok","",""));
this.state = 83;
return;
case 83:
this.state = 38;
_result = (Integer) result[0];
if (true) {
parent.__c.ReturnFromResumableSub(this,_zero);
return;};

case 37:
this.state = 38;
parent.__c.WaitFor("complete", ba, this, parent._dialog._show("Datum darf nicht in der Zukunft liegen","Ok","",""));
this.state = 84;
return;
case 84:
this.state = 38;
_result = (Integer) result[0];
if (true) {
parent.__c.ReturnFromResumableSub(this,_zero);
return;};

case 38:
//if
this.state = 47;
// With _includeweekends true the weekend check is skipped; with false, a day whose name from
// dateutils begins with an uppercase S is rejected with the MsgRecallNotPossible text from
// configtext.
if (_includeweekends==parent.__c.True) { 
this.state = 40;
}else {
this.state = 42;
}if (true) break;

case 40:
this.state = 47;
if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
//if
this.state = 46;
if (dateutils._getdayofweekname(ba,_d).charAt(0)==BA.ObjectToChar("S")) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
parent.__c.WaitFor("complete", ba, this, parent._dialog._show(configtext._messages.Get((Object)("MsgRecallNotPossible")),"Ok","",""));
this.state = 85;
return;
case 85:
this.state = 46;
_result = (Integer) result[0];
if (true) {
parent.__c.ReturnFromResumableSub(this,_zero);
return;};

case 46:
this.state = 47;
 if (true) break;

case 47:
//if
this.state = 64;
// An uninitialized or empty list skips the excluded-weekday loop and goes straight to the distance
// checks at case 64.
if (_daystoexlude.IsInitialized()) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
if (true) break;

case 50:
//if
this.state = 63;
if (_daystoexlude.getSize()>0) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
if (true) break;

case 53:
//for
this.state = 62;
// Case 86 tests _i against the last index and case 87 advances _i after each non-matching entry.
step = 1;
limit = (int) (_daystoexlude.getSize()-1);
_i = 0 ;
this.state = 86;
if (true) break;

case 55:
this.state = 56;
if (true) break;

case 56:
//if
this.state = 61;
// A match rejects the date. On no match the loop moves on to the next entry and, after the last
// one, to the range checks below.
if (dateutils._getdayofweekname(ba,_d).equalsIgnoreCase(BA.ObjectToString(_daystoexlude.Get(_i)))) { 
this.state = 58;
}else {
this.state = 61;
}if (true) break;

case 58:
this.state = 61;
// A match rejects even when the date is within the day range; case 88 ends the call with 0.
parent.__c.WaitFor("complete", ba, this, parent._dialog._show("Ungültiges Datum. Dieser Wochentag kann nicht gewählt werden","Ok","",""));
this.state = 88;
return;
case 88:
this.state = 61;
_result = (Integer) result[0];
if (true) {
parent.__c.ReturnFromResumableSub(this,_zero);
return;};

case 60:
this.state = 61;
if (true) {
parent.__c.ReturnFromResumableSub(this,parent._datetemplate._getdate());
return;};
 if (true) break;

case 61:
this.state = 87;
 if (true) break;

case 62:
this.state = 63;
 if (true) break;

case 63:
this.state = 64;
 if (true) break;

case 64:
this.state = 65;
// _pdays is negative when _d lies before _startdate, which the backward check relies on.
_p = dateutils._periodbetweenindays(ba,parent._startdate,_d);
_pdays = _p.Days;
 if (true) break;

case 65:
//if
this.state = 72;
// Only dates after the start are checked against _daysforwards; the exact start instant passes
// both distance checks.
if (_d>parent._startdate) { 
this.state = 67;
}if (true) break;

case 67:
this.state = 68;
if (true) break;

case 68:
//if
this.state = 71;
// The bound is inclusive. With _daysforwards = 5, a date 5 days ahead passes and one 6 days ahead
// is rejected.
if (_pdays>_daysforwards) { 
this.state = 70;
}if (true) break;

case 70:
this.state = 71;
parent.__c.WaitFor("complete", ba, this, parent._dialog._show("Datum liegt zu weit in der Zukunft"+anywheresoftware.b4a.keywords.Common.CRLF+"max: "+BA.NumberToString(_daysforwards)+" Tage","Ok","",""));
this.state = 89;
return;
case 89:
this.state = 71;
_result = (Integer) result[0];
if (true) {
parent.__c.ReturnFromResumableSub(this,_zero);
return;};

case 71:
this.state = 72;
 if (true) break;

case 72:
//if
this.state = 79;
if (_d<parent._startdate) { 
this.state = 74;
}if (true) break;

case 74:
this.state = 75;
if (true) break;

case 75:
//if
this.state = 78;
// Same inclusive rule going back: with _daysbackwards = 5, a date 5 days before gives _pdays = −5,
// and −5 < −5 is false, so it passes; 6 days before gives −6 and is rejected.
if (_pdays<_daysbackwards*-1) { 
this.state = 77;
}if (true) break;

case 77:
this.state = 78;
parent.__c.WaitFor("complete", ba, this, parent._dialog._show("Datum liegt zu weit in der Vergangenheit"+anywheresoftware.b4a.keywords.Common.CRLF+"max: "+BA.NumberToString(_daysbackwards)+" Tage","Ok","",""));
this.state = 90;
return;
case 90:
this.state = 78;
_result = (Integer) result[0];
if (true) {
parent.__c.ReturnFromResumableSub(this,_zero);
return;};

case 78:
this.state = 79;
 if (true) break;

case 79:
this.state = 80;
// Every check passed: the date is read from the template again and returned.
if (true) {
parent.__c.ReturnFromResumableSub(this,parent._datetemplate._getdate());
return;};
 if (true) break;

// Reached when the button result was neither cancel nor confirm; the loop goes back to case 10 and
// shows the picker again.
case 80:
this.state = 10;
 if (true) break;

case 86:
//for
this.state = 62;
// The test handles a negative step, though case 53 sets step to 1.
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) { 
this.state = 55;
}if (true) break;

case 87:
this.state = 86;
_i = _i + step ;
if (true) break;
}
}
	}
}

/**
 * The same flow as SetRangeInDays, keyed on months. It also keeps years, months and days of the
 * period between the dates.
	 * Coroutine behind a date dialog limited to a window of months around a start date; each state
	 * number is a resume point. The result is the chosen date's ticks, or 0 when the user cancels
	 * or the date is rejected.
	 */
public static class ResumableSub_SetRangeInMonths extends BA.ResumableSub {
	public ResumableSub_SetRangeInMonths(de.telnolia.kv365.ccalendar  parent, long _start,int _monthsbackwards,int _monthsforwards,boolean _includeweekends,List _daystoexlude,boolean _allowcurrentday) {
		this.parent = parent;
		this._start = _start;
		this._monthsbackwards = _monthsbackwards;
		this._monthsforwards = _monthsforwards;
		this._includeweekends = _includeweekends;
		this._daystoexlude = _daystoexlude;
		this._allowcurrentday = _allowcurrentday;
	}
	de.telnolia.kv365.ccalendar parent;
	long _start;
	int _monthsbackwards;
	int _monthsforwards;
	boolean _includeweekends;
	List _daystoexlude;
	boolean _allowcurrentday;
	boolean _futuredatesonly = false;
	boolean _pastdatesonly = false;
	int _result = 0;
	long _zero = 0L;
	long _d = 0L;
	int _i = 0;
	/**
	 * Bounds of the excluded-weekday loop, set in case 53 and advanced in case 91.
	 */
	int step72;
	int limit72;
	dateutils._period _p = null;
	/**
	 * Split of the period from _startdate to the picked date; _pmonths folds the years into one
	 * month count.
	 */
	int _pyear = 0;
	int _pmonths = 0;
	int _pdays = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					Common.ReturnFromResumableSub(this, null);
					return;
				case 0:
					this.state = 1;
					Common.LogImpl("692143617", "setRangeInMonths", 0);
					_futuredatesonly = false;
					_pastdatesonly = false;
					parent._startdate = _start;
					continue;
				case 1:
					this.state = 4;
					if (_monthsbackwards == 0) {
						this.state = 3;
					}
					continue;
				case 3:
					// no way back: only the start date and later are allowed
					this.state = 4;
					_futuredatesonly = true;
					parent._dialogparams = new Map();
					parent._dialogparams.Initialize();
					parent._dialogparams.Put("activity", parent._activity.getObject());
					parent._dialogparams.Put("Dialog", parent._dialog);
					parent._dialogparams.Put("DateTemplate", parent._datetemplate);
					parent._dialogparams.Put("title", parent._title);
					parent._dialogparams.Put("minYear", DateTime.GetYear(parent._startdate));
					// The year span grows by the whole years in _monthsforwards: 18 months gives
					// (int)(18/12.0) = 1, so maxYear is start year + 2; 11 months gives 0 and
					// start year + 1.
					parent._dialogparams.Put("maxYear",
							DateTime.GetYear(parent._startdate) + (int) (_monthsforwards / 12.0) + 1);
					parent._dialogparams.Put("startDate", parent._startdate);
					clayoutsettings._setupdatedialog(ba, parent._dialogparams);
					continue;
				case 4:
					this.state = 7;
					if (_monthsforwards == 0) {
						this.state = 6;
					}
					continue;
				case 6:
					// no way forward: only the start date and earlier are allowed
					this.state = 7;
					_pastdatesonly = true;
					parent._dialogparams = new Map();
					parent._dialogparams.Initialize();
					parent._dialogparams.Put("activity", parent._activity.getObject());
					parent._dialogparams.Put("Dialog", parent._dialog);
					parent._dialogparams.Put("DateTemplate", parent._datetemplate);
					parent._dialogparams.Put("title", parent._title);
					// Same rounding backwards: 30 months gives (int)(30/12.0) = 2, so minYear is
					// start year − 3. When both counts are 0, this map replaces the one from case
					// 3 and both flags end up set.
					parent._dialogparams.Put("minYear",
							DateTime.GetYear(parent._startdate) - (int) (_monthsbackwards / 12.0) - 1);
					parent._dialogparams.Put("maxYear", DateTime.GetYear(parent._startdate));
					parent._dialogparams.Put("startDate", parent._startdate);
					clayoutsettings._setupdatedialog(ba, parent._dialogparams);
					continue;
				case 7:
					this.state = 10;
					// Both directions open; the year span uses the same rounding on both sides.
					if (_monthsbackwards != 0 && _monthsforwards != 0) {
						this.state = 9;
					}
					continue;
				case 9:
					this.state = 10;
					parent._dialogparams = new Map();
					parent._dialogparams.Initialize();
					parent._dialogparams.Put("activity", parent._activity.getObject());
					parent._dialogparams.Put("Dialog", parent._dialog);
					parent._dialogparams.Put("DateTemplate", parent._datetemplate);
					parent._dialogparams.Put("title", parent._title);
					parent._dialogparams.Put("minYear",
							DateTime.GetYear(parent._startdate) - (int) (_monthsbackwards / 12.0) - 1);
					parent._dialogparams.Put("maxYear",
							DateTime.GetYear(parent._startdate) + (int) (_monthsforwards / 12.0) + 1);
					parent._dialogparams.Put("startDate", parent._startdate);
					clayoutsettings._setupdatedialog(ba, parent._dialogparams);
					continue;
				case 10:
					// repeats until a date is returned or the dialog is cancelled
					this.state = 85;
					this.state = 12;
					continue;
				case 12:
					this.state = 13;
					DateTime.setDateFormat("dd.MM.yyyy");
					continue;
				case 13:
					this.state = 18;
					if (parent._datetemplate == null) {
						this.state = 15;
					}
					continue;
				case 15:
					this.state = 18;
					Common.LogImpl("692143693", "Template is null", Colors.Red);
					continue;
				case 18:
					this.state = 19;
					// Suspends until the dialog completes; case 86 stores the button code and sets
					// _zero.
					Common.WaitFor("complete", ba, this,
							parent._dialog._showtemplate(parent._datetemplate, "OK", "", "Abbrechen"));
					this.state = 86;
					return;
				case 19:
					this.state = 24;
					// Cancel ends with 0, confirm goes on to the checks, and any other code goes
					// through case 84 back to the picker.
					if (_result == B4XViewWrapper.XUI.DialogResponse_Cancel) {
						this.state = 21;
					}
					continue;
				case 21:
					this.state = 24;
					Common.ReturnFromResumableSub(this, _zero);
					return;
				case 24:
					this.state = 25;
					continue;
				case 25:
					this.state = 84;
					if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
						this.state = 27;
					}
					continue;
				case 27:
					this.state = 28;
					_d = parent._datetemplate._getdate();
					continue;
				case 28:
					this.state = 33;
					// Same-day rule as the day variant: only the calendar day of _start counts,
					// and the outcome is settled here before the weekend, excluded-day and range
					// checks.
					if (dateutils._issameday(ba, _start, _d) && !_allowcurrentday) {
						this.state = 30;
						continue;
					}
					if (dateutils._issameday(ba, _start, _d) && _allowcurrentday) {
						this.state = 32;
					}
					continue;
				case 30:
					this.state = 33;
					Common.ReturnFromResumableSub(this, _zero);
					return;
				case 32:
					this.state = 33;
					Common.ReturnFromResumableSub(this, parent._datetemplate._getdate());
					return;
				case 33:
					this.state = 38;
					// Exact tick comparisons against _startdate; on failure the message is shown
					// and case 87 or 88 ends the call with 0.
					if (_futuredatesonly && _d < parent._startdate) {
						this.state = 35;
						continue;
					}
					if (_pastdatesonly && _d > parent._startdate) {
						this.state = 37;
					}
					continue;
				case 35:
					this.state = 38;
					Common.WaitFor("complete", ba, this,
							parent._dialog._show("Datum darf nicht in der Vergangenheit liegen", "Ok", "", ""));
					this.state = 87;
					return;
				case 37:
					this.state = 38;
					Common.WaitFor("complete", ba, this,
							parent._dialog._show("Datum darf nicht in der Zukunft liegen", "Ok", "", ""));
					this.state = 88;
					return;
				case 38:
					this.state = 47;
					if (_includeweekends) {
						this.state = 40;
						continue;
					}
					this.state = 42;
					continue;
				case 40:
					this.state = 47;
					continue;
				case 42:
					this.state = 43;
					continue;
				case 43:
					// weekend days start with "S"
					this.state = 46;
					if (dateutils._getdayofweekname(ba, _d).charAt(0) == BA.ObjectToChar("S")) {
						this.state = 45;
					}
					continue;
				case 45:
					this.state = 46;
					Common.WaitFor("complete", ba, this,
							parent._dialog._show(configtext._messages.Get("MsgRecallNotPossible"), "Ok", "", ""));
					this.state = 89;
					return;
				case 46:
					this.state = 47;
					continue;
				case 47:
					this.state = 64;
					// An uninitialized or empty list skips straight to the month checks at case
					// 64.
					if (_daystoexlude.IsInitialized()) {
						this.state = 49;
					}
					continue;
				case 49:
					this.state = 50;
					continue;
				case 50:
					this.state = 63;
					if (_daystoexlude.getSize() > 0) {
						this.state = 52;
					}
					continue;
				case 52:
					this.state = 53;
					continue;
				case 53:
					// for loop over the excluded week days
					this.state = 62;
					// Case 90 tests _i against the last index and case 91 advances it after each
					// non-matching entry, while a match goes to case 58 and ends the call with 0
					// through case 92.
					this.step72 = 1;
					limit72 = _daystoexlude.getSize() - 1;
					_i = 0;
					this.state = 90;
					continue;
				case 55:
					this.state = 56;
					continue;
				case 56:
					this.state = 61;
					if (dateutils._getdayofweekname(ba, _d)
							.equalsIgnoreCase(BA.ObjectToString(_daystoexlude.Get(_i)))) {
						this.state = 58;
						continue;
					}
					this.state = 61;
					continue;
				case 58:
					this.state = 61;
					Common.WaitFor("complete", ba, this,
							parent._dialog._show("Ung\u00fcltiges Datum. Dieser Wochentag kann nicht gew\u00e4hlt werden",
									"Ok", "", ""));
					this.state = 92;
					return;
				case 60:
					this.state = 61;
					// Not reached from the loop: an excluded weekday that does not match moves on
					// to the next entry and then to the range checks.
					Common.ReturnFromResumableSub(this, parent._datetemplate._getdate());
					return;
				case 61:
					this.state = 91;
					continue;
				case 62:
					this.state = 63;
					continue;
				case 63:
					this.state = 64;
					continue;
				case 64:
					this.state = 65;
					// Example: start 10.01.2024 and picked 25.03.2025 give Years 1, Months 2, Days
					// 15, so _pmonths = 2 + 12 = 14 and _pdays = 15.
					_p = dateutils._periodbetween(ba, parent._startdate, _d);
					_pyear = _p.Years;
					_pmonths = _p.Months + _pyear * 12;
					_pdays = _p.Days;
					continue;
				case 65:
					this.state = 70;
					// More whole months than allowed rejects at once; with _monthsforwards = 12,
					// the 14-month example above is rejected here.
					if (_pmonths > _monthsforwards) {
						this.state = 67;
						continue;
					}
					if (_pmonths < _monthsbackwards * -1) {
						this.state = 69;
					}
					continue;
				case 67:
					this.state = 70;
					Common.WaitFor("complete", ba, this,
							parent._dialog._show("Datum liegt zu weit in der Zukunft\nmax: "
									+ BA.NumberToString(_monthsforwards) + " Monate", "Ok", "", ""));
					this.state = 93;
					return;
				case 69:
					this.state = 70;
					Common.WaitFor("complete", ba, this,
							parent._dialog._show("Datum liegt zu weit in der Vergangenheit\nmax: "
									+ BA.NumberToString(_monthsbackwards) + " Monate", "Ok", "", ""));
					this.state = 94;
					return;
				case 70:
					// on the boundary month the remaining days decide
					this.state = 83;
					// Exactly on the bound, any remaining day rejects. Example: _monthsforwards =
					// 2 and start 10.01.2024: 10.03.2024 gives 2 months and 0 days and passes,
					// 11.03.2024 gives 2 months and 1 day and is rejected.
					if (_pmonths == _monthsforwards) {
						this.state = 72;
						continue;
					}
					if (_pmonths == _monthsbackwards * -1) {
						this.state = 78;
					}
					continue;
				case 72:
					this.state = 73;
					continue;
				case 73:
					this.state = 76;
					if (_pdays > 0) {
						this.state = 75;
					}
					continue;
				case 75:
					this.state = 76;
					Common.WaitFor("complete", ba, this,
							parent._dialog._show("Datum liegt zu weit in der Zukunft\nmax: "
									+ BA.NumberToString(_monthsforwards) + " Monate", "Ok", "", ""));
					this.state = 95;
					return;
				case 76:
					this.state = 83;
					continue;
				case 78:
					this.state = 79;
					continue;
				case 79:
					this.state = 82;
					// Backward mirror: on exactly −_monthsbackwards months, a negative day
					// remainder means the date lies past the limit.
					if (_pdays < 0) {
						this.state = 81;
					}
					continue;
				case 81:
					this.state = 82;
					Common.WaitFor("complete", ba, this,
							parent._dialog._show("Datum liegt zu weit in der Vergangenheit\nmax: "
									+ BA.NumberToString(_monthsbackwards) + " Monate", "Ok", "", ""));
					this.state = 96;
					return;
				case 82:
					this.state = 83;
					continue;
				case 83:
					this.state = 84;
					// All checks passed; the date is read again from the template and returned.
					Common.ReturnFromResumableSub(this, parent._datetemplate._getdate());
					return;
				case 84:
					// Neither cancel nor confirm: back to case 10 to show the picker again.
					this.state = 10;
					continue;
				case 85:
					this.state = -1;
					Common.ReturnFromResumableSub(this, 0);
					return;
				case 86:
					this.state = 19;
					// Resume point after the picker; _zero becomes the value returned on cancel
					// and on each rejection.
					_result = (Integer) result[0];
					_zero = 0L;
					continue;
				case 87:
					this.state = 38;
					// Resume points after a message dialog (this one, case 88, 89 and 92 to 96):
					// each stores the OK result and ends the call with 0.
					_result = (Integer) result[0];
					Common.ReturnFromResumableSub(this, _zero);
					return;
				case 88:
					this.state = 38;
					_result = (Integer) result[0];
					Common.ReturnFromResumableSub(this, _zero);
					return;
				case 89:
					this.state = 46;
					_result = (Integer) result[0];
					Common.ReturnFromResumableSub(this, _zero);
					return;
				case 90:
					this.state = 62;
					// A negative step is handled, though case 53 sets step72 to 1.
					if (step72 > 0 && _i <= limit72 || step72 < 0 && _i >= limit72) {
						this.state = 55;
					}
					continue;
				case 91:
					this.state = 90;
					_i += this.step72;
					continue;
				case 92:
					this.state = 61;
					_result = (Integer) result[0];
					Common.ReturnFromResumableSub(this, _zero);
					return;
				case 93:
					this.state = 70;
					_result = (Integer) result[0];
					Common.ReturnFromResumableSub(this, _zero);
					return;
				case 94:
					this.state = 70;
					_result = (Integer) result[0];
					Common.ReturnFromResumableSub(this, _zero);
					return;
				case 95:
					this.state = 76;
					_result = (Integer) result[0];
					Common.ReturnFromResumableSub(this, _zero);
					return;
				case 96:
					this.state = 82;
					_result = (Integer) result[0];
					Common.ReturnFromResumableSub(this, _zero);
					return;
				default:
					continue;
				}
			}
		}
	}

	/**
	 * Resumable sub behind _setrangeinyears. Besides the checks of the other variants it looks at
	 * where the start date lies relative to now to choose message texts, runs a minimum-age check
	 * for dates after the start when only the past is allowed, and reports the backward limit
	 * counted from today.
	 */
	public static class ResumableSub_SetRangeInYears extends BA.ResumableSub {

		/**
		 * Bounds of the excluded-weekday loop, set in case 86 and advanced in case 129.
		 */
		int limit103;
		int step103;
		long _start;
		int _yearsbackwards;
		int _yearsforwards;
		boolean _includeweekends;
		List _daystoexlude;
		boolean _allowcurrentday;
		ccalendar parent;
		boolean _futuredatesonly = false;
		boolean _pastdatesonly = false;
		/**
		 * Set in cases 1 to 6: backwards when the start lies before now, forwards when after; a
		 * start equal to now sets neither. They only choose which rejection message is shown.
		 */
		boolean _timegapbackwards = false;
		boolean _timegapforwards = false;
		int _result = 0;
		long _zero = 0L;
		long _d = 0L;
		int _i = 0;
		/**
		 * Whole years from the start date to now, added to _yearsbackwards in the backward
		 * messages.
		 */
		dateutils._period _p1 = null;
		int _p1years = 0;
		dateutils._period _p = null;
		int _pyear = 0;
		int _pmonths = 0;
		int _pdays = 0;

		public ResumableSub_SetRangeInYears(ccalendar parent, long _start, int _yearsbackwards, int _yearsforwards,
				boolean _includeweekends, List _daystoexlude, boolean _allowcurrentday) {
			this.parent = parent;
			this._start = _start;
			this._yearsbackwards = _yearsbackwards;
			this._yearsforwards = _yearsforwards;
			this._includeweekends = _includeweekends;
			this._daystoexlude = _daystoexlude;
			this._allowcurrentday = _allowcurrentday;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

            case 0:
this.state = 1;
_futuredatesonly = parent.__c.False;
_pastdatesonly = parent.__c.False;
parent._startdate = _start;
_timegapbackwards = parent.__c.False;
_timegapforwards = parent.__c.False;
if (true) break;

case 1:
this.state = 4;
if (parent._startdate<parent.__c.DateTime.getNow()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_timegapbackwards = parent.__c.True;
if (true) break;

case 4:
this.state = 7;
if (parent._startdate>parent.__c.DateTime.getNow()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_timegapforwards = parent.__c.True;
if (true) break;

case 7:
this.state = 16;
if (_yearsbackwards==0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_futuredatesonly = parent.__c.True;
parent._dialogparams = new Map();
parent._dialogparams.Initialize();
parent._dialogparams.Put((Object)("activity"),parent._activity.getObject());
parent._dialogparams.Put((Object)("Dialog"),(Object)(parent._dialog));
parent._dialogparams.Put((Object)("DateTemplate"),(Object)(parent._datetemplate));
parent._dialogparams.Put((Object)("title"),(Object)(parent._title));
parent._dialogparams.Put((Object)("minYear"),(Object)(parent.__c.DateTime.GetYear(parent._startdate)));
// With no years backwards the dialog spans start year to start year + _yearsforwards; cases 10 to
// 14 then choose the date the dialog opens on.
parent._dialogparams.Put((Object)("maxYear"),(Object)(parent.__c.DateTime.GetYear(parent._startdate)+_yearsforwards));
if (true) break;

case 10:
this.state = 15;
// A nonzero _defaultstartdate replaces only the startDate parameter; the range checks below still
// use _startdate.
if (parent._defaultstartdate!=0) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
parent._dialogparams.Put((Object)("startDate"),(Object)(parent._defaultstartdate));
 if (true) break;

case 14:
this.state = 15;
parent._dialogparams.Put((Object)("startDate"),(Object)(parent._startdate));
 if (true) break;

case 15:
this.state = 16;
parent._clayoutsettings._setupdatedialog(ba,parent._dialogparams);
 if (true) break;

case 16:
this.state = 25;
// With no years forwards the span is start year − _yearsbackwards to start year. Example: a start
// in 2006 with _yearsbackwards = 100 gives 1906 to 2006. When both counts are 0 this map replaces
// the one from case 9.
if (_yearsforwards==0) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_pastdatesonly = parent.__c.True;
parent._dialogparams = new Map();
parent._dialogparams.Initialize();
parent._dialogparams.Put((Object)("activity"),parent._activity.getObject());
parent._dialogparams.Put((Object)("Dialog"),(Object)(parent._dialog));
parent._dialogparams.Put((Object)("DateTemplate"),(Object)(parent._datetemplate));
parent._dialogparams.Put((Object)("title"),(Object)(parent._title));
// The year range here is taken from start and _startdate, which hold the same value, so the
// minimum is start year minus yearsbackwards.
parent._dialogparams.Put((Object)("minYear"),(Object)(parent.__c.DateTime.GetYear(_start)-_yearsbackwards));
parent._dialogparams.Put((Object)("maxYear"),(Object)(parent.__c.DateTime.GetYear(parent._startdate)));
parent.__c.LogImpl("692012588","defStartDate: "+BA.NumberToString(parent._defaultstartdate),0);
if (true) break;

case 19:
this.state = 24;
if (parent._defaultstartdate!=0) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
parent._dialogparams.Put((Object)("startDate"),(Object)(parent._defaultstartdate));
 if (true) break;

case 23:
this.state = 24;
parent._dialogparams.Put((Object)("startDate"),(Object)(parent._startdate));
 if (true) break;

case 24:
this.state = 25;
parent._clayoutsettings._setupdatedialog(ba,parent._dialogparams);
 if (true) break;

case 25:
this.state = 28;
// Both directions open; here the dialog opens on _startdate, since _defaultstartdate is not
// consulted.
if (_yearsbackwards!=0 && _yearsforwards!=0) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
parent._dialogparams = new Map();
parent._dialogparams.Initialize();
parent._dialogparams.Put((Object)("activity"),parent._activity.getObject());
parent._dialogparams.Put((Object)("Dialog"),(Object)(parent._dialog));
parent._dialogparams.Put((Object)("DateTemplate"),(Object)(parent._datetemplate));
parent._dialogparams.Put((Object)("title"),(Object)(parent._title));
parent._dialogparams.Put((Object)("minYear"),(Object)(parent.__c.DateTime.GetYear(parent._startdate)-_yearsbackwards));
parent._dialogparams.Put((Object)("maxYear"),(Object)(parent.__c.DateTime.GetYear(parent._startdate)+_yearsforwards));
parent._dialogparams.Put((Object)("startDate"),(Object)(parent._startdate));
parent._clayoutsettings._setupdatedialog(ba,parent._dialogparams);
 if (true) break;

case 28:
//show the dialog again until a date is accepted or the dialog is cancelled
this.state = 120;
if (parent.__c.True) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
parent.__c.DateTime.setDateFormat("dd.MM.yyyy");
if (true) break;

case 31:
this.state = 36;
if (parent._datetemplate== null) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 36;
parent.__c.LogImpl("692012615","Template is null",parent.__c.Colors.Red);
 if (true) break;

case 36:
this.state = 37;
// Suspends until the dialog completes; case 121 stores the button code.
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._datetemplate,"OK","","Abbrechen"));
this.state = 121;
return;

case 37:
this.state = 42;
// Cancel ends with 0, confirm goes on to the checks, and any other response loops back to case 28
// through case 119.
if (_result==parent._xui.DialogResponse_Cancel) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 42;
parent.__c.ReturnFromResumableSub(this,_zero);
return;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = 119;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
_d = parent._datetemplate._getdate();
parent.__c.LogImpl("692012625","same day: "+BA.ObjectToString(parent._dateutils._issameday(ba,_start,_d)),0);
if (true) break;

case 46:
this.state = 51;
// Same-day rule as the other variants, settled here before any range or weekday check.
if (parent._dateutils._issameday(ba,_start,_d)==parent.__c.True && _allowcurrentday==parent.__c.False) { 
this.state = 48;
}else if (parent._dateutils._issameday(ba,_start,_d)==parent.__c.True && _allowcurrentday==parent.__c.True) { 
this.state = 50;
}if (true) break;

case 48:
this.state = 51;
parent.__c.ReturnFromResumableSub(this,_zero);
return;

case 50:
this.state = 51;
parent.__c.ReturnFromResumableSub(this,parent._datetemplate._getdate());
return;

case 51:
this.state = 71;
if (_futuredatesonly && _d<parent._startdate) { 
this.state = 53;
}else if (_pastdatesonly && _d>parent._startdate) { 
this.state = 61;
}if (true) break;

case 53:
this.state = 54;
if (true) break;

case 54:
this.state = 59;
// Same rejection either way, only the text differs: a start date in the future gets the
// minimum-date message, otherwise the not-in-the-past message.
if (_timegapforwards) { 
this.state = 56;
}else {
this.state = 58;
}if (true) break;

case 56:
this.state = 59;
parent.__c.WaitFor("complete", ba, this, parent._dialog._show("Datum ung\u00fcltig. Mindestdatum nicht erreicht.","Ok","",""));
this.state = 122;
return;

case 58:
this.state = 59;
parent.__c.WaitFor("complete", ba, this, parent._dialog._show("Datum darf nicht in der Vergangenheit liegen","Ok","",""));
this.state = 123;
return;

case 59:
this.state = 71;
if (true) break;

case 61:
this.state = 62;
if (true) break;

case 62:
this.state = 65;
// A date after the start when only the past is allowed is rejected on every path; _isunderminage
// only selects the message. Example: start 18 years and 6 months ago, picked 18 years and 1 month
// ago: both give 18 years, so not under age, and the maximum-date message follows because the
// start lies before now.
if (parent._isunderminage()) { 
this.state = 64;
}if (true) break;

case 64:
this.state = 65;
parent.__c.WaitFor("complete", ba, this, parent._dialog._show(parent._configtext._messages.Get("MsgMinAge"),"Ok","",""));
this.state = 124;
return;

case 65:
this.state = 70;
// A start before now gives the maximum-date message, otherwise the not-in-the-future message; both
// end the call with 0.
if (_timegapbackwards) { 
this.state = 67;
}else {
this.state = 69;
}if (true) break;

case 67:
this.state = 70;
parent.__c.WaitFor("complete", ba, this, parent._dialog._show("Datum ung\u00fcltig. Maximales Datum \u00fcberschritten.","Ok","",""));
this.state = 125;
return;

case 69:
this.state = 70;
parent.__c.WaitFor("complete", ba, this, parent._dialog._show("Datum darf nicht in der Zukunft liegen","Ok","",""));
this.state = 126;
return;

case 70:
this.state = 71;
if (true) break;

case 71:
this.state = 80;
if (_includeweekends) { 
this.state = 73;
}else {
this.state = 75;
}if (true) break;

case 73:
this.state = 80;
if (true) break;

case 75:
this.state = 76;
if (true) break;

case 76:
//weekday names starting with "S" are weekend days
this.state = 79;
// Skipped when _includeweekends is true; otherwise the MsgRecallNotPossible message is shown and
// case 127 ends the call with 0.
if (parent._dateutils._getdayofweekname(ba,_d).charAt((int) (0))==BA.ObjectToChar("S")) { 
this.state = 78;
}if (true) break;

case 78:
this.state = 79;
parent.__c.WaitFor("complete", ba, this, parent._dialog._show(parent._configtext._messages.Get("MsgRecallNotPossible"),"Ok","",""));
this.state = 127;
return;

case 79:
this.state = 80;
if (true) break;

case 80:
this.state = 97;
// An uninitialized or empty list skips to the year checks at case 97.
if (_daystoexlude.IsInitialized()) { 
this.state = 82;
}if (true) break;

case 82:
this.state = 83;
if (true) break;

case 83:
this.state = 96;
if (_daystoexlude.getSize()>0) { 
this.state = 85;
}if (true) break;

case 85:
this.state = 86;
if (true) break;

case 86:
this.state = 95;
step103 = 1;
limit103 = _daystoexlude.getSize()-1;
_i = 0;
this.state = 128;
if (true) break;

case 88:
this.state = 89;
if (true) break;

case 89:
this.state = 94;
// No match goes through case 94 to case 129, which advances _i; a match shows the message and case
// 130 ends the call with 0.
if (parent._dateutils._getdayofweekname(ba,_d).equalsIgnoreCase(BA.ObjectToString(_daystoexlude.Get(_i)))) { 
this.state = 91;
}if (true) break;

case 91:
this.state = 94;
parent.__c.WaitFor("complete", ba, this, parent._dialog._show("Ung\u00fcltiges Datum. Dieser Wochentag kann nicht gew\u00e4hlt werden","Ok","",""));
this.state = 130;
return;

case 94:
this.state = 129;
if (true) break;

case 95:
this.state = 96;
if (true) break;

case 96:
this.state = 97;
if (true) break;

case 97:
this.state = 98;
// Here _pmonths is the month remainder only, not a total. Example: start 01.06.2024 and picked
// 15.08.2026 give _pyear 2, _pmonths 2, _pdays 14.
_p1 = parent._dateutils._periodbetween(ba,parent._startdate,parent.__c.DateTime.getNow());
_p1years = _p1.Years;
_p = parent._dateutils._periodbetween(ba,parent._startdate,_d);
_pyear = _p.Years;
_pmonths = _p.Months;
_pdays = _p.Days;
if (true) break;

case 98:
this.state = 103;
// Whole years beyond the bound reject at once. The backward message adds _p1years: a start 5 years
// back with _yearsbackwards = 10 shows 15 Jahre, the limit counted from today.
if (_pyear>_yearsforwards) { 
this.state = 100;
}else if (_pyear<(_yearsbackwards * -1)) { 
this.state = 102;
}if (true) break;

case 100:
this.state = 103;
parent.__c.WaitFor("complete", ba, this, parent._dialog._show("Datum liegt zu weit in der Zukunft\nmax: "+BA.NumberToString(_yearsforwards)+" Jahre","Ok","",""));
this.state = 131;
return;

case 102:
this.state = 103;
parent.__c.LogImpl("692012706","hier p1Years"+BA.NumberToString(_p1years),0);
parent.__c.WaitFor("complete", ba, this, parent._dialog._show("Datum liegt zu weit in der Vergangenheit\nmax: "+BA.NumberToString(_yearsbackwards+_p1years)+" Jahre","Ok","",""));
this.state = 132;
return;

case 103:
this.state = 118;
// On exactly the bound year, any remaining month or day rejects. Example: _yearsforwards = 2 and
// start 01.06.2024: 01.06.2026 gives 2 years, 0 months, 0 days and passes; 15.08.2026 gives 2
// years, 2 months, 14 days and is rejected.
if (_pyear==_yearsforwards) { 
this.state = 105;
}else if (_pyear==(_yearsbackwards * -1)) { 
this.state = 113;
}if (true) break;

case 105:
this.state = 106;
if (true) break;

case 106:
this.state = 111;
if (_pmonths>0) { 
this.state = 108;
}else if (_pdays>0) { 
this.state = 110;
}if (true) break;

case 108:
this.state = 111;
parent.__c.WaitFor("complete", ba, this, parent._dialog._show("Datum liegt zu weit in der Zukunft\nmax: "+BA.NumberToString(_yearsforwards)+" Jahre","Ok","",""));
this.state = 133;
return;

case 110:
this.state = 111;
parent.__c.WaitFor("complete", ba, this, parent._dialog._show("Datum liegt zu weit in der Zukunft\nmax: "+BA.NumberToString(_yearsforwards)+" Jahre","Ok","",""));
this.state = 134;
return;

case 111:
this.state = 118;
if (true) break;

case 113:
this.state = 114;
parent.__c.LogImpl("692012720","pmonths: "+BA.NumberToString(_pmonths)+"   "+BA.NumberToString(_pmonths*-1),0);
parent.__c.LogImpl("692012721","pays: "+BA.NumberToString(_pdays)+"   "+BA.NumberToString(_pdays*-1),0);
if (true) break;

case 114:
this.state = 117;
// Backward mirror: on exactly −_yearsbackwards years, a negative month or day remainder rejects,
// tested by negating each.
if (_pmonths*-1>0 || _pdays*-1>0) { 
this.state = 116;
}if (true) break;

case 116:
this.state = 117;
parent.__c.LogImpl("692012723","hier p1Years"+BA.NumberToString(_p1years),0);
parent.__c.WaitFor("complete", ba, this, parent._dialog._show("Datum liegt zu weit in der Vergangenheit\nmax: "+BA.NumberToString(_yearsbackwards+_p1years)+" Jahre","Ok","",""));
this.state = 135;
return;

case 117:
this.state = 118;
if (true) break;

case 118:
this.state = 119;
// All checks passed; the date is read again from the template and returned.
parent.__c.ReturnFromResumableSub(this,parent._datetemplate._getdate());
return;

case 119:
// Neither cancel nor confirm: back to case 28 to show the picker again.
this.state = 28;
if (true) break;

case 120:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,0);
return;

case 121:
this.state = 37;
// Resume point after the picker; sets _zero, which is returned on cancel and on each rejection.
_result = (Integer) result[0];
_zero = 0L;
if (true) break;

case 122:
this.state = 59;
// Resume points after message dialogs (this one through case 135, except 128 and 129): each stores
// the OK result and ends the call with 0.
_result = (Integer) result[0];
parent.__c.ReturnFromResumableSub(this,_zero);
return;

case 123:
this.state = 59;
_result = (Integer) result[0];
parent.__c.ReturnFromResumableSub(this,_zero);
return;

case 124:
this.state = 65;
_result = (Integer) result[0];
parent.__c.ReturnFromResumableSub(this,_zero);
return;

case 125:
this.state = 70;
_result = (Integer) result[0];
parent.__c.ReturnFromResumableSub(this,_zero);
return;

case 126:
this.state = 70;
_result = (Integer) result[0];
parent.__c.ReturnFromResumableSub(this,_zero);
return;

case 127:
this.state = 79;
_result = (Integer) result[0];
parent.__c.ReturnFromResumableSub(this,_zero);
return;

case 128:
this.state = 95;
// A negative step is handled, though case 86 sets step103 to 1.
if (step103 > 0 && _i <= limit103 || step103 < 0 && _i >= limit103) { 
this.state = 88;
}if (true) break;

case 129:
this.state = 128;
_i = _i + step103;
if (true) break;

case 130:
this.state = 94;
_result = (Integer) result[0];
parent.__c.ReturnFromResumableSub(this,_zero);
return;

case 131:
this.state = 103;
_result = (Integer) result[0];
parent.__c.ReturnFromResumableSub(this,_zero);
return;

case 132:
this.state = 103;
_result = (Integer) result[0];
parent.__c.ReturnFromResumableSub(this,_zero);
return;

case 133:
this.state = 111;
_result = (Integer) result[0];
parent.__c.ReturnFromResumableSub(this,_zero);
return;

case 134:
this.state = 111;
_result = (Integer) result[0];
parent.__c.ReturnFromResumableSub(this,_zero);
return;

case 135:
this.state = 117;
_result = (Integer) result[0];
parent.__c.ReturnFromResumableSub(this,_zero);
return;

default:
if (true) break;
            }
        }
    }
}
}
