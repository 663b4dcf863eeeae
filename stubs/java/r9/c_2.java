// Play services' DynamiteModule.VersionPolicy.IVersions under an obfuscated name: the local (g) and
// remote (c) versions of a module.
package r9;

import android.content.Context;

public interface c_2 {
    int g(Context context, String moduleId);

    int c(Context context, String moduleId, boolean forceStaging);
}
