/*
 * Holds three LinearLayouts and three TextViews, supplied in a fixed order by a subclass
 * constructor and stored as final fields. The LinearLayout arguments share a type, as do the
 * TextView arguments, so only their positions decide which field receives which view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryPanelBinding extends ViewDataBinding {
    public final LinearLayout addYear;
    public final LinearLayout middleLayout;
    public final LinearLayout removeColumnButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView txtExtra;

    public SummaryPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout addYear
            , LinearLayout middleLayout
            , LinearLayout removeColumnButton
            , TextView titleText
            , TextView subtitleText
            , TextView txtExtra
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addYear = addYear;
        this.middleLayout = middleLayout;
        this.removeColumnButton = removeColumnButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.txtExtra = txtExtra;
    }

}
