// Kotlin's IntProgression under an obfuscated name: a = first, b = last, c = step (last computed
// as kotlin-stdlib computes it).
package pf;

import kotlin.internal.ProgressionUtilKt;

public class f_2 {
    public final int a;
    public final int b;
    public final int c;

    public f_2(int start, int endInclusive, int step) {
        this.a = start;
        this.b = ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.c = step;
    }
}
