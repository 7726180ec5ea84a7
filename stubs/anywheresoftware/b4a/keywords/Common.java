// Stand-in for B4A's Common keywords: the language's built-in constants and functions as the
// generated code calls them (all static; the code also reaches them through a null __c field).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;

import anywheresoftware.b4a.BA;

import java.text.NumberFormat;
import java.util.Locale;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static final String TAB = "\t";
    public static final String QUOTE = "\"";
    public static float Density = 1;
    public static final anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface = null;
    public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = null;
    public static final Bit Bit = null;
    public static final Regex Regex = null;
    public static final DateTime DateTime = null;
    public static final anywheresoftware.b4a.objects.streams.File File = null;


    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    /**
     * Lets other work run while a sub waits in a loop. Android gives an app no way to run the
     * main looper's pending messages from inside one of them, so this yields the thread briefly.
     */
    public static void DoEvents() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static double Sqrt(double value) {
        return Math.sqrt(value);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static double Floor(double value) {
        return Math.floor(value);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The number with at least minInt integer digits and at most maxFrac fraction digits. */
    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions,
            int minimumFractions, boolean groupingUsed) {
        NumberFormat nf = NumberFormat.getInstance(Locale.US);
        nf.setMinimumIntegerDigits(minimumIntegers);
        nf.setMaximumFractionDigits(maximumFractions);
        nf.setMinimumFractionDigits(minimumFractions);
        nf.setGroupingUsed(groupingUsed);
        return nf.format(number);
    }

    /** Starts a service, given as its class or its module name. */
    public static void StartService(BA ba, Object service) throws ClassNotFoundException {
        ba.context.startService(new Intent(ba.context, moduleClass(service)));
    }

    public static void StopService(BA ba, Object service) throws ClassNotFoundException {
        ba.context.stopService(new Intent(ba.context, moduleClass(service)));
    }

    /** Starts an activity, given as its class, its module name or an Intent. */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Context context = currentContext(ba);
        Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(context, moduleClass(activity));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static Context currentContext(BA ba) {
        BA processBA = ba.processBA == null ? ba : ba.processBA;
        BA activityBA = processBA.sharedProcessBA.activityBA == null ? null : processBA.sharedProcessBA.activityBA.get();
        if (ba.activity != null) {
            return ba.activity;
        }
        return activityBA != null ? activityBA.activity : ba.context;
    }

    static Class<?> moduleClass(Object module) throws ClassNotFoundException {
        if (module instanceof Class) {
            return (Class<?>) module;
        }
        return Class.forName(BA.packageName + "." + String.valueOf(module).toLowerCase(BA.cul));
    }
}
