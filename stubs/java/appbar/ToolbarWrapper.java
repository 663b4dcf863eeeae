// Stand-in for AppCompat's ToolbarWidgetWrapper: the decor-toolbar wrapper around a Toolbar.
package appbar;

import androidx.appcompat.widget.Toolbar;

public class ToolbarWrapper {
    public final Toolbar toolbar;

    public ToolbarWrapper(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
