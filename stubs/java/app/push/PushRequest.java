// Honor push SDK's IPC request: the call name with its parameter and extra bundles.
package app.push;

import android.os.Bundle;

public final class PushRequest {
    public String name;
    public Bundle params;
    public Bundle extras;
}
