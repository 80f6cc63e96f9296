/*
 * Abstract base for a toolbar with a search input, a clear button and a back button. The
 * constructor stores all four views as passed, with the input first and the toolbar last.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class SearchToolbarBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final ImageView clearButton;

    public final EditText searchInput;

    public final Toolbar toolbar;

    public SearchToolbarBinding(Object _dataBindingComponent, View _root, int _localFieldCount
    , EditText searchInput
    , ImageView clearButton
    , ImageView backButton
    , Toolbar toolbar
    ) {
        super(_dataBindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.backButton = backButton;
        this.toolbar = toolbar;
    }

}
