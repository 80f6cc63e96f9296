/*
 * Exposes only the root ConstraintLayout of a layout as a field; the RecyclerView passed to the
 * constructor is not kept and has to be found through the view tree.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerConstraintBinding2 extends ViewDataBinding {
    public final ConstraintLayout root;
    public RecyclerConstraintBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
