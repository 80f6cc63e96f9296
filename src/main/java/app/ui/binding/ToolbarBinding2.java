/*
 * Holds an icon, a Toolbar and its title text view as final fields, set once by a subclass
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding2 extends ViewDataBinding {
    public final ImageView icon;
    public final Toolbar toolbar;
    public final AppCompatTextView txtTitle;

    public ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , Toolbar toolbar
            , AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.toolbar = toolbar;
        // The argument named title is stored as txtTitle.
        this.txtTitle = title;
    }
}
