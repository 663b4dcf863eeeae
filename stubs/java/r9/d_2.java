// Play services' DynamiteModule.VersionPolicy under an obfuscated name: picks the local or remote module.
package r9;

import android.content.Context;

public interface d_2 {
    c4.l_2 h(Context context, String moduleId, c_2 versions);
}
