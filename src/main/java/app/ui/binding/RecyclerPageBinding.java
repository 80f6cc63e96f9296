/*
 * Holds an included app bar binding, a no-data layout, a loading ProgressBar and a RecyclerView
 * for a list page, all supplied by a subclass constructor. The app bar binding is linked as a
 * contained binding, so rebinds it requests go through this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPageBinding extends ViewDataBinding {
    public final ActionBarBinding appBarInclude;
    public final LinearLayout layoutNoData;
    public final ProgressBar progressLoading;
    public final RecyclerView recyclerview;

    public RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActionBarBinding appBarInclude
            , LinearLayout layoutNoData
            , ProgressBar progressLoading
            , RecyclerView recyclerview
            , TextView txtMessageNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarInclude = appBarInclude;
        if (this.appBarInclude != null) {
            setContainedBinding(this.appBarInclude);
        }
        this.layoutNoData = layoutNoData;
        this.progressLoading = progressLoading;
        this.recyclerview = recyclerview;
    }

}
