/*
 * Abstract base that holds the four views of an expandable child row, in the order a subclass
 * passes them to the constructor. Three of the TextViews are also published under a second field
 * name that points at the same object. The static bind method attaches a binding to a view already
 * inflated from the row layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the DangerInfoBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class PermissionInfoChildBinding extends ViewDataBinding {
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView txtDescription;
    /** The txtDescription view, under the name the screens use. */
    public final android.widget.TextView titleText;
    public final android.widget.TextView txtIsDanger;
    /** The txtIsDanger view, under the name the screens use. */
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView txtSeeOtherApp;
    /** The txtSeeOtherApp view, under the name the screens use. */
    public final android.widget.TextView valueText;

    /**
     * The subclass passes its views in this order: root layout first, then the description, danger
     * and see-other-app TextViews.
     */
    public PermissionInfoChildBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout rootLayout
            , android.widget.TextView txtDescription
            , android.widget.TextView txtIsDanger
            , android.widget.TextView txtSeeOtherApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.txtDescription = txtDescription;
        // The alias is the same TextView as txtDescription, so a change through either name
        // reaches one view.
        this.titleText = this.txtDescription;
        this.txtIsDanger = txtIsDanger;
        // subtitleText and txtIsDanger refer to one view.
        this.subtitleText = this.txtIsDanger;
        this.txtSeeOtherApp = txtSeeOtherApp;
        // valueText and txtSeeOtherApp refer to one view.
        this.valueText = this.txtSeeOtherApp;
    }

    /**
     * Binds a view inflated from permission_info_child, as the expandable rows hand it over.
     */
    public static PermissionInfoChildBinding bind(View view) {
        // Uses ViewDataBinding.bind with the default component and this row's layout id; the cast
        // holds only if the view was inflated from that layout.
        return (PermissionInfoChildBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
                com.bitbaan.antimalware.R.layout.permission_info_child);
    }
}
