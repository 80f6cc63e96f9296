/*
 * Abstract holder for one switch row made of an icon, a title, a summary and a switch control
 * inside a container. Each view is stored once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rm.rmswitch.RMSwitch;

public abstract class RmSwitchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RMSwitch switchControl;
    @NonNull
    public final TextView summary;
    @NonNull
    public final TextView title;

    /**
     * The title comes before the summary in the parameter list, though it is assigned after it;
     * callers must pass them in parameter order.
     */
    public RmSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon, LinearLayout container, RMSwitch switchControl, TextView title, TextView summary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.switchControl = switchControl;
        this.summary = summary;
        this.title = title;
    }

}
