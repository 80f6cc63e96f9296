/*
 * Holds the views of a search-style form as public final fields: a button, two dropdowns, a text
 * input, a row container and a list. Subclasses fill them once through the constructor. The
 * superclass keeps the binding component, the root view and the count of observed local fields.
 * This class adds no binding logic of its own, so callers read the fields directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the FileSendBinding binding: the views it hands over, in the order it passes them. The
 * first dropdown is the category (ed_category), the second the type (ed_type), the container the
 * add-file row.
 */
public abstract class SearchFormBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton button;
    public final android.widget.AutoCompleteTextView firstDropdown;
    public final android.widget.EditText input;
    public final android.widget.AutoCompleteTextView secondDropdown;
    public final android.widget.LinearLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Arguments are matched by position, so a subclass must pass its mapped views in exactly this
     * order. The two AutoCompleteTextView arguments share a type, so swapping them would still
     * compile but would quietly exchange firstDropdown and secondDropdown.
     */
    public SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton button
            , android.widget.AutoCompleteTextView firstDropdown
            , android.widget.EditText input
            , android.widget.AutoCompleteTextView secondDropdown
            , android.widget.LinearLayout container
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstDropdown = firstDropdown;
        this.input = input;
        this.secondDropdown = secondDropdown;
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
