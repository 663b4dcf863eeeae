// Stand-in for CameraX's observable encoder state under an obfuscated name (library code not
// rebuilt): a = observers with their executors, b = the current value.
package l1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class s_2 {
    public final Map<n0.u1_2, Executor> a = new LinkedHashMap<>();
    public Object b;
}
