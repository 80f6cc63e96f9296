/*
 * Base binding for a list screen with a search toolbar. It keeps final references to the root
 * layout, a linear progress indicator, the RecyclerView and the included SearchToolbarBinding,
 * which subclasses pass in with the component, root and field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressListBinding4 extends ViewDataBinding {

	// properties
	public final LinearLayout rootLayout;
	public final LinearProgressIndicator progressBar;
	public final RecyclerView listView;
	public final SearchToolbarBinding toolbarBinding;

    public ProgressListBinding4(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout rootLayout
        ,LinearProgressIndicator progressBar
        ,RecyclerView listView
        ,SearchToolbarBinding toolbarBinding
        ,TextView emptyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.progressBar = progressBar;
		this.listView = listView;
		this.toolbarBinding = toolbarBinding;
        // The included binding is registered as a contained child only when it is present, so a
        // null toolbar is tolerated.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
    }

}
