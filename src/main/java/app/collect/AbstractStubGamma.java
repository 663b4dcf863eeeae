/*
 * Empty abstract class that declares nothing beyond its own type name.
 */
package app.collect;

public abstract class AbstractStubGamma {
}
