// Stand-in for an ML Kit option value type that a builder slot holds.
package app.codec;

public interface RequestSource {
}
