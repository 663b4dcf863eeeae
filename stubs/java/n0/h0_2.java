// CameraX's CameraInternal under an obfuscated name.
package n0;

public interface h0_2 {

}
