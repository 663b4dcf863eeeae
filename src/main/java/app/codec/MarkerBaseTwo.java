package app.codec;

/**
 * Abstract class with no members, so it serves only as a supertype.
 */
public abstract class MarkerBaseTwo {
}
