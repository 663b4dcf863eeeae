// camera-pipe's CameraXMetadata helper under an obfuscated name: b(devices, cameraId) reads the metadata of a
// camera (the devices object answers by id).
package f0;

public class b_2 {
    public static Object b(Object cameraDevices, String cameraId) {
        return ((b0.n0_2.MetadataSource) cameraDevices).d(cameraId);
    }
}
