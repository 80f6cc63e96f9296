/*
 * Exposes a single TextView as the final field text, set once from the subclass constructor's last
 * argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding2 extends ViewDataBinding {
    public final TextView text;

    public TitleBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
}
