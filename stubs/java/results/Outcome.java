// Kotlin's boxed Result under a renamed spelling: the outcome of a call handed to a callback
// (kotlin.Result is final and nothing here reads the outcome, so this is a plain marker type).
package results;

public final class Outcome {
}
