/*
 * Holds a logo ImageView and a Toolbar as final fields, set once by a subclass constructor.
 * DashboardBinding keeps an instance of this type as toolbarInclude.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final ImageView imgLogo;
    public final Toolbar toolbar;

    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgLogo
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.toolbar = toolbar;
    }

}
