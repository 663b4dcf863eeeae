/*
 * An empty abstract class that declares no members for subclasses.
 */
package app.codec;

public abstract class AbstractBase {
}
