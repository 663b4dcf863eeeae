// Stand-in for vivo push's date and time manager.
package app.time;

public interface DateTimeManager {
}
