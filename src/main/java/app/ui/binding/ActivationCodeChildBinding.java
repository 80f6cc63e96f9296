/*
 * Gives typed access to the title, code input and description views of an expandable
 * activation-code row, and can attach itself to a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

public abstract class ActivationCodeChildBinding extends ViewDataBinding {

    public final TextView titleView;
    public final EditText codeInput;
    public final TextView descriptionView;

    public ActivationCodeChildBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, EditText codeInput, FrameLayout layoutContainer, TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.codeInput = codeInput;
        this.descriptionView = descriptionView;
    }

    /**
     * Binds an already inflated root against the expandable_activation_code_child layout using the
     * default binding component, then casts the result to this type.
     */
    public static ActivationCodeChildBinding s(View root) {
        return (ActivationCodeChildBinding)
                bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), root, R.layout.expandable_activation_code_child);
    }
}
