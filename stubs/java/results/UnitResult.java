// Kotlin's Unit under a renamed spelling: INSTANCE is kotlin.Unit itself (Unit is final, so this
// holder joins it through its one value).
package results;

import kotlin.Unit;

public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
