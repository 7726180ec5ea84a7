package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class ccalendar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public static class ResumableSub_SetRangeInYears extends BA.ResumableSub {
		ccalendar parent;
		long _start;
		int _yearsbackwards;
		int _yearsforwards;
		boolean _includeweekends;
		List _daystoexlude;
		boolean _allowcurrentday;
		boolean _futuredatesonly = false;
		boolean _pastdatesonly = false;
		boolean _timegapbackwards = false;
		boolean _timegapforwards = false;
		int _result = 0;
		long _zero = 0L;
		long _d = 0L;
		int _i = 0;
		int step103;
		int limit103;
		dateutils._period _p1 = null;
		int _p1years = 0;
		dateutils._period _p = null;
		int _pyear = 0;
		int _pmonths = 0;
		int _pdays = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    // The loop only ends by returning: every rejection message returns 0 after it is acknowledged,
    // so the "show again" comment does not hold, and neither the final 0 in state 120 nor state
    // 119 is reached after a returning branch.
    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

            case 0:
this.state = 1;
_futuredatesonly = parent.__c.False;
_pastdatesonly = parent.__c.False;
parent.dateUtilsHelper = _start;
_timegapbackwards = parent.__c.False;
_timegapforwards = parent.__c.False;
if (true) break;

case 1:
this.state = 4;
// The start compared with the current time picks the wording of the out-of-range messages; a start
// equal to now sets neither flag.
if (parent.dateUtilsHelper<parent.__c.DateTime.getNow()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_timegapbackwards = parent.__c.True;
if (true) break;

case 4:
this.state = 7;
if (parent.dateUtilsHelper>parent.__c.DateTime.getNow()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_timegapforwards = parent.__c.True;
if (true) break;

case 7:
this.state = 16;
// With 0 years backwards the dialog covers from the start year to start year plus yearsforwards,
// and earlier dates are rejected. If yearsforwards is also 0, the next block builds a second
// dialog that replaces this one.
if (_yearsbackwards==0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_futuredatesonly = parent.__c.True;
parent._dialogparams = new Map();
parent._dialogparams.Initialize();
parent._dialogparams.Put((Object)("activity"),parent._externlink.getObject());
parent._dialogparams.Put((Object)("Dialog"),(Object)(parent._dialog));
parent._dialogparams.Put((Object)("DateTemplate"),(Object)(parent._calendarview));
parent._dialogparams.Put((Object)("title"),(Object)(parent._title));
parent._dialogparams.Put((Object)("minYear"),(Object)(parent.__c.DateTime.GetYear(parent.dateUtilsHelper)));
parent._dialogparams.Put((Object)("maxYear"),(Object)(parent.__c.DateTime.GetYear(parent.dateUtilsHelper)+_yearsforwards));
if (true) break;

case 10:
this.state = 15;
// A nonzero default start date overrides the start for the initial selection only; range checks
// still use the start.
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
parent._dialogparams.Put((Object)("startDate"),(Object)(parent.dateUtilsHelper));
 if (true) break;

case 15:
this.state = 16;
parent._layoutsettings.showDateDialog(ba,parent._dialogparams);
 if (true) break;

case 16:
this.state = 25;
if (_yearsforwards==0) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_pastdatesonly = parent.__c.True;
parent._dialogparams = new Map();
parent._dialogparams.Initialize();
parent._dialogparams.Put((Object)("activity"),parent._externlink.getObject());
parent._dialogparams.Put((Object)("Dialog"),(Object)(parent._dialog));
parent._dialogparams.Put((Object)("DateTemplate"),(Object)(parent._calendarview));
parent._dialogparams.Put((Object)("title"),(Object)(parent._title));
// The year range here is taken from start and dateUtilsHelper, which hold the same value, so the
// minimum is start year minus yearsbackwards.
parent._dialogparams.Put((Object)("minYear"),(Object)(parent.__c.DateTime.GetYear(_start)-_yearsbackwards));
parent._dialogparams.Put((Object)("maxYear"),(Object)(parent.__c.DateTime.GetYear(parent.dateUtilsHelper)));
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
parent._dialogparams.Put((Object)("startDate"),(Object)(parent.dateUtilsHelper));
 if (true) break;

case 24:
this.state = 25;
parent._layoutsettings.showDateDialog(ba,parent._dialogparams);
 if (true) break;

case 25:
this.state = 28;
if (_yearsbackwards!=0 && _yearsforwards!=0) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
parent._dialogparams = new Map();
parent._dialogparams.Initialize();
parent._dialogparams.Put((Object)("activity"),parent._externlink.getObject());
parent._dialogparams.Put((Object)("Dialog"),(Object)(parent._dialog));
parent._dialogparams.Put((Object)("DateTemplate"),(Object)(parent._calendarview));
parent._dialogparams.Put((Object)("title"),(Object)(parent._title));
parent._dialogparams.Put((Object)("minYear"),(Object)(parent.__c.DateTime.GetYear(parent.dateUtilsHelper)-_yearsbackwards));
parent._dialogparams.Put((Object)("maxYear"),(Object)(parent.__c.DateTime.GetYear(parent.dateUtilsHelper)+_yearsforwards));
parent._dialogparams.Put((Object)("startDate"),(Object)(parent.dateUtilsHelper));
parent._layoutsettings.showDateDialog(ba,parent._dialogparams);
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
if (parent._calendarview== null) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 36;
parent.__c.LogImpl("692012615","Template is null",parent.__c.Colors.Red);
 if (true) break;

case 36:
this.state = 37;
// The template dialog's result arrives in state 121; cancel returns 0, and any response other than
// positive or cancel loops back to show the dialog again.
parent.__c.WaitFor("complete", ba, this, parent._dialog.ShowTemplate(parent._calendarview,"OK","","Abbrechen"));
this.state = 121;
return;

case 37:
this.state = 42;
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
_d = parent._calendarview.getSelectedDate();
parent.__c.LogImpl("692012625","same day: "+BA.ObjectToString(parent._dateutils._issameday(ba,_start,_d)),0);
if (true) break;

case 46:
this.state = 51;
// A date on the same day as the start bypasses all further checks: it returns 0 when
// allowcurrentday is false, otherwise the selected date, even if it is a weekend or an excluded
// day.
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
parent.__c.ReturnFromResumableSub(this,parent._calendarview.getSelectedDate());
return;

case 51:
this.state = 71;
// These bounds are only set when one of the year counts is 0, so with both nonzero a date on
// either side of the start passes here and is limited only by the year period checks.
if (_futuredatesonly && _d<parent.dateUtilsHelper) { 
this.state = 53;
}else if (_pastdatesonly && _d>parent.dateUtilsHelper) { 
this.state = 61;
}if (true) break;

case 53:
this.state = 54;
if (true) break;

case 54:
this.state = 59;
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
// The minimum-age message is shown first; acknowledging it returns 0, so the gap messages below
// are never shown when the age check fails.
if (parent._isunderminage()) { 
this.state = 64;
}if (true) break;

case 64:
this.state = 65;
parent.__c.WaitFor("complete", ba, this, parent._dialog._show(parent._configtext._agemessages.Get("MsgMinAge"),"Ok","",""));
this.state = 124;
return;

case 65:
this.state = 70;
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
// Weekends are recognised by the first letter of the day name, so this relies on the locale's day
// names; it holds for English "Saturday" and "Sunday", but locales whose weekend names start
// differently slip through.
if (parent._dateutils._getdayofweekname(ba,_d).charAt((int) (0))==BA.ObjectToChar("S")) { 
this.state = 78;
}if (true) break;

case 78:
this.state = 79;
parent.__c.WaitFor("complete", ba, this, parent._dialog._show(parent._configtext._recallmessages.Get("MsgRecallNotPossible"),"Ok","",""));
this.state = 127;
return;

case 79:
this.state = 80;
if (true) break;

case 80:
this.state = 97;
// An uninitialized or empty exclusion list skips the day-name check; entries are compared with the
// day name case-insensitively.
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
// Periods are measured from the start date, not from now. p1Years (start to now) only changes the
// wording of the past-limit message, for example 2 years backwards with a start 1 year ago shows
// "max: 3 Jahre".
_p1 = parent._dateutils._periodbetween(ba,parent.dateUtilsHelper,parent.__c.DateTime.getNow());
_p1years = _p1.Years;
_p = parent._dateutils._periodbetween(ba,parent.dateUtilsHelper,_d);
_pyear = _p.Years;
_pmonths = _p.Months;
_pdays = _p.Days;
if (true) break;

case 98:
this.state = 103;
// pYear alone catches whole years beyond the limit; equality is handled below, where any extra
// months or days also reject. Example: 1 year forwards and a selection 1 year 0 months 1 day later
// gives pYear 1, pDays 1 and is rejected.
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
// For dates before the start the period parts are negative, so they are negated before being
// compared with zero.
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
parent.__c.ReturnFromResumableSub(this,parent._calendarview.getSelectedDate());
return;

case 119:
this.state = 28;
if (true) break;

case 120:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,0);
return;

case 121:
this.state = 37;
// Every awaited message dialog ends in a return of 0, so after any rejection the caller must start
// the range selection again.
_result = (Integer) result[0];
_zero = 0L;
if (true) break;

case 122:
this.state = 59;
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
