/*
 * Abstract base binding for a searchable list: a search input with a clear button, top and bottom
 * layouts, a progress bar, a recycler view and an included action bar. The subclass supplies the
 * located views, and the constructor keeps seven of them as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {
    public final EditText searchInput;
    public final ImageView clearButton;
    public final LinearLayout layoutTop;
    public final LinearLayout layoutBottom;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ActionBarBinding toolbarInclude;
    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                EditText searchInput, ImageView clearButton,
                                LinearLayout layoutTop, LinearLayout layoutBottom,
                                LinearLayout constraintLayoutSearch, ProgressBar progressBar, RecyclerView recyclerView
            , ActionBarBinding toolbarInclude, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbarInclude = toolbarInclude;
        // Links the action-bar include to this binding so its rebinds run through this one. It
        // follows the field assignment because it reads that field.
        setContainedBinding(this.toolbarInclude);
    }
}
