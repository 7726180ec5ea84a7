// Stand-in for the JavaObject library: calls methods and reads fields of any object or class by
// name, choosing the method by name and number of arguments.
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
        for (Constructor<?> c : cls.getConstructors()) {
            if (accepts(c.getParameterTypes(), a)) {
                setObject(c.newInstance(a));
                return this;
            }
        }
        throw new NoSuchMethodException(className + " constructor with " + a.length + " arguments");
    }

    public JavaObject InitializeContext(BA ba) {
        setObject(ba.activity != null ? ba.activity : ba.context);
        return this;
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object target = getObject();
        boolean isStatic = target instanceof Class;
        Class<?> cls = isStatic ? (Class<?>) target : target.getClass();
        Object[] a = args == null ? new Object[0] : args;
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && accepts(m.getParameterTypes(), a)
                        && (!isStatic || Modifier.isStatic(m.getModifiers()))) {
                    m.setAccessible(true);
                    return m.invoke(isStatic ? null : target, a);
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

    /** True when the arguments fit the parameter types, primitives taking their boxed values. */
    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i].isPrimitive() ? java.lang.invoke.MethodType.methodType(types[i]).wrap().returnType()
                    : types[i];
            if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i])) {
                return false;
            }
        }
        return true;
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
