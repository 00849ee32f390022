// Stand-in for the B4A core runtime (anywheresoftware.b4a.objects.collections): own code written from its callers.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;

/** B4A's List: a java.util.List of objects. */
public class List extends AbsObjectWrapper<java.util.List<Object>> {
    public void Initialize() { setObject(new ArrayList<>()); }
    public int getSize() { return getObject().size(); }
    public Object Get(int index) { return getObject().get(index); }
    public void Add(Object item) { getObject().add(item); }
}
