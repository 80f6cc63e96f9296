/*
 * Holds a Toolbar and an AppCompatTextView, toolbarTitle, as public final fields set once in the
 * constructor. It adds no logic to the superclass's binding cycle, so subclasses and callers work
 * with the two views directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the ToolbarTitleBinding2 binding: the views it hands over, in the order it passes them.
 */
public abstract class ToolbarTitleBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;

    public ToolbarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.Toolbar toolbar
            , androidx.appcompat.widget.AppCompatTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
