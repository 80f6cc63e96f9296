package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the LockTypeBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class TwoColumnBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView3;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.LinearLayout layoutChangeLockType;
    public final android.widget.TextView txtMessage;
    public final android.widget.TextView txtTitle;

    public TwoColumnBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView3
            , android.widget.LinearLayout rootLayout
            , android.widget.LinearLayout layoutChangeLockType
            , android.widget.TextView txtMessage
            , android.widget.TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView3 = imageView3;
        this.rootLayout = rootLayout;
        this.layoutChangeLockType = layoutChangeLockType;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }
}
