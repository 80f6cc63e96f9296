/*
 * Base binding for a progress layout that exposes only its message text; a subclass passes the
 * views in with the component, root and local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBinding extends ViewDataBinding {

	// properties
	public final TextView messageText;

    public ProgressTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ProgressBar progressBar
        ,TextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
		this.messageText = messageText;
    }

}
