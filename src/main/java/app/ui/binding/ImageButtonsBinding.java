package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding for an image row with two buttons and labels; layoutLabels is accepted only for
 * argument order and is not stored.
 */
public abstract class ImageButtonsBinding extends ViewDataBinding {
    public final MaterialButton btnLeft;
    public final MaterialButton btnRight;
    public final ImageView imgLeft;
    public final ImageView imgRight;
    public final ConstraintLayout layoutFour;
    public final TextView lblAddress;
    public final TextView lblOnesource;
    public final TextView lblPassword;
    public final TextView lblUsername;
    public final TextView txtAddress;

    /**
     * Argument order must match the subclass casts exactly, because lblAddress and the other
     * labels share the same type and would not be caught by the compiler if swapped.
     */
    public ImageButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btnLeft
            , MaterialButton btnRight
            , ImageView imgLeft
            , ImageView imgRight
            , ConstraintLayout layoutFour
            , LinearLayout layoutLabels
            , TextView lblAddress
            , TextView lblOnesource
            , TextView lblPassword
            , TextView lblUsername
            , TextView txtAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.layoutFour = layoutFour;
        this.lblAddress = lblAddress;
        this.lblOnesource = lblOnesource;
        this.lblPassword = lblPassword;
        this.lblUsername = lblUsername;
        this.txtAddress = txtAddress;
    }

}
