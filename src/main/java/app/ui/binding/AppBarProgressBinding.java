/*
 * Holds typed references to the views of a layout with an app bar, a button, a progress indicator,
 * a list and two text lines, which a concrete subclass finds and passes in. The included toolbar
 * layout arrives as its own binding and is linked to this one as a child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class AppBarProgressBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final MaterialButton button;
    public final LinearProgressIndicator progressIndicator;
    public final RecyclerView list;
    public final ToolbarBinding5 toolbar;
    public final TextView title;
    public final TextView subtitle;
    public AppBarProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, MaterialButton button, FrameLayout border, LinearProgressIndicator progressIndicator, RecyclerView list, ToolbarBinding5 toolbar, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.button = button;
        this.progressIndicator = progressIndicator;
        this.list = list;
        this.toolbar = toolbar;
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding; the null check allows layouts where the include is absent.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.title = title;
        this.subtitle = subtitle;
    }
}
