// Stand-in for B4A's AbsObjectWrapper: the base of every wrapper around an Android or Java object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> implements ObjectWrapper<T> {
    private T object;

    @SuppressWarnings("unchecked")
    public static <W extends ObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object raw) {
        ((ObjectWrapper<Object>) wrapper).setObject(raw);
        return wrapper;
    }

    @Override
    public T getObject() {
        if (object == null) {
            throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
        }
        return object;
    }

    public T getObjectOrNull() {
        return object;
    }

    @Override
    public void setObject(T object) {
        this.object = object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    @Override
    public String toString() {
        return String.valueOf(object);
    }
}
