// Stand-in for CameraX's Config: the options it holds and the value of each.
package camera;

import java.util.Set;

public interface Options {
    Set listOptions();

    Object retrieveOption(Option option);
}
