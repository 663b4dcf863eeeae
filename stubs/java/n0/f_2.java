// CameraX's Config.Option under an obfuscated name: an option known by its id.
package n0;

public class f_2 {
    public final String id;

    public f_2(String id) {
        this.id = id;
    }
}
