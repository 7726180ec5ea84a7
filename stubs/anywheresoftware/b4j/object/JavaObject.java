// Stand-in for the JavaObject library: calls methods and reads fields of any object or class by
// name, choosing the method by name and the arguments given (numbers fit any numeric parameter).
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class JavaObject extends AbsObjectWrapper<Object> {

    /** Wraps the class itself, so that its static members can be reached. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className.replace('$', '.').equals(className) ? nested(className) : className));
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Class<?> cls = Class.forName(nested(className));
        Object[] a = args == null ? new Object[0] : args;
        for (boolean widen : new boolean[] {false, true}) {
            for (Constructor<?> c : cls.getDeclaredConstructors()) {
                Object[] fitted = fit(c.getParameterTypes(), a, widen);
                if (fitted != null) {
                    c.setAccessible(true);
                    setObject(c.newInstance(fitted));
                    return this;
                }
            }
        }
        throw new NoSuchMethodException(className + " constructor with " + a.length + " arguments");
    }

    /** The BA's activity, else the current activity of its process, else its context (service/app). */
    public JavaObject InitializeContext(BA ba) {
        BA p = ba.processBA == null ? ba : ba.processBA;
        BA current = p.sharedProcessBA.activityBA == null ? null : p.sharedProcessBA.activityBA.get();
        setObject(ba.activity != null ? ba.activity : current != null && current.activity != null ? current.activity
                : ba.context);
        return this;
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object target = getObject();
        boolean isStatic = target instanceof Class;
        Class<?> cls = isStatic ? (Class<?>) target : target.getClass();
        Object[] a = args == null ? new Object[0] : args;
        for (boolean widen : new boolean[] {false, true}) {
            for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    Object[] fitted = m.getName().equals(name) ? fit(m.getParameterTypes(), a, widen) : null;
                    if (fitted != null && (!isStatic || Modifier.isStatic(m.getModifiers()))) {
                        m.setAccessible(true);
                        return m.invoke(isStatic ? null : target, fitted);
                    }
                }
            }
        }
        throw new NoSuchMethodException(cls.getName() + "." + name);
    }

    public Object GetField(String name) throws Exception {
        Object target = getObject();
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(Modifier.isStatic(f.getModifiers()) ? null : target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(cls.getName() + "." + name);
    }

    public JavaObject GetFieldJO(String name) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(GetField(name));
        return jo;
    }

    /**
     * The arguments made to fit the parameter types, or null when they do not: primitives take their
     * boxed values; with {@code widen}, any number also fits a numeric primitive (B4A numbers are
     * loosely typed).
     */
    private static Object[] fit(Class<?>[] types, Object[] args, boolean widen) {
        if (types.length != args.length) {
            return null;
        }
        Object[] out = args.clone();
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i].isPrimitive() ? java.lang.invoke.MethodType.methodType(types[i]).wrap().returnType()
                    : types[i];
            if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i])) {
                if (!widen || !(args[i] instanceof Number) || !types[i].isPrimitive() || types[i] == boolean.class
                        || types[i] == char.class) {
                    return null;
                }
                Number n = (Number) args[i];
                out[i] = t == Integer.class ? (Object) n.intValue() : t == Long.class ? (Object) n.longValue()
                        : t == Float.class ? (Object) n.floatValue() : t == Double.class ? (Object) n.doubleValue()
                        : t == Short.class ? (Object) n.shortValue() : (Object) n.byteValue();
            }
        }
        return out;
    }

    /** Class names may give a nested class with '.', as a.b.Outer.Inner. */
    private static String nested(String className) {
        try {
            Class.forName(className);
            return className;
        } catch (ClassNotFoundException e) {
            int dot = className.lastIndexOf('.');
            return dot < 0 ? className : nested(className.substring(0, dot)) + "$" + className.substring(dot + 1);
        }
    }
}
