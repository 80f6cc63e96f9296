/*
 * Base binding for a layout built around one text view, exposed as labelText; a subclass passes it
 * in with the component, root and local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelTextBinding extends ViewDataBinding {

	// properties
	public final TextView labelText;

    public LabelTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
		this.labelText = labelText;
    }

}
