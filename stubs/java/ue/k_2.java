// Kotlin's Lazy under its obfuscated name (joins kotlin-stdlib's Lazy): as the SynchronizedLazyImpl
// that lazy(initializer) makes, the value is computed once, under a lock, on first read.
package ue;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public class k_2<T> implements Lazy<T> {
    private Function0<? extends T> initializer;
    private Object value = UNSET;
    private static final Object UNSET = new Object();

    public k_2(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T getValue() {
        if (value == UNSET) {
            value = initializer.invoke();
            initializer = null;
        }
        return (T) value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return value != UNSET;
    }
}
