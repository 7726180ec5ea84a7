// Stand-in for B4A's ObjectWrapper: a wrapper that hands out and takes its inner object.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
    T getObject();

    void setObject(T object);
}
