// Stand-in for AppCompat's delegate implementation under an obfuscated name (library code not
// rebuilt): k = its context.
package i;

import android.content.Context;

public class b0_2 extends o_2 {
    public Context k;
}
