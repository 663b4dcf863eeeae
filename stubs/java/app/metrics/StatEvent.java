// Stand-in for MiPush's perf client report: its category and name, its code, and the count and total it adds up.
package app.metrics;

public final class StatEvent {
    public Object category;
    public String name;
    public int code;
    public long count;
    public long total;
}
