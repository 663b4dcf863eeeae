// A view predicate.
package viewtools;

public interface ViewMatcher {
    boolean matches(android.view.View view);
}
