// Stand-in for CameraX's Quirks (joins the real class): find is get(class), describe is Quirks.toString.
package settings;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import java.util.List;

public class QuirkList extends Quirks {
    public QuirkList(List<Quirk> quirks) {
        super(quirks);
    }

    public <T extends Quirk> T find(Class<T> quirkClass) {
        return get(quirkClass);
    }

    public static String describe(QuirkList quirks) {
        return Quirks.toString(quirks);
    }
}
