// Stand-in for AndroidX Activity's FullyDrawnReporter under a renamed package (library code not
// rebuilt): whether the activity reported itself fully drawn, guarded by lock.
package activity;

public class FullyDrawnReporter {
    public final Object lock = new Object();
    public boolean reportedFullyDrawn;
}
