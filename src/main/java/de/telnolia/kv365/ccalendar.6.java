package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

public class ccalendar extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public static class ResumableSub_SetRangeInDays extends BA.ResumableSub {
		de.telnolia.kv365.ccalendar parent;
		long _start;
		int _daysbackwards;
		int _daysforwards;
		boolean _includeweekends;
		List _daystoexlude;
		boolean _allowcurrentday;
		boolean _futuredatesonly = false;
		boolean _pastdatesonly = false;
		int _result = 0;
		long _zero = 0L;
		long _d = 0L;
		int _i = 0;
		int step;
		int limit;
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
// range check on _start through _pickeddate.
parent.__c.LogImpl("692209153","SetRangeInDAys",0);
_futuredatesonly = false;
_pastdatesonly = false;
parent._pickeddate = _start;
if (true) break;

case 1:
//if
this.state = 4;
// With no days backwards the dialog spans this year to next year and only dates on or after _start
// pass. If both ranges are 0, this branch and the next both run, the dialog is set up twice and
// both flags end up set.
if (_daysbackwards==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_futuredatesonly = parent.__c.True;
parent.dateParams = new anywheresoftware.b4a.objects.collections.Map();
parent.dateParams.Initialize();
parent.dateParams.Put((Object)("activity"),(Object)(parent.externLink.getObject()));
parent.dateParams.Put((Object)("Dialog"),(Object)(parent.dialog));
parent.dateParams.Put((Object)("DateTemplate"),(Object)(parent.dateTemplate));
parent.dateParams.Put((Object)("title"),(Object)(parent.title));
parent.dateParams.Put((Object)("minYear"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(parent._pickeddate)));
parent.dateParams.Put((Object)("maxYear"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(parent._pickeddate)+1));
parent.dateParams.Put((Object)("startDate"),(Object)(parent._pickeddate));
clayoutsettings.showDateDialog(ba,parent.dateParams);
 if (true) break;

case 4:
//if
this.state = 7;
// With no days forwards the dialog spans last year to this year and only dates on or before _start
// pass.
if (_daysforwards==0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_pastdatesonly = parent.__c.True;
parent.dateParams = new anywheresoftware.b4a.objects.collections.Map();
parent.dateParams.Initialize();
parent.dateParams.Put((Object)("activity"),(Object)(parent.externLink.getObject()));
parent.dateParams.Put((Object)("Dialog"),(Object)(parent.dialog));
parent.dateParams.Put((Object)("DateTemplate"),(Object)(parent.dateTemplate));
parent.dateParams.Put((Object)("title"),(Object)(parent.title));
parent.dateParams.Put((Object)("minYear"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(parent._pickeddate)-1));
parent.dateParams.Put((Object)("maxYear"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(parent._pickeddate)));
parent.dateParams.Put((Object)("startDate"),(Object)(parent._pickeddate));
clayoutsettings.showDateDialog(ba,parent.dateParams);
 if (true) break;

case 7:
//if
this.state = 10;
// Both ranges non-zero: the dialog spans one year either side of _start and neither direction flag
// is set.
if (_daysforwards!=0 && _daysbackwards!=0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.dateParams = new anywheresoftware.b4a.objects.collections.Map();
parent.dateParams.Initialize();
parent.dateParams.Put((Object)("activity"),(Object)(parent.externLink.getObject()));
parent.dateParams.Put((Object)("Dialog"),(Object)(parent.dialog));
parent.dateParams.Put((Object)("DateTemplate"),(Object)(parent.dateTemplate));
parent.dateParams.Put((Object)("title"),(Object)(parent.title));
parent.dateParams.Put((Object)("minYear"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(parent._pickeddate)-1));
parent.dateParams.Put((Object)("maxYear"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(parent._pickeddate)+1));
parent.dateParams.Put((Object)("startDate"),(Object)(parent._pickeddate));
clayoutsettings.showDateDialog(ba,parent.dateParams);
 if (true) break;

case 10:
// repeat the dialog until a valid result is returned
this.state = 81;
// Every confirmed or cancelled outcome returns below. The loop only comes back here when the
// dialog result is neither -3 nor -1.
if (parent.__c.True) { 
this.state = 12;
}if (true) break;

case 81:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,0);
return;

case 12:
this.state = 13;
// This sets the date format process-wide, not just for this dialog.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
 if (true) break;

case 13:
//if
this.state = 18;
if (parent.dateTemplate==null) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
parent.__c.LogImpl("692209207","Template is null",anywheresoftware.b4a.keywords.Common.Colors.Red);
 if (true) break;

case 18:
this.state = 19;
// Setting state to 82 before returning makes the next resume continue right after the dialog
// closes. Every WaitFor below follows the same pattern.
parent.__c.WaitFor("complete", ba, this, parent.dialog._showtemplate(parent.dateTemplate,"OK","","Abbrechen"));
this.state = 82;
return;
case 82:
this.state = 19;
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
// 0 means "no date" to the caller, for a cancel and for every rejected date.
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
_d = parent.dateTemplate.getSelectedDate();
 if (true) break;

case 28:
//if
this.state = 33;
// A same-day pick is settled here. When allowed it is returned at once, without the weekend,
// excluded-day or range checks.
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
parent.__c.ReturnFromResumableSub(this,parent.dateTemplate.getSelectedDate());
return;};
 if (true) break;

case 33:
//if
this.state = 38;
// These compare against the exact _pickeddate timestamp, not just the calendar day.
if (_futuredatesonly==parent.__c.True && _d<parent._pickeddate) { 
this.state = 35;
}else if(_pastdatesonly==parent.__c.True && _d>parent._pickeddate) { 
this.state = 37;
}if (true) break;

case 35:
this.state = 38;
parent.__c.WaitFor("complete", ba, this, parent.dialog._show("Datum darf nicht in der Vergangenheit liegen","Ok","",""));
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
parent.__c.WaitFor("complete", ba, this, parent.dialog._show("Datum darf nicht in der Zukunft liegen","Ok","",""));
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
// A weekend is detected only by the day name starting with "S". This holds only while dateutils
// returns names in which both weekend days, and no weekday, start with that letter.
if (dateutils._getdayofweekname(ba,_d).charAt(0)==BA.ObjectToChar("S")) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
parent.__c.WaitFor("complete", ba, this, parent.dialog._show(configtext.messages.Get((Object)("MsgRecallNotPossible")),"Ok","",""));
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
// An uninitialized or empty exclusion list skips straight to the range checks.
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
// Both branches return, so only the entry at index 0 is ever compared. On no match the selected
// date is returned at once and the range checks below do not run.
if (dateutils._getdayofweekname(ba,_d).equalsIgnoreCase(BA.ObjectToString(_daystoexlude.Get(_i)))) { 
this.state = 58;
}else {
this.state = 60;
}if (true) break;

case 58:
this.state = 61;
parent.__c.WaitFor("complete", ba, this, parent.dialog._show("Ungültiges Datum. Dieser Wochentag kann nicht gewählt werden","Ok","",""));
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
parent.__c.ReturnFromResumableSub(this,parent.dateTemplate.getSelectedDate());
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
// _pdays is negative when _d lies before _pickeddate, which the backward check relies on.
_p = dateutils._periodbetweenindays(ba,parent._pickeddate,_d);
_pdays = _p.Days;
 if (true) break;

case 65:
//if
this.state = 72;
if (_d>parent._pickeddate) { 
this.state = 67;
}if (true) break;

case 67:
this.state = 68;
if (true) break;

case 68:
//if
this.state = 71;
// The bound is exclusive. With _daysforwards = 5, a date 4 days ahead passes and one 5 days ahead
// is rejected.
if (_pdays>_daysforwards || _pdays==_daysforwards) { 
this.state = 70;
}if (true) break;

case 70:
this.state = 71;
parent.__c.WaitFor("complete", ba, this, parent.dialog._show("Datum liegt zu weit in der Zukunft"+anywheresoftware.b4a.keywords.Common.CRLF+"max: "+BA.NumberToString(_daysforwards)+" Tage","Ok","",""));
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
if (_d<parent._pickeddate) { 
this.state = 74;
}if (true) break;

case 74:
this.state = 75;
if (true) break;

case 75:
//if
this.state = 78;
// The bound is inclusive. With _daysbackwards = 5, _pdays = -5 passes and -6 is rejected.
if (_pdays<_daysbackwards*-1) { 
this.state = 77;
}if (true) break;

case 77:
this.state = 78;
parent.__c.WaitFor("complete", ba, this, parent.dialog._show("Datum liegt zu weit in der Vergangenheit"+anywheresoftware.b4a.keywords.Common.CRLF+"max: "+BA.NumberToString(_daysbackwards)+" Tage","Ok","",""));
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
if (true) {
parent.__c.ReturnFromResumableSub(this,parent.dateTemplate.getSelectedDate());
return;};
 if (true) break;

case 80:
// Reached only for a result other than -1 or -3, which shows the dialog again.
this.state = 10;
 if (true) break;

case 86:
//for
this.state = 62;
// The loop counts upward, from 0 to the last exclusion index.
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
	int step;
	int limit;
	dateutils._period _p = null;
	int _pyear = 0;
	int _pmonths = 0;
	int _pdays = 0;
}
}
