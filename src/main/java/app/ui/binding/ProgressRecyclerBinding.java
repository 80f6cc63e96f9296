/*
 * Holds a collapsing app bar binding, a container, a progress bar, a RecyclerView list and an
 * empty-state text, set once by the subclass that maps the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {
    public final CollapsingAppBarBinding toolbar;
    public final LinearLayout container;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final TextView emptyText;
    public ProgressRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, CollapsingAppBarBinding toolbar, LinearLayout container, ProgressBar progress, RecyclerView list, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // A non-null app bar is linked as a child binding so that its rebind requests go through
        // this one.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.container = container;
        this.progress = progress;
        this.list = list;
        this.emptyText = emptyText;
    }
}
