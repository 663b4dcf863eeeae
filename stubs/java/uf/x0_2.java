// kotlinx.coroutines' ExecutorCoroutineDispatcher under an obfuscated name: the executor it runs on.
package uf;

public class x0_2 {
    public java.util.concurrent.Executor executor;

    public x0_2(java.util.concurrent.Executor executor) {
        this.executor = executor;
    }
}
