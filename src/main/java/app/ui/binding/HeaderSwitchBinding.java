package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.rm.rmswitch.RMSwitch;

/**
 * Base class for a row with an included info header and an enable switch.
 */
public abstract class HeaderSwitchBinding extends ViewDataBinding {

    public final InfoRowBinding headerBinding;
    /** The headerBinding view, under the name the screens use. */
    public final InfoRowBinding appInfo;

    public final LinearLayout linearLayout;

    public final RMSwitch switchEnabled;
    /** The switchEnabled view, under the name the screens use. */
    public final RMSwitch lockSwitch;

    public HeaderSwitchBinding(Object _dataBindingComponent, View _root, int _localFieldCount
    , InfoRowBinding headerBinding
    , LinearLayout linearLayout
    , RMSwitch switchEnabled
    ) {
        super(_dataBindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.appInfo = this.headerBinding;
        // Register this binding as the parent of the included layout.
        if (headerBinding != null) {
            // The parent link lets changes in the header include mark this binding as pending.
            setContainedBinding(headerBinding);
        }
        this.linearLayout = linearLayout;
        this.switchEnabled = switchEnabled;
        this.lockSwitch = this.switchEnabled;
    }

}
