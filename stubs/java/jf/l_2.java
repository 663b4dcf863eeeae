// Kotlin's Function1 under its obfuscated name: a = invoke (joins kotlin-stdlib's Function1).
package jf;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object a(Object value);

    @Override
    default Object invoke(Object value) {
        return a(value);
    }
}
