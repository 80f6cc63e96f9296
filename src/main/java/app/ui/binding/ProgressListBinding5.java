/*
 * Abstract base that holds a list layout, its progress bar, a RecyclerView and an empty-state text
 * for subclasses. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding and stores the four views in public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding5 extends ViewDataBinding {

    public final LinearLayout listLayout;

    // ==================== Constructor ====================

    public ProgressListBinding5(Object bindingComponent, View root, int localFieldCount,
                                    LinearLayout linearLayout,
                                    ProgressBar progressBar,
                                    RecyclerView recyclerView,
                                    TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.listLayout = linearLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    /**
     * Declared after the constructor but still assigned in it, as Java requires for final fields.
     */
    public final ProgressBar progressBar;

    public final TextView emptyText;
    public final RecyclerView recyclerView;
}
