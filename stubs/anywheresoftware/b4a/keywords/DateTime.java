// Stand-in for B4A's DateTime: ticks (milliseconds since 1970) and the date format used to parse
// and print dates, in the device's time zone.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTime {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

    public static void setDateFormat(String pattern) {
        dateFormat = new SimpleDateFormat(pattern, Locale.US);
    }

    public static String getDateFormat() {
        return dateFormat.toPattern();
    }

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static String Date(long ticks) {
        return dateFormat.format(new java.util.Date(ticks));
    }

    public static long DateParse(String date) throws ParseException {
        return dateFormat.parse(date).getTime();
    }
}
