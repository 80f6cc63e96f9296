/*
 * Holds a ConstraintLayout root and a single TextView for a concrete data binding subclass. The
 * text view is stored twice, as txtText and as textMessage, which are one object.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_toast (Impl TextItemBinding): the views it hands over, in the order it passes them.
 */
public abstract class LayoutToastBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView txtText;
    /** The txtText view, under the name the screens use. */
    public final android.widget.TextView textMessage;

    public LayoutToastBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.TextView txtText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.txtText = txtText;
        // textMessage must be assigned after txtText, since it reads that final field through
        // this.
        this.textMessage = this.txtText;
    }
}
