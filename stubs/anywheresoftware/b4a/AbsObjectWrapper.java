// Stand-in for the B4A core runtime (anywheresoftware.b4a): own code written from its callers.
package anywheresoftware.b4a;

/** Holds one Android/Java object; the wrappers give B4A code its members. */
public abstract class AbsObjectWrapper<T> implements ObjectWrapper<T> {
    private T object;

    public T getObject() {
        if (object == null)
            throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
        return object;
    }
    public T getObjectOrNull() { return object; }
    public void setObject(T o) { object = o; }
    public boolean IsInitialized() { return object != null; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <W extends ObjectWrapper> W ConvertToWrapper(W w, Object o) {
        w.setObject(o);
        return w;
    }

    @Override public boolean equals(Object o) {
        if (o instanceof ObjectWrapper) o = ((ObjectWrapper<?>) o).getObject();
        return object == null ? o == null : object.equals(o);
    }
    @Override public int hashCode() { return object == null ? 0 : object.hashCode(); }
    @Override public String toString() { return object == null ? "(" + getClass().getSimpleName() + ") Not initialized" : object.toString(); }
}
