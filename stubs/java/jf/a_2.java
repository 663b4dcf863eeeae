// Kotlin's Function0 under its obfuscated name (joins kotlin-stdlib's Function0).
package jf;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
}
