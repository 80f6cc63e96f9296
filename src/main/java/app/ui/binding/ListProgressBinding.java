/*
 * Abstract base for a list layout whose constructor receives an empty layout, a progress bar, a
 * recycler view and a title text but stores none of them, passing only the base arguments up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListProgressBinding extends ViewDataBinding {

    public ListProgressBinding(Object _dataBindingComponent, View _root, int _localFieldCount
    , LinearLayout emptyLayout
    , ProgressBar progressBar
    , RecyclerView recyclerView
    , TextView titleText
    ) {
        super(_dataBindingComponent, _root, _localFieldCount);
    }

}
