// kotlinx.coroutines' ScopeCoroutine under an obfuscated name (library code not rebuilt): a job.
package zf;

public class r_2 implements uf.c1_2 {
}
