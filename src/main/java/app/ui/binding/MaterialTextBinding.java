/*
 * Exposes two buttons, two images, a constraint container, a linear layout, a MaterialTextView and
 * a plain TextView as final fields, each set once from the matching constructor argument. The
 * class adds no binding logic of its own. The superclass receives only the binding component, the
 * root view and the local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class MaterialTextBinding extends ViewDataBinding {
    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ConstraintLayout containerLayout;

    public final LinearLayout linearLayout;

    public final MaterialTextView materialText;

    public final TextView textView;

    public MaterialTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton firstButton
            , MaterialButton secondButton
            , ImageView firstImage
            , ImageView secondImage
            , ConstraintLayout containerLayout
            , LinearLayout linearLayout
            , MaterialTextView materialText
            , TextView textView
    ) {
        // The superclass is constructed before any field is assigned. Each view reference is
        // stored exactly as passed, including null.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.containerLayout = containerLayout;
        this.linearLayout = linearLayout;
        this.materialText = materialText;
        this.textView = textView;
    }
}
