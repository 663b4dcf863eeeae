// Stand-in for CameraX's recording record under an obfuscated name: j is the consumer of its VideoRecordEvents.
package e1;

import androidx.core.util.Consumer;

public class g_2 {
    public Consumer<i1_2> j;
}
