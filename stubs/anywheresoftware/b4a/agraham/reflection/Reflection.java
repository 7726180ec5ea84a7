// Stand-in for the Reflection library: calls methods and reads fields of Target by name.
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    public Context GetContext(BA ba) {
        return ba.context;
    }

    public Object RunMethod(String method) throws Exception {
        Method m = find(Target.getClass(), method);
        m.setAccessible(true);
        return m.invoke(Target);
    }

    public Object GetField(String field) throws Exception {
        Field f = findField(Target.getClass(), field);
        f.setAccessible(true);
        return f.get(Target);
    }

    private static Method find(Class<?> cls, String name) throws NoSuchMethodException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod(name);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        throw new NoSuchMethodException(name);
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
