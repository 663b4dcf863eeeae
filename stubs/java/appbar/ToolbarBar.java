// Stand-in for AppCompat's ToolbarActionBar: its toolbar wrapper and the window callback it forwards menu events to.
package appbar;

import android.view.Window;

public class ToolbarBar {
    public final ToolbarWrapper toolbarWrapper;
    public final Window.Callback windowCallback;

    public ToolbarBar(ToolbarWrapper toolbarWrapper, Window.Callback windowCallback) {
        this.toolbarWrapper = toolbarWrapper;
        this.windowCallback = windowCallback;
    }
}
