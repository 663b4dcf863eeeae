// Stand-in for a first-draw state: whether the view has drawn, and the work waiting for it.
package app.drawing;

import java.util.ArrayList;

public final class DrawState {
    public boolean drawn;
    public final ArrayList pending = new ArrayList();
}
