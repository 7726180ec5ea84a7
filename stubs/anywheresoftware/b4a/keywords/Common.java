// Stand-in for B4A's Common keywords: the language's built-in constants and functions as the
// generated code calls them (all static; the code also reaches them through a null __c field).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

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
    public static final Colors Colors = null;
    public static final DialogResponse DialogResponse = null;
    public static final B4AApplication Application = null;

    /** Calls waiting (CallSubDelayed) for an activity or service to run, by module class name. */
    private static final HashMap<String, ArrayList<Runnable>> pendingCalls = new HashMap<>();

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

    /** A percentage of the activity's width, in pixels. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * activitySize(ba, true));
    }

    /** A percentage of the activity's height, in pixels. */
    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * activitySize(ba, false));
    }

    /** The size of the activity's layout once it has one, else of the screen. */
    private static int activitySize(BA ba, boolean width) {
        BA activityBA = ba.vg != null ? ba : currentActivityBA(ba);
        if (activityBA != null && activityBA.vg != null) {
            int size = width ? activityBA.vg.getWidth() : activityBA.vg.getHeight();
            if (size > 0) {
                return size;
            }
        }
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        return width ? dm.widthPixels : dm.heightPixels;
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

    private static final Pattern NUMBER = Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");

    /** True when the text is a decimal number (optional sign, fraction and exponent). */
    public static boolean IsNumber(String text) {
        return text != null && NUMBER.matcher(text.trim()).matches();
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

    /** A new List holding the array's items (it can grow like any other List). */
    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.setObject(new ArrayList<>(Arrays.asList(array)));
        return list;
    }

    public static char Chr(int codePoint) {
        return (char) codePoint;
    }

    public static int Asc(char c) {
        return c;
    }

    public static String BytesToString(byte[] data, int start, int length, String charset)
            throws UnsupportedEncodingException {
        return new String(data, start, length, charset);
    }

    /** The full class name of the value's type, e.g. "java.lang.String". */
    public static String GetType(Object o) {
        return o.getClass().getName();
    }

    /** The exception caught by the last Try that failed. */
    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    /** The object that raised the event now running. */
    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    /** The value as text for a smart string; an empty format gives the plain text of the value. */
    public static String SmartStringFormatter(String format, Object value) {
        if (format.length() == 0) {
            return BA.ObjectToString(value);
        }
        // Any non-empty format throws here, unlike B4A, which also supports formats such as
        // number, date and time formats.
        throw new IllegalArgumentException("Unsupported smart string format: " + format);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        InputStream in = File.OpenInput(dir, fileName).getObject();
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        if (bitmap == null) {
            throw new IOException("Error loading bitmap: " + fileName);
        }
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.setObject(bitmap);
        return bw;
    }

    public static void ToastMessageShow(final CharSequence message, final boolean longDuration) {
        Runnable show = () -> Toast.makeText(BA.applicationContext, message,
                longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            BA.handler.post(show);
        }
    }

    /** A message box with an OK button; closing it raises msgbox_result. */
    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        // Nothing is returned here and msgbox_result is raised with a null sender, unlike B4A,
        // whose MsgboxAsync and Msgbox2Async return the dialog object for use as the sender in
        // Wait For.
        showMsgbox(message, title, BA.applicationContext.getString(android.R.string.ok), "", "", null, ba, false);
    }

    /**
     * A message box with up to three buttons (an empty text leaves one out). The button pressed is
     * raised as msgbox_result: DialogResponse.POSITIVE, CANCEL or NEGATIVE; a cancelable box closed
     * with Back gives CANCEL.
     */
    public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        showMsgbox(message, title, positive, cancel, negative, icon, ba, cancelable);
    }

    private static void showMsgbox(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        Context context = currentContext(ba);
        if (!(context instanceof Activity)) {
            // No activity to show it in: the box closes unanswered.
            Log.w("B4A", "Msgbox without an activity: " + message);
            BA.handler.post(() -> ba.raiseEvent(null, "msgbox_result", DialogResponse.CANCEL));
            return;
        }
        final boolean[] answered = {false};
        DialogInterface.OnClickListener click = (dialog, which) -> {
            if (!answered[0]) {
                answered[0] = true;
                ba.raiseEvent(null, "msgbox_result", which);
            }
        };
        AlertDialog.Builder b = new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable);
        if (title != null && title.length() > 0) {
            b.setTitle(title);
        }
        if (positive.length() > 0) {
            b.setPositiveButton(positive, click);
        }
        if (cancel.length() > 0) {
            b.setNeutralButton(cancel, click);
        }
        if (negative.length() > 0) {
            b.setNegativeButton(negative, click);
        }
        if (icon != null && icon.IsInitialized()) {
            b.setIcon(new BitmapDrawable(context.getResources(), icon.getObject()));
        }
        b.setOnCancelListener(dialog -> click.onClick(dialog, DialogResponse.CANCEL));
        final AlertDialog dialog = b.create();
        dialog.setOnDismissListener(d -> Msgbox.open.remove(dialog));
        Msgbox.open.add(dialog);
        dialog.show();
    }

    /** Shows a spinning progress dialog with the text, until ProgressDialogHide. */
    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        Context context = currentContext(ba);
        if (!(context instanceof Activity)) {
            Log.w("B4A", "Progress dialog without an activity: " + text);
            return;
        }
        ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage(text);
        pd.setIndeterminate(true);
        pd.setCancelable(cancelable);
        Msgbox.progress = pd;
        pd.show();
    }

    public static void ProgressDialogHide() {
        Dialog pd = Msgbox.progress;
        Msgbox.progress = null;
        if (pd != null) {
            pd.dismiss();
        }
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
        if (activity instanceof ObjectWrapper) {
            activity = ((ObjectWrapper<?>) activity).getObject();
        }
        Context context = currentContext(ba);
        Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(context, moduleClass(activity));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // Calling subs by name. A target is a module (its class from getObject(), or its name), or a
    // B4A class instance; the sub name is matched without regard to case.

    public static Object CallSubNew(BA ba, Object target, String sub) {
        return callSubNow(target, sub);
    }

    public static Object CallSubNew2(BA ba, Object target, String sub, Object arg) {
        return callSubNow(target, sub, arg);
    }

    public static Object CallSubNew3(BA ba, Object target, String sub, Object arg1, Object arg2) {
        return callSubNow(target, sub, arg1, arg2);
    }

    public static void CallSubDelayed(BA ba, Object target, String sub) {
        callSubDelayed(ba, target, sub);
    }

    public static void CallSubDelayed2(BA ba, Object target, String sub, Object arg) {
        callSubDelayed(ba, target, sub, arg);
    }

    public static void CallSubDelayed3(BA ba, Object target, String sub, Object arg1, Object arg2) {
        callSubDelayed(ba, target, sub, arg1, arg2);
    }

    public static boolean SubExists(BA ba, Object target, String sub) {
        if (target == null) {
            return false;
        }
        if (target instanceof B4AClass && ((B4AClass) target).getBA() != null
                && ((B4AClass) target).getBA().htSubs != null) {
            return ((B4AClass) target).getBA().htSubs.containsKey(sub.toLowerCase(BA.cul));
        }
        try {
            return findSub(target instanceof Class || target instanceof String ? moduleClass(target) : target.getClass(),
                    sub, -1) != null;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** True when the activity (or service) is not running in the foreground now. */
    public static boolean IsPaused(BA ba, Object module) {
        try {
            return !isRunning(moduleClass(module));
        } catch (ClassNotFoundException e) {
            return true;
        }
    }

    /** Calls the sub now and returns its result; a module activity that is not running is skipped. */
    private static Object callSubNow(Object target, String sub, Object... args) {
        try {
            if (target == null) {
                Log.w("B4A", "CallSub " + sub + ": no target.");
                return null;
            }
            if (target instanceof Class || target instanceof String) {
                Class<?> cls = moduleClass(target);
                if (Activity.class.isAssignableFrom(cls) && !isRunning(cls)) {
                    // As in B4A: CallSub does not reach an activity that is paused or not started.
                    Log.w("B4A", "CallSub " + sub + ": " + cls.getName() + " is paused.");
                    // This gives null, unlike B4A, whose CallSub returns an empty string when the
                    // target module is paused.
                    return null;
                }
                Method m = findSub(cls, sub, args.length);
                if (m == null) {
                    Log.w("B4A", "CallSub: sub " + sub + " not found in " + cls.getName());
                    return null;
                }
                Object instance = null;
                if (!Modifier.isStatic(m.getModifiers())) {
                    instance = staticField(cls, "mostCurrent");
                    if (instance == null) {
                        Log.w("B4A", "CallSub " + sub + ": " + cls.getName() + " is not running.");
                        return null;
                    }
                }
                return BA.invokeSub(m, instance, args);
            }
            if (target instanceof BA.SubDelegator) {
                Object sender = BA.senderHolder.get();
                Object r;
                try {
                    r = ((BA.SubDelegator) target).callSub(sub, sender, args);
                } finally {
                    BA.senderHolder.set(sender);
                }
                if (r != BA.SubDelegator.SubNotFound) {
                    return r;
                }
            }
            Method m = null;
            if (target instanceof B4AClass) {
                BA tba = ((B4AClass) target).getBA();
                if (tba != null && tba.htSubs != null) {
                    m = tba.htSubs.get(sub.toLowerCase(BA.cul));
                }
            }
            if (m == null) {
                m = findSub(target.getClass(), sub, args.length);
            }
            if (m == null) {
                Log.w("B4A", "CallSub: sub " + sub + " not found in " + target.getClass().getName());
                return null;
            }
            return BA.invokeSub(m, Modifier.isStatic(m.getModifiers()) ? null : target, args);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Queues the call to run after the current sub. An activity, service or receiver that is not
     * running is started first (a receiver gets an empty broadcast), and the call waits until it runs.
     */
    private static void callSubDelayed(BA ba, final Object target, final String sub, final Object... args) {
        Runnable call = () -> callSubNow(target, sub, args);
        Class<?> cls = null;
        if (target instanceof Class || target instanceof String) {
            try {
                cls = moduleClass(target);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        boolean activity = cls != null && Activity.class.isAssignableFrom(cls);
        boolean service = cls != null && Service.class.isAssignableFrom(cls);
        boolean receiver = cls != null && android.content.BroadcastReceiver.class.isAssignableFrom(cls);
        if ((activity || service || receiver) && !isRunning(cls)) {
            whenRunning(cls.getName(), call);
            try {
                if (activity) {
                    StartActivity(ba, cls);
                } else if (service) {
                    StartService(ba, cls);
                } else {
                    ba.context.sendBroadcast(new Intent(ba.context, cls));
                }
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        } else {
            BA.handler.post(call);
        }
    }

    /** Called when a module starts running (BA.setActivityPaused(false)): its queued calls follow. */
    /** Queues a call for a module that is paused; deliverPendingCalls runs it when it runs again. */
    public static void whenRunning(String className, Runnable call) {
        synchronized (pendingCalls) {
            pendingCalls.computeIfAbsent(className, k -> new ArrayList<>()).add(call);
        }
    }

    public static void deliverPendingCalls(String className) {
        ArrayList<Runnable> calls;
        synchronized (pendingCalls) {
            calls = pendingCalls.remove(className);
        }
        if (calls != null) {
            for (Runnable r : calls) {
                BA.handler.post(r);
            }
        }
    }

    /** An activity in the foreground, or a created service. */
    private static boolean isRunning(Class<?> module) {
        Object processBA = staticField(module, "processBA");
        return processBA instanceof BA && !((BA) processBA).isActivityPaused();
    }

    private static Object staticField(Class<?> cls, String name) {
        try {
            Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (NoSuchFieldException e) {
            return null;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** The public sub {@code _name} (any case) taking argc arguments (-1: any number). */
    private static Method findSub(Class<?> cls, String sub, int argc) {
        String name = "_" + sub;
        for (Method m : cls.getMethods()) {
            if (m.getName().equalsIgnoreCase(name) && (argc < 0 || m.getParameterTypes().length == argc)) {
                return m;
            }
        }
        return null;
    }

    // Resumable subs (Wait For, Sleep and the values they return).

    /** A resumable sub as a value: what a sub that waits returns, to be waited for with "complete". */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    /**
     * Registers rs to resume when the event is raised by the sender (or, with a null sender, in
     * the module of ba). A sub that has already returned its value resumes rs right after.
     */
    public static void WaitFor(String event, final BA ba, final BA.ResumableSub rs, Object sender) {
        Object target = sender instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) sender).getObjectOrNull() : sender;
        if ("complete".equalsIgnoreCase(event) && target instanceof BA.ResumableSub) {
            final BA.ResumableSub done = (BA.ResumableSub) target;
            if (done.completed && done.returnValue != null) {
                final Object[] value = done.returnValue;
                done.returnValue = null;
                BA.handler.post(() -> BA.resumeSub(ba, rs, value));
                return;
            }
        }
        ba.waitFor(event, rs, sender);
    }

    /** Resumes rs after the given milliseconds, letting other messages run meanwhile. */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(() -> BA.resumeSub(ba, rs, null), Math.max(0, milliseconds));
    }

    /**
     * Ends rs with its value: the sub waiting for its "complete" gets the value after the current
     * message (so a caller that only starts waiting when rs has returned still gets it).
     */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, Object value) {
        rs.completed = true;
        final Object[] result = {value};
        BA.handler.post(() -> {
            if (!BA.resumeWaiting(null, rs, "complete", result)) {
                rs.returnValue = result;
            }
        });
    }

    static Context currentContext(BA ba) {
        if (ba.activity != null) {
            return ba.activity;
        }
        BA activityBA = currentActivityBA(ba);
        return activityBA != null ? activityBA.activity : ba.context;
    }

    /** The BA of the activity that is in front, if any, of ba's process. */
    private static BA currentActivityBA(BA ba) {
        BA processBA = ba.processBA == null ? ba : ba.processBA;
        if (processBA.sharedProcessBA.activityBA != null && processBA.sharedProcessBA.activityBA.get() != null) {
            return processBA.sharedProcessBA.activityBA.get();
        }
        return null;
    }

    static Class<?> moduleClass(Object module) throws ClassNotFoundException {
        if (module instanceof Class) {
            return (Class<?>) module;
        }
        return Class.forName(BA.packageName + "." + String.valueOf(module).toLowerCase(BA.cul));
    }
}
