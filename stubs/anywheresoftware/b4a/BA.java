// Stand-in for the B4A runtime's BA ("basic4android" context), written from the calls of the
// generated code: it binds a module (activity, service, receiver or class instance) to its
// Android context and raises events on the module's subs by name.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();

    public final Context context;
    /** The activity of an activity BA, else null. */
    public final Activity activity;
    /** The process BA of an activity or class BA; null in a process BA. */
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public final String className;
    /** Object whose instance subs the events reach (a B4A class instance); null for modules. */
    public final Object eventsTarget;
    /** The activity's root layout (activity BA and its classes). */
    public final BALayout vg;
    public HashMap<String, Method> htSubs;
    public Service service;
    private Exception lastException;

    /** A module's process BA (processBA null) or an activity BA (processBA given). */
    public BA(Context context, BALayout layout, BA processBA, Object packageOrType, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.processBA = processBA;
        this.vg = layout;
        this.className = className;
        this.eventsTarget = null;
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            packageName = applicationContext.getPackageName();
            anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
        }
        if (processBA == null) {
            sharedProcessBA = new SharedProcessBA();
        } else {
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
        }
    }

    /** The BA of a B4A class instance: events go to {@code target}'s subs. */
    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.processBA = parent.processBA == null ? parent : parent.processBA;
        this.vg = parent.vg;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.className = className;
        this.eventsTarget = target;
        this.htSubs = htSubs;
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public Object sender;
        public boolean isActivityPaused = true;

        public enum ModuleType { ACTIVITY, CLASS, SERVICE, RECEIVER }
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** A sub that waits (Wait For, Sleep): a state machine resumed with the awaited event's values. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public boolean completed;
        public Object[] returnValue;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
    public @interface ShortName {
        String value();
    }

    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
    public @interface Version {
        float value();
    }

    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
    public @interface Author {
        String value();
    }

    public interface IterableList {
        Object Get(int index);

        int getSize();
    }

    /** Collects the module's subs: {@code _name} becomes key {@code name}, lower case. */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers())) {
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing,
            Object... params) {
        Method m = htSubs == null ? null : htSubs.get(event.toLowerCase(cul));
        if (m == null) {
            if (throwErrorIfMissing) {
                throw new RuntimeException("Sub " + event + " was not found.");
            }
            return null;
        }
        if (params == null) {
            params = new Object[0];
        }
        Object previous = senderHolder.get();
        senderHolder.set(sender);
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                setLastException((Exception) cause);
            }
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(previous);
        }
    }

    /** Raises the event on the main thread, after the current message. */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean allowDuringPause, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, allowDuringPause, event, false, params));
    }

    /** No hooks are installed in this runtime. */
    public boolean runHook(String hook, Object module, Object[] args) {
        return false;
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        raiseEvent(null, "activity_result", requestCode, resultCode, data);
    }

    public void setLastException(Exception e) {
        (processBA == null ? this : processBA).lastException = e;
    }

    public Exception getLastException() {
        return (processBA == null ? this : processBA).lastException;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static void Log(String msg) {
        Log.i("B4A", msg);
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equalsIgnoreCase(s2);
    }

    // Conversions the generated code applies to B4A's loosely typed values.

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float) {
            return NumberToString(((Number) o).doubleValue());
        }
        return String.valueOf(o);
    }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15) {
            return Long.toString((long) d);
        }
        return Double.toString(d);
    }

    public static String NumberToString(float f) {
        return NumberToString(Double.parseDouble(Float.toString(f)));
    }

    public static String NumberToString(long l) {
        return Long.toString(l);
    }

    public static String NumberToString(int i) {
        return Integer.toString(i);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        if (o instanceof Character) {
            return (Character) o;
        }
        return Double.parseDouble(o.toString().trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number) {
            return ((Number) o).longValue();
        }
        return (long) Double.parseDouble(o.toString().trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean) {
            return (Boolean) o;
        }
        return Boolean.parseBoolean(String.valueOf(o).trim());
    }

    public static char ObjectToChar(Object o) {
        if (o instanceof Character) {
            return (Character) o;
        }
        return o.toString().charAt(0);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence) {
            return (CharSequence) o;
        }
        return ObjectToString(o);
    }

    /** The index of the first case equal to the value, or -1. */
    public static int switchObjectToInt(Object value, Object... cases) {
        for (int i = 0; i < cases.length; i++) {
            Object c = cases[i];
            if (value instanceof Number && c instanceof Number
                    ? ((Number) value).doubleValue() == ((Number) c).doubleValue()
                    : String.valueOf(value).equals(String.valueOf(c))) {
                return i;
            }
        }
        return -1;
    }

    public static String TypeToString(Object o, boolean isType) {
        return "[" + o.getClass().getSimpleName() + "]";
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object getEnumFromString(Class cls, String name) {
        return Enum.valueOf(cls, name);
    }
}
