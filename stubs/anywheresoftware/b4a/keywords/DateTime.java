// Stand-in for the B4A core runtime (anywheresoftware.b4a.keywords): own code written from its callers.
package anywheresoftware.b4a.keywords;

public class DateTime {
    public static final long TicksPerSecond = 1000L, TicksPerMinute = 60000L, TicksPerHour = 3600000L, TicksPerDay = 86400000L;

    public static long getNow() { return System.currentTimeMillis(); }
}
