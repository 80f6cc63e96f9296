/*
 * Base binding for a linear content area holding a list, with a progress bar passed alongside. The
 * constructor keeps the content layout and the list as final fields, which callers read to attach
 * an adapter or change visibility.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerProgressBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout contentLayout, ProgressBar loadingText,
                                      RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }
}
