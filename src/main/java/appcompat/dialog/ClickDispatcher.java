/*
 * One click listener whose action is chosen by the kind fixed at construction. Kind 0 posts
 * message 1, carrying the controller's dialog, to a dialog controller's handler. Kind 1 finishes
 * an action mode. Any other kind collapses a toolbar's expanded action view. The target must have
 * the type its kind expects, or the cast throws ClassCastException.
 */
package appcompat.dialog;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import actionmode.ActionModeHandle;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DialogController controller = (DialogController) target;
                (controller.handler).obtainMessage(1, controller.dialog).sendToTarget();
                return;
            case 1:
                ((ActionModeHandle) target).finish();
                return;
            default:
                // Collapse the toolbar's expanded action view, if any.
                Toolbar toolbar = (Toolbar) target;
                if (toolbar.hasExpandedActionView()) {
                    toolbar.collapseActionView();
                    return;
                }
                return;
        }
    }
}
