/*
 * Holds a DialogListener as a ToolbarMenuCallback; it adds no behaviour.
 */
package appcompat.dialog;

import widget.ToolbarMenuCallback;

public final class ListenerWrapper implements ToolbarMenuCallback {
    public final DialogListener delegate;

    public ListenerWrapper(DialogListener listener) {
        this.delegate = listener;
    }
}
