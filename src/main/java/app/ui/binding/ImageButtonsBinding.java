/*
 * Holds final references to two buttons, a left and a right image, a root layout and five labels,
 * supplied by a subclass constructor. The constructor passes the binding component, root and local
 * field count to ViewDataBinding and stores the views; no method here changes them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ImageButtonsBinding extends ViewDataBinding {
    /**
     * primaryButton and secondaryButton are both MaterialButton, so the same positional risk
     * applies to them as to the labels.
     */
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ConstraintLayout rootLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;

    /**
     * Argument order must match the subclass casts exactly, because labelOne and the other
     * labels share the same type and would not be caught by the compiler if swapped.
     */
    public ImageButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton primaryButton
            , MaterialButton secondaryButton
            , ImageView leftImage
            , ImageView rightImage
            , ConstraintLayout rootLayout
            , LinearLayout layoutLabels
            , TextView labelOne
            , TextView labelTwo
            , TextView labelThree
            , TextView labelFour
            , TextView labelFive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.rootLayout = rootLayout;
        // The labels are assigned in parameter order, so which field a view lands in depends only
        // on where the subclass put it among the five TextView arguments.
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

}
