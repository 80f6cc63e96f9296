/*
 * Keeps a title TextView and a subtitle TextView as public final fields, set once in the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_base_setting_row, a row with a title and a subtitle text; it is included by
 * the settings rows. The views come in name order: the subtitle (android:id/summary), then the
 * title (android:id/title).
 */
public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The subtitle comes before the title in the parameter list, while the fields are declared
     * title first. Callers must follow this parameter order, or the two texts land in swapped
     * fields.
     */
    public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
