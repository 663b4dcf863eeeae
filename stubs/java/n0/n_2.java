// CameraX's SurfaceSizeDefinition under an obfuscated name: a VGA size, the 720p sizes by camera
// (b), the preview size (c), the 1440p sizes by camera (d), the record size (e), the 1440p 4:3
// sizes by camera (f) and the maximum sizes by camera (i).
package n0;

import android.util.Size;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class n_2 {
    public Size a;
    public HashMap<Integer, Size> b = new HashMap<>();
    public Size c;
    public HashMap<Integer, Size> d = new HashMap<>();
    public Size e;
    public LinkedHashMap<Integer, Size> f = new LinkedHashMap<>();
    public HashMap<Integer, Size> i = new HashMap<>();
}
