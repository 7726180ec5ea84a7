// Stand-in for B4A's Map: a wrapper around an insertion-ordered java.util.Map.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {

    public static class MyMap extends LinkedHashMap<Object, Object> {
    }

    public void Initialize() {
        setObject(new MyMap());
    }

    public Object Put(Object key, Object value) {
        return getObject().put(key, value);
    }

    public Object Get(Object key) {
        return getObject().get(key);
    }

    public Object GetDefault(Object key, Object defaultValue) {
        java.util.Map<Object, Object> m = getObject();
        return m.containsKey(key) ? m.get(key) : defaultValue;
    }

    public boolean ContainsKey(Object key) {
        return getObject().containsKey(key);
    }

    public Object Remove(Object key) {
        return getObject().remove(key);
    }

    public void Clear() {
        getObject().clear();
    }

    public int getSize() {
        return getObject().size();
    }

    public BA.IterableList Keys() {
        return iterable(new ArrayList<>(getObject().keySet()));
    }

    public BA.IterableList Values() {
        return iterable(new ArrayList<>(getObject().values()));
    }

    private static BA.IterableList iterable(final java.util.List<Object> items) {
        return new BA.IterableList() {
            @Override
            public Object Get(int index) {
                return items.get(index);
            }

            @Override
            public int getSize() {
                return items.size();
            }
        };
    }
}
