// Kotlin's Unit under a renamed spelling: INSTANCE is kotlin.Unit itself.
package outcome;

public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
