/*
 * Base binding for a list screen with an included toolbar, a content layout, a progress bar, the
 * list and an empty-state text. The constructor stores each view as a final field and registers
 * the toolbar binding as contained in this one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarBinding appbarToolbar;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView emptyText;

    public ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ActionBarBinding appbarToolbar, LinearLayout contentLayout,
                                     ProgressBar loadingText, RecyclerView recyclerView,
                                     TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarToolbar = appbarToolbar;
        // The toolbar is a child binding, so besides being stored it is registered as contained.
        setContainedBinding(this.appbarToolbar);
        this.contentLayout = contentLayout;
        // The ProgressBar parameter loadingText is what fills the progressBar field.
        this.progressBar = loadingText;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
