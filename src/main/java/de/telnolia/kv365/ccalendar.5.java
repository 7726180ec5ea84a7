package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class ccalendar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI xui = null;

// Shows the date dialog and returns the chosen date, or zero when it is cancelled or out of range.
public static class ResumableSub_SetRangeByDatesFromLongs extends BA.ResumableSub {
       public ResumableSub_SetRangeByDatesFromLongs(de.telnolia.kv365.ccalendar parent,long _start,long _mindate,long _maxdate) {
         // The dialog only receives year limits. For example, a minDate in March 2023 gives
         // minYear 2023, so January 2023 can still be picked. The exact bounds are therefore
         // checked here.
         this.parent = parent;
         this._start = _start;
         this._mindate = _mindate;
         this._maxdate = _maxdate;
        }
       de.telnolia.kv365.ccalendar parent;
       long _start;
       long _mindate;
       long _maxdate;
       int _minyear = 0;
       int _maxyear = 0;
       int _result = 0;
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
        // The start date is stored on the parent before the arguments are built, so startDate in
        // the map matches it.
        parent._startdate = _start;
        _minyear = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_mindate);
        _maxyear = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_maxdate);
        parent._dialogargs = new Map();
        parent._dialogargs.Initialize();
        parent._dialogargs.Put("activity",parent._activity.getObject());
        parent._dialogargs.Put("Dialog",parent._dialog);
        parent._dialogargs.Put("DateTemplate",parent._datetemplate);
        parent._dialogargs.Put("title",parent._title);
        parent._dialogargs.Put("minYear",_minyear);
        parent._dialogargs.Put("maxYear",_maxyear);
        parent._dialogargs.Put("startDate",parent._startdate);
        // All dialog settings go through this one map. Keys are case-sensitive as written, for
        // example "Dialog" and "title".
        parent._clayoutsettings._applydialogargs(ba,parent._dialogargs);
        continue;

            case 1:
            // The loop ends in state 26, but this line immediately moves to state 3. State 25
            // jumps back to 1, so any response other than Cancel or Positive shows the dialog
            // again.
            this.state = 26;
            this.state = 3;
        continue;

            case 3:
            this.state = 4;
        // The format is set before the dialog opens so that DateTime.Date in the range messages
        // shows dates as dd.MM.yyyy. It changes the process-wide format and does not restore it.
        anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
        continue;

            case 4:
            this.state = 9;
        // A null template is only logged, and the flow still goes on to show it in state 9.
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
        // Suspends here until the dialog closes. State 27 is the resume point and stores the
        // dialog response before the checks in state 10 run.
        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._datetemplate, "OK", "", "Abbrechen"));
        this.state = 27;
        return;

            case 10:
            this.state = 15;
        if (_result==B4XViewWrapper.XUI.DialogResponse_Cancel) { 
            this.state = 12;
        }
        continue;

            case 12:
            this.state = 15;
        // Cancel returns zero, which callers cannot tell apart from an out-of-range rejection.
        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_zero);
        return;

            case 15:
            this.state = 16;
        continue;

            case 16:
            this.state = 25;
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
        if (_d<_mindate) { 
            this.state = 21;
        }else if(_d>_maxdate) { 
            this.state = 23;
        }
        continue;

            case 21:
            this.state = 24;
        anywheresoftware.b4a.keywords.Common.LogImpl("692274725","hier DateTime.Date(minDate) "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_mindate),0);
        // After the user acknowledges this message, state 28 returns _zero instead of falling
        // through to state 24. An early date is rejected rather than clamped.
        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._show("Datum liegt zu weit in der Vergangenheit\nmin: "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_mindate),"Ok","",""));
        this.state = 28;
        return;

            case 23:
            this.state = 24;
        // The same rule applies in the other direction. Once the message is acknowledged, state 29
        // returns _zero.
        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._show("Datum liegt zu weit in der Zukunft\nmax: "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_maxdate),"Ok","",""));
        this.state = 29;
        return;

            case 24:
            this.state = 25;
        // This reads the date from the template a second time instead of using _d. It only matches
        // _d while the template's value has not changed since state 18.
        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent._datetemplate._getdate());
        return;

            case 25:
        this.state = 1;
        continue;

            case 26:
        this.state = -1;
        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,0);
        return;

            case 27:
        this.state = 10;
        // _zero is reset after each resume, so the value returned on cancel or rejection is always
        // 0.
        _result = (Integer) result[0];
        _zero = 0L;
        continue;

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
 * This keeps the state for a day-based range. The offsets count backwards and forwards from
 * _start, with optional weekend and day exclusions.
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
       boolean _futuredatesonly = false;
       boolean _pastdatesonly = false;
       int _result = 0;
       long _zero = 0L;
       long _d = 0L;
       int loopLimit;
       int loopStep;
       int _i = 0;
       dateutils._period _p = null;
       int _pdays = 0;
}
}
