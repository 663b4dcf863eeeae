/*
 * Holds the views, texts, adapter and layout ids for a themed alert dialog. The constructor reads
 * layout ids and the title flag from the theme's alert dialog style. It also builds a message
 * handler that keeps the dialog only weakly, and asks for a window without a title. Button clicks
 * go through the shared kind-0 ClickDispatcher, which posts to that handler. The static helper
 * picks between a custom panel and a default one.
 */
package appcompat.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;
import androidx.core.widget.NestedScrollView;

import com.renravex.BabyNotebook.R;

import java.lang.ref.WeakReference;

import res.Styleables;

public final class DialogController {
    public CharSequence title;
    public ListView listView;
    public Button buttonPositive;
    public Button buttonNegative;
    public Button buttonNeutral;
    public NestedScrollView scrollView;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public View customTitleView;
    public ListAdapter adapter;
    /**
     * Starts at -1, which is below every valid list position.
     */
    public int checkedItem = -1;
    /**
     * A single listener instance shared by the buttons; it posts message 1 with this controller's
     * dialog through the handler.
     */
    public final ClickDispatcher buttonHandler = new ClickDispatcher(0, this);
    public final Context context;
    public final DialogHost dialog;
    public final Window window;
    public final com.xiaomi.push.service.d_2 handler;
    public final int layoutResId;
    public final int listLayoutResId;
    public final int singleChoiceLayoutResId;
    public final int listItemLayoutResId;
    public final boolean showTitle;

    public DialogController(Context context, DialogHost dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        com.xiaomi.push.service.d_2 dialogHandler = new com.xiaomi.push.service.d_2();
        // The handler stores the dialog in a WeakReference, so a queued message alone does not
        // keep the dialog reachable.
        dialogHandler.b = new WeakReference<>(dialog);
        this.handler = dialogHandler;
        // Attributes are looked up by index in Styleables.alertDialog, resolved through the
        // alertDialogStyle theme attribute. An unset resource id comes back as 0, and showTitle
        // defaults to true.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, Styleables.alertDialog, R.attr.alertDialogStyle, 0);
        this.layoutResId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.listLayoutResId = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.singleChoiceLayoutResId = obtainStyledAttributes.getResourceId(7, 0);
        this.listItemLayoutResId = obtainStyledAttributes.getResourceId(3, 0);
        this.showTitle = obtainStyledAttributes.getBoolean(6, true);
        obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // Every value is read before recycle, because the TypedArray must not be used after it is
        // returned to the pool.
        obtainStyledAttributes.recycle();
        // Window.FEATURE_NO_TITLE
        dialog.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Returns the custom panel when one is given, otherwise the default, and inflates whichever is
     * a ViewStub. For example, with view null and view2 a stub, the stub is inflated and the
     * inflated layout is returned. A non-stub that is not a ViewGroup throws ClassCastException.
     */
    public static ViewGroup resolvePanel(View view, View view2) {
        if (view == null) {
            if (view2 instanceof ViewStub) {
                return (ViewGroup) ((ViewStub) view2).inflate();
            }
            return (ViewGroup) view2;
        }
        // The custom panel replaces the default one, so detach the default from its parent.
        if (view2 != null) {
            ViewParent parent = view2.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view2);
            }
        }
        if (view instanceof ViewStub) {
            return (ViewGroup) ((ViewStub) view).inflate();
        }
        return (ViewGroup) view;
    }
}
