package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the DangerInfoBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class PermissionInfoChildBinding extends ViewDataBinding {
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView txtDescription;
    public final android.widget.TextView txtIsDanger;
    public final android.widget.TextView txtSeeOtherApp;

    public PermissionInfoChildBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout rootLayout
            , android.widget.TextView txtDescription
            , android.widget.TextView txtIsDanger
            , android.widget.TextView txtSeeOtherApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.txtDescription = txtDescription;
        this.txtIsDanger = txtIsDanger;
        this.txtSeeOtherApp = txtSeeOtherApp;
    }
}
