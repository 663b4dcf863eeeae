// Kotlin's Lazy under its obfuscated name (joins kotlin-stdlib's Lazy).
package ue;

import kotlin.Lazy;

public interface k_2 extends Lazy<Object> {
}
