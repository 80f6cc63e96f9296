/*
 * Abstract base for a list screen that holds an empty-state layout, a progress bar and a recycler
 * view for subclasses. The owner text view is accepted but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.antiphishing.browser.list.BrowserListViewModel;

public abstract class EmptyListBinding extends ViewDataBinding {

    public final LinearLayout emptyLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    /**
     * The constructor doesn't set this, so it stays null until assigned from outside.
     */
    public BrowserListViewModel viewModel;

    public EmptyListBinding(Object _dataBindingComponent, View _root, int _localFieldCount
    , LinearLayout emptyLayout
    , ProgressBar progressBar
    , RecyclerView recyclerView
    , TextView owner
    ) {
        super(_dataBindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
