/*
 * Holds a lock-type row's views and gives several of them more than one public name. The
 * constructor stores each view once and copies that reference into its aliases, so every name of a
 * view points to the same instance. Setting text or a listener through one name therefore affects
 * the same view as its other names.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the LockTypeBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class TwoColumnBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView3;
    /** The imageView3 view, under the name the screens use. */
    public final android.widget.ImageView icon;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.LinearLayout layoutChangeLockType;
    /** The layoutChangeLockType view, under the name the screens use. */
    public final android.widget.LinearLayout lockTypeButton;
    /** The layoutChangeLockType view, under the name the screens use. */
    public final android.widget.LinearLayout button;
    public final android.widget.TextView txtMessage;
    /** The txtMessage view, under the name the screens use. */
    public final android.widget.TextView subtitle;
    /** The txtMessage view, under the name the screens use. */
    public final android.widget.TextView message;
    public final android.widget.TextView txtTitle;
    /** The txtTitle view, under the name the screens use. */
    public final android.widget.TextView title;

    /**
     * Takes five views but exposes eleven fields. Subclasses pass only the original five, in this
     * order, and the aliases are derived from them.
     */
    public TwoColumnBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView3
            , android.widget.LinearLayout rootLayout
            , android.widget.LinearLayout layoutChangeLockType
            , android.widget.TextView txtMessage
            , android.widget.TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView3 = imageView3;
        // Copies the field just assigned rather than the parameter, so this line must stay after
        // the imageView3 assignment.
        this.icon = this.imageView3;
        this.rootLayout = rootLayout;
        this.layoutChangeLockType = layoutChangeLockType;
        this.lockTypeButton = this.layoutChangeLockType;
        // Two aliases for one layout: lockTypeButton == button == layoutChangeLockType holds for
        // every instance.
        this.button = this.layoutChangeLockType;
        this.txtMessage = txtMessage;
        this.subtitle = this.txtMessage;
        // subtitle and message both name txtMessage, so writing either one also changes what the
        // other shows.
        this.message = this.txtMessage;
        this.txtTitle = txtTitle;
        this.title = this.txtTitle;
    }
}
