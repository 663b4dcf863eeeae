// kotlinx.coroutines' ScopeCoroutine under an obfuscated name (library code not rebuilt): a job.
package zf;

public class r_2 extends kotlinx.coroutines.JobSupport {
    public r_2() {
        super(true);
    }
}
