// Stand-in for B4A's DateTime: ticks (milliseconds since 1970) and the date and time formats used
// to parse and print them, in the device's time zone.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTime {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

    public static void setDateFormat(String pattern) {
        dateFormat = new SimpleDateFormat(pattern, Locale.US);
    }

    public static void setTimeFormat(String pattern) {
        timeFormat = new SimpleDateFormat(pattern, Locale.US);
    }

    /** The time pattern the device's settings use (12 or 24 hours), e.g. "h:mm a" or "HH:mm". */
    public static String getDeviceDefaultTimeFormat() {
        java.text.DateFormat f = BA.applicationContext != null
                ? android.text.format.DateFormat.getTimeFormat(BA.applicationContext)
                : java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT);
        return ((SimpleDateFormat) f).toPattern();
    }

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static String Date(long ticks) {
        return dateFormat.format(new java.util.Date(ticks));
    }

    public static String Time(long ticks) {
        return timeFormat.format(new java.util.Date(ticks));
    }

    public static long DateParse(String date) throws ParseException {
        return dateFormat.parse(date).getTime();
    }

    public static int GetYear(long ticks) {
        return field(ticks, Calendar.YEAR);
    }

    /** 1 = January ... 12 = December. */
    public static int GetMonth(long ticks) {
        return field(ticks, Calendar.MONTH) + 1;
    }

    public static int GetDayOfMonth(long ticks) {
        return field(ticks, Calendar.DAY_OF_MONTH);
    }

    /** 1 = Sunday ... 7 = Saturday. */
    public static int GetDayOfWeek(long ticks) {
        return field(ticks, Calendar.DAY_OF_WEEK);
    }

    private static int field(long ticks, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(field);
    }
}
