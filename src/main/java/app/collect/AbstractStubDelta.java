/*
 * Empty abstract class with no fields or methods for subclasses to inherit.
 */
package app.collect;

public abstract class AbstractStubDelta {
}
