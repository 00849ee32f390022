// Stand-in for the B4A core runtime (anywheresoftware.b4a.objects.collections): own code written from its callers.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.LinkedHashMap;

/** B4A's Map: a java.util.Map that keeps the order of its keys. */
public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
    public void Initialize() { setObject(new LinkedHashMap<>()); }
    public Object Put(Object key, Object value) { return getObject().put(key, value); }
    public Object Get(Object key) { return getObject().get(key); }
}
