// CameraX's Quirks under an obfuscated name: a(cls) tells whether a quirk of that class is present.
package n0;

import java.util.ArrayList;
import java.util.List;

public class c2_2 {
    public final List<Object> quirks = new ArrayList<>();

    public boolean a(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return true;
            }
        }
        return false;
    }
}
