// AppCompat's MenuPresenter.Callback as a Toolbar menu callback.
package widget;

public interface ToolbarMenuCallback {
}
