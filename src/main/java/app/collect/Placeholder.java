/*
 * Declares an empty abstract class in this package with no members.
 */
package app.collect;

public abstract class Placeholder {
}
