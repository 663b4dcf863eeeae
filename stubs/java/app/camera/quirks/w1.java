// camera-pipe's camera lookup by id under an obfuscated name: d(cameraId) is the camera's mode.
package app.camera.quirks;

import java.util.HashMap;

public class w1 implements x1_2 {
    public final HashMap<String, Object> modes = new HashMap<>();

    public Object d(String cameraId) {
        return modes.get(cameraId);
    }
}
