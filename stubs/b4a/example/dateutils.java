// Stand-in for the DateUtils B4X library module: periods between dates, same-day checks, dates
// from their parts and day names, in the device's time zone and language.
package b4a.example;

import anywheresoftware.b4a.BA;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class dateutils {
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /** A period of time, in whole years, months and days, with the time of day left over. */
    public static class _period {
        public boolean IsInitialized;
        public int Years;
        public int Months;
        public int Days;
        public int Hours;
        public int Minutes;
        public int Seconds;

        public void Initialize() {
            IsInitialized = true;
        }
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /** The period from start to end: whole years, then months, then days and time. */
    public static _period _periodbetween(BA ba, long start, long end) throws Exception {
        _period p = new _period();
        p.Initialize();
        Calendar from = calendar(start);
        Calendar to = calendar(end);
        int sign = 1;
        if (from.after(to)) {
            Calendar t = from;
            from = to;
            to = t;
            sign = -1;
        }
        Calendar c = (Calendar) from.clone();
        p.Years = count(c, to, Calendar.YEAR);
        p.Months = count(c, to, Calendar.MONTH);
        p.Days = count(c, to, Calendar.DAY_OF_MONTH);
        long rest = (to.getTimeInMillis() - c.getTimeInMillis()) / 1000;
        p.Hours = (int) (rest / 3600) * sign;
        p.Minutes = (int) (rest / 60 % 60) * sign;
        p.Seconds = (int) (rest % 60) * sign;
        p.Years *= sign;
        p.Months *= sign;
        p.Days *= sign;
        return p;
    }

    /** The period from start to end in whole days (no years or months). */
    public static _period _periodbetweenindays(BA ba, long start, long end) throws Exception {
        _period p = new _period();
        p.Initialize();
        Calendar from = calendar(start);
        Calendar to = calendar(end);
        boolean forward = !from.after(to);
        Calendar c = (Calendar) (forward ? from : to).clone();
        Calendar target = forward ? to : from;
        p.Days = count(c, target, Calendar.DAY_OF_MONTH) * (forward ? 1 : -1);
        long rest = (target.getTimeInMillis() - c.getTimeInMillis()) / 1000 * (forward ? 1 : -1);
        p.Hours = (int) (rest / 3600);
        p.Minutes = (int) (rest / 60 % 60);
        p.Seconds = (int) (rest % 60);
        return p;
    }

    public static boolean _issameday(BA ba, long ticks1, long ticks2) throws Exception {
        Calendar a = calendar(ticks1);
        Calendar b = calendar(ticks2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** The ticks of the given day at midnight; month runs from 1 to 12. */
    public static long _setdate(BA ba, int year, int month, int day) throws Exception {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    /** The name of the weekday, in the device's language. */
    public static String _getdayofweekname(BA ba, long ticks) throws Exception {
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(new java.util.Date(ticks));
    }

    private static Calendar calendar(long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c;
    }

    /** Adds whole units to c while it stays at or before the target; returns how many. */
    private static int count(Calendar c, Calendar target, int field) {
        int n = 0;
        while (true) {
            Calendar next = (Calendar) c.clone();
            next.add(field, 1);
            if (next.after(target)) {
                return n;
            }
            c.add(field, 1);
            n++;
        }
    }
}
