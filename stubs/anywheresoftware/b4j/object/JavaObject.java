// Stand-in for the B4A JavaObject library (anywheresoftware.b4j.object): own code written from its callers.
package anywheresoftware.b4j.object;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Calls Java members by name through reflection; wrapping a Class means its static members. */
public class JavaObject extends AbsObjectWrapper<Object> {
    /** Wraps the BA's activity if it has one, else its context. */
    public JavaObject InitializeContext(BA ba) {
        setObject(ba.activity != null ? ba.activity : ba.context);
        return this;
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object target = getObject();
        boolean isStatic = target instanceof Class;
        Class<?> c = isStatic ? (Class<?>) target : target.getClass();
        Object[] a = args == null ? new Object[0] : args;
        for (int i = 0; i < a.length; i++) if (a[i] instanceof AbsObjectWrapper) a[i] = ((AbsObjectWrapper<?>) a[i]).getObjectOrNull();
        Method m = find(c, name, a, isStatic);
        if (m == null && isStatic) { m = find(Class.class, name, a, false); isStatic = false; }
        if (m == null) throw new NoSuchMethodException(c.getName() + "." + name);
        m.setAccessible(true);
        try {
            return m.invoke(isStatic ? null : target, a);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof Exception ? (Exception) t : new RuntimeException(t);
        }
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject j = new JavaObject();
        j.setObject(RunMethod(name, args));
        return j;
    }

    public Object GetField(String name) throws Exception {
        Object target = getObject();
        boolean isStatic = target instanceof Class;
        Field f = (isStatic ? (Class<?>) target : target.getClass()).getField(name);
        return f.get(Modifier.isStatic(f.getModifiers()) ? null : target);
    }

    private static Method find(Class<?> c, String name, Object[] a, boolean isStatic) {
        for (Method m : c.getMethods()) if (matches(m, name, a, isStatic)) return m;
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            for (Method m : k.getDeclaredMethods()) if (matches(m, name, a, isStatic)) return m;
        }
        return null;
    }

    private static boolean matches(Method m, String name, Object[] a, boolean isStatic) {
        if (!m.getName().equals(name) || Modifier.isStatic(m.getModifiers()) != isStatic) return false;
        Class<?>[] p = m.getParameterTypes();
        if (p.length != a.length) return false;
        for (int i = 0; i < p.length; i++) if (!fits(p[i], a[i])) return false;
        return true;
    }

    private static boolean fits(Class<?> p, Object v) {
        if (v == null) return !p.isPrimitive();
        if (!p.isPrimitive()) return p.isInstance(v);
        Class<?> b = v.getClass();
        if (p == int.class) return b == Integer.class;
        if (p == long.class) return b == Long.class;
        if (p == boolean.class) return b == Boolean.class;
        if (p == float.class) return b == Float.class;
        if (p == double.class) return b == Double.class;
        if (p == short.class) return b == Short.class;
        if (p == byte.class) return b == Byte.class;
        return p == char.class && b == Character.class;
    }
}
