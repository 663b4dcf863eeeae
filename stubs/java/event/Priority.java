// Stand-in for datatransport's Priority.
package event;

public enum Priority {
    VERY_LOW
}
