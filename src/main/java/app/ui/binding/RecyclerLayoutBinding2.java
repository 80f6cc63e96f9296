/*
 * Abstract base binding for a screen with a toolbar include, a progress bar and a recycler view
 * inside a content layout. A subclass supplies the located views, and the constructor keeps five
 * of them as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ToolbarBinding5 toolbarInclude;
    public RecyclerLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView layoutEmpty, ConstraintLayout rootLayout, FrameLayout layoutNoNetwork,
                                     LinearLayout contentLayout,
                                     ProgressBar progressBar, RecyclerView recyclerView,
                                     ToolbarBinding5 toolbarInclude, TextView textView11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbarInclude = toolbarInclude;
        // Links the included toolbar binding to this one so its rebinds are scheduled through this
        // binding. This needs the field already set, which is why it comes last.
        setContainedBinding(this.toolbarInclude);
    }
}
