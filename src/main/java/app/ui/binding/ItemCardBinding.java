/*
 * Holds the views of a card item for a concrete data binding subclass. They are a ConstraintLayout
 * container, an ImageView, title and subtitle TextViews and a MaterialButton. The subclass passes
 * them in the constructor's order, which starts with the button and ends with the subtitle. Each
 * goes into a final field after ViewDataBinding receives the component, root and local field
 * count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the ServiceInstructionBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton button;
    public final android.widget.ImageView image;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton button
            , android.widget.ImageView image
            , androidx.constraintlayout.widget.ConstraintLayout container
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.image = image;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
