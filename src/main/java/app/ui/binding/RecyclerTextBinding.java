/*
 * Base binding for a list with a fallback message. It keeps the RecyclerView and an emptyText
 * view, which callers can show when the list has nothing; both are passed in by a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

	// properties
	public final RecyclerView recyclerView;
	public final TextView emptyText;

    public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,RecyclerView recyclerView
        ,TextView emptyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.emptyText = emptyText;
    }

}
