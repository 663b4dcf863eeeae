// Stand-in for CameraX's Timebase under an obfuscated name (library code not rebuilt).
package n0;

public class w2_2 {
}
