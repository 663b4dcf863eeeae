// Kotlin's DefaultConstructorMarker under a renamed spelling (the real one has no public
// constructor, so this is its own marker type).
package markers;

public final class ConstructorMarker {
}
