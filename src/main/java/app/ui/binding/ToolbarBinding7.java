/*
 * Holds the root, toolbar, navigation icon, title and subtitle of a toolbar layout, all fixed at
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding7 extends ViewDataBinding {

    public final LinearLayoutCompat rootLayout;
    public final Toolbar toolbar;
    public final ImageView navIcon;
    public final AppCompatTextView titleView;
    public final TextView subtitleView;

    /**
     * Arguments arrive as root, icon, toolbar, title, subtitle, while the fields are assigned in
     * another order. Callers must pass views in this parameter order, not in the field order.
     */
    public ToolbarBinding7(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat rootLayout, ImageView navIcon, Toolbar toolbar, AppCompatTextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.navIcon = navIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
