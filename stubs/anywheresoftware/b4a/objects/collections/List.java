// Stand-in for B4A's List: a wrapper around a java.util.List, iterable by For Each.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {

    public void Initialize() {
        setObject(new ArrayList<>());
    }

    public void Initialize2(List other) {
        setObject(other.getObject());
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public void AddAll(List other) {
        getObject().addAll(other.getObject());
    }

    /** Inserts all items of the other list at the index, keeping their order. */
    public void AddAllAt(int index, List other) {
        getObject().addAll(index, other.getObject());
    }

    public void InsertAt(int index, Object item) {
        getObject().add(index, item);
    }

    @Override
    public Object Get(int index) {
        return getObject().get(index);
    }

    public int IndexOf(Object item) {
        return getObject().indexOf(item);
    }

    public void RemoveAt(int index) {
        getObject().remove(index);
    }

    public void Clear() {
        getObject().clear();
    }

    @Override
    public int getSize() {
        return getObject().size();
    }

    public void Sort(boolean ascending) {
        sort(ascending, false);
    }

    public void SortCaseInsensitive(boolean ascending) {
        sort(ascending, true);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void sort(boolean ascending, boolean ignoreCase) {
        Comparator<Object> c = ignoreCase
                ? (a, b) -> String.valueOf(a).compareToIgnoreCase(String.valueOf(b))
                : (a, b) -> ((Comparable) a).compareTo(b);
        Collections.sort(getObject(), ascending ? c : c.reversed());
    }
}
