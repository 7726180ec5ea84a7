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
import java.util.ArrayList;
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
    /** The exception last caught by a sub's Try (read by LastException); one per process. */
    private static Exception lastException;
    /** Resumable subs waiting (Wait For) for an event, oldest first. */
    private static final ArrayList<Waiter> waiters = new ArrayList<>();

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
        /** Set by ReturnFromResumableSub. */
        public boolean completed;
        /** The "complete" values kept while no sub waits for them yet. */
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
        // allowDuringPause is never read here, so events run even while the activity is paused;
        // the B4A runtime skips an event raised then unless allowDuringPause is true.
        if (params == null) {
            params = new Object[0];
        }
        // A sub waiting for this event (Wait For) takes it instead of the event sub.
        if (resumeWaiting(this, sender, event, params)) {
            return null;
        }
        Object previous = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound) {
                    return r;
                }
            }
            Method m = htSubs == null ? null : htSubs.get(event.toLowerCase(cul));
            if (m == null) {
                if (throwErrorIfMissing) {
                    throw new RuntimeException("Sub " + event + " was not found.");
                }
                return null;
            }
            Object target = null;
            if (!Modifier.isStatic(m.getModifiers())) {
                // A class instance's sub, or an activity's instance sub (on its current instance).
                target = eventsTarget;
                if (target == null) {
                    java.lang.reflect.Field f = m.getDeclaringClass().getDeclaredField("mostCurrent");
                    f.setAccessible(true);
                    target = f.get(null);
                }
            }
            return invokeSub(m, target, params);
        } catch (RuntimeException e) {
            setLastException(e);
            throw e;
        } catch (Exception e) {
            setLastException(e);
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(previous);
        }
    }

    /**
     * Calls a sub by reflection. The loosely typed values of B4A are converted to the types the
     * sub declares (a number to String or another number type, text to a number or boolean).
     */
    public static Object invokeSub(Method m, Object target, Object[] args) throws Exception {
        Class<?>[] types = m.getParameterTypes();
        if (args == null) {
            args = new Object[0];
        }
        if (args.length != types.length) {
            throw new IllegalArgumentException("Sub " + m.getName() + " expects " + types.length
                    + " arguments, got " + args.length + ".");
        }
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            converted[i] = convertArg(args[i], types[i]);
        }
        try {
            return m.invoke(target, converted);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                throw (Exception) cause;
            }
            throw (Error) cause;
        }
    }

    private static Object convertArg(Object value, Class<?> type) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (type == String.class) {
            return ObjectToString(value);
        }
        if (type == boolean.class || type == Boolean.class) {
            return ObjectToBoolean(value);
        }
        if (type == char.class || type == Character.class) {
            return ObjectToChar(value);
        }
        if (type.isPrimitive() || Number.class.isAssignableFrom(type)) {
            double d = ObjectToNumber(value);
            if (type == int.class || type == Integer.class) {
                return (int) d;
            } else if (type == long.class || type == Long.class) {
                return value instanceof Number ? ((Number) value).longValue() : ObjectToLongNumber(value);
            } else if (type == float.class || type == Float.class) {
                return (float) d;
            } else if (type == short.class || type == Short.class) {
                return (short) d;
            } else if (type == byte.class || type == Byte.class) {
                return (byte) d;
            }
            return d;
        }
        if (ObjectWrapper.class.isAssignableFrom(type)) {
            // A raw object handed to a sub that takes its wrapper (a java.util.Map for a Map...).
            try {
                @SuppressWarnings("unchecked")
                ObjectWrapper<Object> w = (ObjectWrapper<Object>) type.getDeclaredConstructor().newInstance();
                w.setObject(value instanceof ObjectWrapper ? ((ObjectWrapper<?>) value).getObject() : value);
                return w;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        if (value instanceof ObjectWrapper) {
            return ((ObjectWrapper<?>) value).getObject();
        }
        return value;
    }

    /** A resumable sub registered by Wait For. */
    private static final class Waiter {
        final String event;
        final Object sender;
        final BA ba;
        final ResumableSub rs;

        Waiter(String event, Object sender, BA ba, ResumableSub rs) {
            this.event = event;
            this.sender = sender;
            this.ba = ba;
            this.rs = rs;
        }
    }

    /**
     * Lets {@code rs} wait for {@code event}: with a sender filter only that sender's event resumes
     * it (a wrapper stands for the object it wraps), without one the event raised in this module.
     */
    public void waitFor(String event, ResumableSub rs, Object senderFilter) {
        synchronized (waiters) {
            waiters.add(new Waiter(event.toLowerCase(cul), unwrap(senderFilter), this, rs));
        }
    }

    /**
     * Resumes the oldest sub that waits for this event from this sender, with the event's values.
     * {@code raisedBy} is the BA the event is raised through (null when it has none); it decides
     * which waits without a sender filter match. Returns whether a sub took the event.
     */
    public static boolean resumeWaiting(BA raisedBy, Object sender, String event, Object[] params) {
        String name = event.toLowerCase(cul);
        Object key = unwrap(sender);
        Waiter found = null;
        synchronized (waiters) {
            for (Waiter w : waiters) {
                if (w.event.equals(name) && (w.sender == null ? raisedBy != null && sameModule(w.ba, raisedBy)
                        : w.sender == key)) {
                    found = w;
                    break;
                }
            }
            if (found == null) {
                return false;
            }
            waiters.remove(found);
        }
        resumeSub(found.ba, found.rs, params);
        return true;
    }

    /** Runs a resumable sub on from where it waits; an exception it does not catch is thrown on. */
    public static void resumeSub(BA ba, ResumableSub rs, Object[] result) {
        try {
            rs.resume(ba, result);
        } catch (RuntimeException e) {
            lastException = e;
            throw e;
        } catch (Exception e) {
            lastException = e;
            throw new RuntimeException(e);
        }
    }

    /** The object a wrapper holds, or the object itself. */
    private static Object unwrap(Object o) {
        return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObjectOrNull() : o;
    }

    /** Whether two BAs raise the events of the same module or class instance. */
    private static boolean sameModule(BA a, BA b) {
        if (a == b) {
            return true;
        }
        if (a.eventsTarget != null || b.eventsTarget != null) {
            return a.eventsTarget == b.eventsTarget;
        }
        return a.className != null && a.className.equals(b.className);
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

    /** Marks the module paused or running; once running, the calls queued for it are delivered. */
    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
        if (!paused && className != null) {
            anywheresoftware.b4a.keywords.Common.deliverPendingCalls(className);
        }
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    /**
     * The result that another app hands back. It comes before the activity's onResume, while the
     * activity is paused: it is raised once the activity runs again, as the calls queued for it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Runnable result = () -> raiseEvent(null, "activity_result", requestCode, resultCode, data);
        if (isActivityPaused() && className != null) {
            anywheresoftware.b4a.keywords.Common.whenRunning(className, result);
        } else {
            result.run();
        }
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public Exception getLastException() {
        return lastException;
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
