package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the SmsItemBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class SmsItemBindingBase extends ViewDataBinding {
    public final android.widget.TextView txtDate;
    public final android.widget.TextView txtSenderAddress;
    public final android.widget.TextView txtSmsBody;

    public SmsItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView txtDate
            , android.widget.TextView txtSenderAddress
            , android.widget.TextView txtSmsBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDate = txtDate;
        this.txtSenderAddress = txtSenderAddress;
        this.txtSmsBody = txtSmsBody;
    }
}
