/*
 * Base binding for a layout holding a single RecyclerView, kept as recyclerView and passed in by a
 * subclass with the component, root and field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {

	// properties
	public final RecyclerView recyclerView;

    public RecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        ,RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
    }

}
