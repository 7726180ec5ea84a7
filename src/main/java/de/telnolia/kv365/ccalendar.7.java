package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class ccalendar extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Coroutine behind a date dialog limited to a window of months around a start date; each state
	 * number is a resume point. The result is the chosen date's ticks, or 0 when the user cancels
	 * or the date is rejected.
	 */
	public static class ResumableSub_SetRangeInMonths extends BA.ResumableSub {
		int limit72;
		int step72;
		boolean _futuredatesonly = false;
		boolean _pastdatesonly = false;
		int _result = 0;
		long _zero = 0L;
		long _d = 0L;
		int _i = 0;
		dateutils._period _p = null;
		int _pyear = 0;
		int _pmonths = 0;
		int _pdays = 0;
		ccalendar parent;
		long _start;
		int _monthsbackwards;
		int _monthsforwards;
		boolean _includeweekends;
		List _daystoexlude;
		boolean _allowcurrentday;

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
					parent._params = new Map();
					parent._params.Initialize();
					parent._params.Put("activity", parent._activity.getObject());
					parent._params.Put("Dialog", parent._dialog);
					parent._params.Put("DateTemplate", parent._datetemplate);
					parent._params.Put("title", parent._title);
					parent._params.Put("minYear", DateTime.GetYear(parent._startdate));
					parent._params.Put("maxYear",
							DateTime.GetYear(parent._startdate) + (int) (_monthsforwards / 12.0) + 1);
					parent._params.Put("startDate", parent._startdate);
					clayoutsettings._setupdatedialog(ba, parent._params);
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
					parent._params = new Map();
					parent._params.Initialize();
					parent._params.Put("activity", parent._activity.getObject());
					parent._params.Put("Dialog", parent._dialog);
					parent._params.Put("DateTemplate", parent._datetemplate);
					parent._params.Put("title", parent._title);
					parent._params.Put("minYear",
							DateTime.GetYear(parent._startdate) - (int) (_monthsbackwards / 12.0) - 1);
					parent._params.Put("maxYear", DateTime.GetYear(parent._startdate));
					parent._params.Put("startDate", parent._startdate);
					clayoutsettings._setupdatedialog(ba, parent._params);
					continue;
				case 7:
					this.state = 10;
					// Only one of the three branches ends up configuring the dialog. When both
					// ranges are 0, the first two branches both run, and the second configuration
					// replaces the first.
					if (_monthsbackwards != 0 && _monthsforwards != 0) {
						this.state = 9;
					}
					continue;
				case 9:
					this.state = 10;
					parent._params = new Map();
					parent._params.Initialize();
					parent._params.Put("activity", parent._activity.getObject());
					parent._params.Put("Dialog", parent._dialog);
					parent._params.Put("DateTemplate", parent._datetemplate);
					parent._params.Put("title", parent._title);
					parent._params.Put("minYear",
							DateTime.GetYear(parent._startdate) - (int) (_monthsbackwards / 12.0) - 1);
					parent._params.Put("maxYear",
							DateTime.GetYear(parent._startdate) + (int) (_monthsforwards / 12.0) + 1);
					parent._params.Put("startDate", parent._startdate);
					clayoutsettings._setupdatedialog(ba, parent._params);
					continue;
				case 10:
					// repeats until a date is returned or the dialog is cancelled
					this.state = 85;
					this.state = 12;
					continue;
				case 12:
					this.state = 13;
					// The date format is global to DateTime, so this change also affects
					// formatting and parsing elsewhere in the app.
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
					Common.WaitFor("complete", ba, this,
							parent._dialog._showtemplate(parent._datetemplate, "OK", "", "Abbrechen"));
					this.state = 86;
					return;
				case 19:
					this.state = 24;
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
					// A date on the start day is decided here before any other rule: it is
					// returned as is when allowed, and weekend, excluded weekday and range checks
					// never see it.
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
					// A date before the start is rejected only when no backward range exists, and
					// a date after it only when no forward range exists. Both checks compare raw
					// ticks, so a later time on the start day counts as the future.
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
					// Only the first character of the weekday name is tested, so the result
					// depends on the names dateutils returns in the current locale.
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
					// An uninitialized list or an empty list skips the weekday exclusion entirely.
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
					this.state = 60;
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
					// The first excluded weekday that does not match returns the date right away,
					// so only the first list entry is ever compared. Later entries are never
					// reached.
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
					_p = dateutils._periodbetween(ba, parent._startdate, _d);
					_pyear = _p.Years;
					// Years are folded into the month count. For example, a period of 1 year, 2
					// months and 5 days gives 14 months with 5 days left over.
					_pmonths = _p.Months + _pyear * 12;
					_pdays = _p.Days;
					continue;
				case 65:
					this.state = 70;
					if (_pmonths > _monthsforwards) {
						this.state = 67;
						continue;
					}
					// Backward limits are negative month counts. For example, 14 months back gives
					// a limit of -14, so a period of -15 months fails.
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
					// When the month count equals the limit exactly, leftover days past the
					// boundary still exceed it. With a 6 month forward limit, 6 months and 1 day
					// is rejected, while 6 months and 0 days is accepted.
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
					Common.ReturnFromResumableSub(this, parent._datetemplate._getdate());
					return;
				case 84:
					// This is only reached when the response was neither cancel nor positive; the
					// dialog is then shown again.
					this.state = 10;
					continue;
				case 85:
					this.state = -1;
					Common.ReturnFromResumableSub(this, 0);
					return;
				case 86:
					this.state = 19;
					_result = (Integer) result[0];
					// Cancel returns this 0 instead of a date, so callers must treat 0 as no
					// selection.
					_zero = 0L;
					continue;
				case 87:
					this.state = 38;
					_result = (Integer) result[0];
					// After a rejection message is closed, the coroutine ends with 0 rather than
					// reopening the picker.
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
					// This is the loop bound test for both step directions. With a step of 1 it
					// runs _i from 0 to size - 1.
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
	 * Coroutine for the same picker with the window given in years. The constructor copies the
	 * arguments into fields so they survive across resumes.
	 */
	public static class ResumableSub_SetRangeInYears extends BA.ResumableSub {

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
		boolean _timegapbackwards = false;
		boolean _timegapforwards = false;
		int _result = 0;
		long _zero = 0L;
		long _d = 0L;
		int _i = 0;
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
	}
}
