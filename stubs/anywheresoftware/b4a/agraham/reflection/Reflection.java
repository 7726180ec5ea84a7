// Stand-in for the Reflection library: calls methods and reads fields of Target (or of a class) by
// name. Parameter types are given by name, "java.lang.int", "java.lang.float", "java.lang.boolean"...
// meaning the primitive types; values given as text are converted to the parameter type.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;
import android.content.Context;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    public Context GetContext(BA ba) {
        return ba.context;
    }

    /** The BA's activity, or the current activity of its process (null when none is showing). */
    public Activity GetActivity(BA ba) {
        if (ba.activity != null) {
            return ba.activity;
        }
        BA p = ba.processBA == null ? ba : ba.processBA;
        BA current = p.sharedProcessBA.activityBA == null ? null : p.sharedProcessBA.activityBA.get();
        return current == null ? null : current.activity;
    }

    public Object RunMethod(String method) throws Exception {
        return invoke(Target.getClass(), Target, method, new Object[0], new Class<?>[0]);
    }

    /** Calls a one-parameter method; {@code value} is converted to {@code type}. */
    public Object RunMethod2(String method, String value, String type) throws Exception {
        return invoke(Target.getClass(), Target, method, new Object[] {value}, types(new String[] {type}));
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        return invoke(Target.getClass(), Target, method, args, types(types));
    }

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        return invoke(Class.forName(className), null, method, args == null ? new Object[0] : args, types(types));
    }

    public Object GetField(String field) throws Exception {
        Field f = findField(Target.getClass(), field);
        f.setAccessible(true);
        return f.get(Target);
    }

    public Object GetStaticField(String className, String field) throws Exception {
        Field f = findField(Class.forName(className), field);
        f.setAccessible(true);
        return f.get(null);
    }

    private static Object invoke(Class<?> cls, Object target, String name, Object[] args, Class<?>[] types)
            throws Exception {
        Method m = find(cls, name, types);
        m.setAccessible(true);
        Object[] a = new Object[types.length];
        for (int i = 0; i < a.length; i++) {
            a[i] = convert(args[i], types[i]);
        }
        return m.invoke(target, a);
    }

    private static Class<?>[] types(String[] names) throws ClassNotFoundException {
        if (names == null) {
            return new Class<?>[0];
        }
        Class<?>[] t = new Class<?>[names.length];
        for (int i = 0; i < names.length; i++) {
            String n = names[i].startsWith("java.lang.") ? names[i].substring(10) : names[i];
            switch (n) {
                case "int": t[i] = int.class; break;
                case "long": t[i] = long.class; break;
                case "float": t[i] = float.class; break;
                case "double": t[i] = double.class; break;
                case "boolean": t[i] = boolean.class; break;
                case "short": t[i] = short.class; break;
                case "byte": t[i] = byte.class; break;
                case "char": t[i] = char.class; break;
                default: t[i] = Class.forName(names[i]);
            }
        }
        return t;
    }

    /** Converts text and numbers to the primitive parameter types; anything else is passed as it is. */
    private static Object convert(Object v, Class<?> type) {
        if (v == null || !type.isPrimitive()) {
            return v;
        }
        if (type == boolean.class) {
            return v instanceof Boolean ? v : Boolean.valueOf(Boolean.parseBoolean(v.toString()));
        }
        if (type == char.class) {
            return v instanceof Character ? v : Character.valueOf(v.toString().charAt(0));
        }
        double d = v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(v.toString());
        if (type == int.class) return (int) d;
        if (type == long.class) return v instanceof Number ? ((Number) v).longValue() : (long) d;
        if (type == float.class) return (float) d;
        if (type == double.class) return d;
        if (type == short.class) return (short) d;
        return (byte) d;
    }

    private static Method find(Class<?> cls, String name, Class<?>[] types) throws NoSuchMethodException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod(name, types);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        return cls.getMethod(name, types);
    }

    private static Field findField(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
