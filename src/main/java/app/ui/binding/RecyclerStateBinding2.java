/*
 * Abstract binding for a list with a no-data layout, a progress bar, a recycler view and an
 * included toolbar binding, all stored as public final fields; the no-data message text is
 * accepted but not stored.
 */
package app.ui.binding;

public abstract class RecyclerStateBinding2 extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout layoutNoData;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final ToolbarBinding8 toolbar;

    public RecyclerStateBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout layoutNoData
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , ToolbarBinding8 toolbar
        , android.widget.TextView txtMessageNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Registers the toolbar binding as contained by this one, so the toolbar's rebind requests
        // go through this binding.
        setContainedBinding(this.toolbar);
    }
}
