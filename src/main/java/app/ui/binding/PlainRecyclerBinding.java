/*
 * Holds one final reference, recyclerview, to a RecyclerView that a subclass constructor finds and
 * passes in after the binding component, root and local field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlainRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerview;

    public PlainRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }

}
