// Stand-in for the XUI Views B4XDateTemplate B4X class: a month calendar for picking a date, which B4A compiles into the app's package.
// Written from ccalendar's calls: the template is shown with b4xdialog.ShowTemplate and, once the
// dialog is closed with the positive button, Date (_getdate) holds the chosen day.
package de.telnolia.kv365;

import android.view.View;
import android.widget.DatePicker;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.Calendar;

/**
 * The b4xdatetemplate module, as the app calls it: a date picker with a year range; the date is in
 * ticks (milliseconds), at the start of the chosen day.
 */
public class b4xdatetemplate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.b4xdatetemplate");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/** First and last year the picker offers; 0 leaves that end open. */
public int _minyear = 0;
public int _maxyear = 0;
public long _date = 0L;
public DatePicker _picker = null;
public String  _class_globals() throws Exception{
_minyear = 0;
_maxyear = 0;
_date = startOfDay(System.currentTimeMillis());
_picker = null;
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/** The chosen date (start of the day, in ticks). */
public long  _getdate() throws Exception{
return _date;
}
/** Sets the date the picker shows when it opens next (the time of day is dropped). */
public String  _setdate(long _ticks) throws Exception{
_date = startOfDay(_ticks);
return "";
}
/** The picker view for the dialog, showing the current date within the year range. */
public View  _getview(BA _dialogba) throws Exception{
// This stub shows Android's DatePicker, while the XUI Views template draws its own month grid.
_picker = new DatePicker(_dialogba.context);
Calendar _c = Calendar.getInstance();
if (_minyear > 0) {
_c.clear();
_c.set(_minyear, Calendar.JANUARY, 1);
_picker.setMinDate(_c.getTimeInMillis());
}
if (_maxyear > 0) {
_c.clear();
_c.set(_maxyear, Calendar.DECEMBER, 31, 23, 59, 59);
_picker.setMaxDate(_c.getTimeInMillis());
}
_c.setTimeInMillis(_date);
_picker.updateDate(_c.get(Calendar.YEAR), _c.get(Calendar.MONTH), _c.get(Calendar.DAY_OF_MONTH));
return _picker;
}
/** Called by the dialog when it closes: the positive button takes the picked day as the date. */
public String  _dialogclosed(int _result) throws Exception{
if (_result == android.content.DialogInterface.BUTTON_POSITIVE && _picker != null) {
Calendar _c = Calendar.getInstance();
_c.clear();
_c.set(_picker.getYear(), _picker.getMonth(), _picker.getDayOfMonth());
_date = _c.getTimeInMillis();
}
_picker = null;
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

    private static long startOfDay(long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
