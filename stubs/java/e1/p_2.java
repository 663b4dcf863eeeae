// Stand-in for CameraX's recorder media-spec holder under an obfuscated name (library code not
// rebuilt): a = the media spec.
package e1;

public class p_2 {
    public Object a;
}
