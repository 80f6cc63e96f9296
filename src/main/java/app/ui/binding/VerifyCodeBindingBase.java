/*
 * Holds a verification screen's twelve views as public final fields set once in the constructor.
 * They include a verify button, a PinView, timer, username and message texts, a resend layout, a
 * guideline and container layouts. It adds no logic to the superclass's binding cycle; the
 * subclass passes the views in, and callers read them directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the VerifyCodeBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class VerifyCodeBindingBase extends ViewDataBinding {
    public final com.bitbaan.antimalware.ui.customView.CustomMaterialButton btnVerify;
    public final android.widget.FrameLayout frameLayout3;
    public final androidx.constraintlayout.widget.Guideline guidelineHeader;
    public final android.widget.ImageView imageView2;
    public final android.widget.LinearLayout layoutResend;
    public final android.widget.LinearLayout linearLayout2;
    public final com.chaos.view.PinView pinview;
    public final android.widget.TextView textView;
    public final android.widget.TextView txtEditUsername;
    public final android.widget.TextView txtMessageCodeSend;
    public final android.widget.TextView txtTimer;
    public final android.widget.TextView txtUsername;

    /**
     * All twelve parameters are positional, and several share a type. textView, txtEditUsername,
     * txtMessageCodeSend, txtTimer and txtUsername are all TextView, and layoutResend and
     * linearLayout2 are both LinearLayout. An out-of-order call compiles but quietly swaps which
     * view each field names.
     */
    public VerifyCodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , com.bitbaan.antimalware.ui.customView.CustomMaterialButton btnVerify
            , android.widget.FrameLayout frameLayout3
            , androidx.constraintlayout.widget.Guideline guidelineHeader
            , android.widget.ImageView imageView2
            , android.widget.LinearLayout layoutResend
            , android.widget.LinearLayout linearLayout2
            , com.chaos.view.PinView pinview
            , android.widget.TextView textView
            , android.widget.TextView txtEditUsername
            , android.widget.TextView txtMessageCodeSend
            , android.widget.TextView txtTimer
            , android.widget.TextView txtUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerify = btnVerify;
        this.frameLayout3 = frameLayout3;
        this.guidelineHeader = guidelineHeader;
        this.imageView2 = imageView2;
        this.layoutResend = layoutResend;
        this.linearLayout2 = linearLayout2;
        this.pinview = pinview;
        this.textView = textView;
        this.txtEditUsername = txtEditUsername;
        this.txtMessageCodeSend = txtMessageCodeSend;
        this.txtTimer = txtTimer;
        this.txtUsername = txtUsername;
    }
}
