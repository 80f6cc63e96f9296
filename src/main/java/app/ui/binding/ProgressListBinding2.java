/*
 * Abstract base that keeps a layout's included toolbar binding, a container layout, a progress bar
 * and a list in final fields for subclasses that supply them after mapping.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding2 extends ViewDataBinding {

    public final ActionBarBinding toolbar;

    public final LinearLayout container;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public ProgressListBinding2(Object bindingComponent, View root, int localFieldCount, ActionBarBinding toolbar, LinearLayout container, ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // Linking the include makes its rebind requests forward to this binding.
        setContainedBinding(this.toolbar);
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
