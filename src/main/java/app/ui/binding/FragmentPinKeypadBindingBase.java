package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the FragmentPinKeypadBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class FragmentPinKeypadBindingBase extends ViewDataBinding {
    public final android.widget.FrameLayout layoutDelete;
    public final android.widget.LinearLayout layoutKeys;
    public final android.widget.LinearLayout linearLayout10;
    public final android.widget.LinearLayout linearLayout11;
    public final android.widget.LinearLayout linearLayout12;
    public final android.widget.LinearLayout linearLayout9;
    public final com.chaos.view.PinView pinView;
    public final android.widget.TextView txtForgotPass;
    public final android.widget.TextView txtKey0;
    public final android.widget.TextView txtKey1;
    public final android.widget.TextView txtKey2;
    public final android.widget.TextView txtKey3;
    public final android.widget.TextView txtKey4;
    public final android.widget.TextView txtKey5;
    public final android.widget.TextView txtKey6;
    public final android.widget.TextView txtKey7;
    public final android.widget.TextView txtKey8;
    public final android.widget.TextView txtKey9;

    public FragmentPinKeypadBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout layoutDelete
            , android.widget.LinearLayout layoutKeys
            , android.widget.LinearLayout linearLayout10
            , android.widget.LinearLayout linearLayout11
            , android.widget.LinearLayout linearLayout12
            , android.widget.LinearLayout linearLayout9
            , com.chaos.view.PinView pinView
            , android.widget.TextView txtForgotPass
            , android.widget.TextView txtKey0
            , android.widget.TextView txtKey1
            , android.widget.TextView txtKey2
            , android.widget.TextView txtKey3
            , android.widget.TextView txtKey4
            , android.widget.TextView txtKey5
            , android.widget.TextView txtKey6
            , android.widget.TextView txtKey7
            , android.widget.TextView txtKey8
            , android.widget.TextView txtKey9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDelete = layoutDelete;
        this.layoutKeys = layoutKeys;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.linearLayout12 = linearLayout12;
        this.linearLayout9 = linearLayout9;
        this.pinView = pinView;
        this.txtForgotPass = txtForgotPass;
        this.txtKey0 = txtKey0;
        this.txtKey1 = txtKey1;
        this.txtKey2 = txtKey2;
        this.txtKey3 = txtKey3;
        this.txtKey4 = txtKey4;
        this.txtKey5 = txtKey5;
        this.txtKey6 = txtKey6;
        this.txtKey7 = txtKey7;
        this.txtKey8 = txtKey8;
        this.txtKey9 = txtKey9;
    }
}
