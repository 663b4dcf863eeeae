// Stand-in for Play services' DynamiteModule.getRemoteVersion: this host has no Play services modules, so every module reads as version 0 (not installed).
package modules;

import android.content.Context;

public abstract class ModuleVersions {
    public static int remoteVersion(Context context, String moduleId, boolean requireHighestVersion) {
        return 0;
    }
}
