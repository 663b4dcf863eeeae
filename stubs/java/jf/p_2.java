// Kotlin's Function2 under its obfuscated name (joins kotlin-stdlib's Function2).
package jf;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
}
