package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the FileSendBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class SearchFormBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton btnSend;
    public final android.widget.AutoCompleteTextView edCategory;
    public final android.widget.EditText input;
    public final android.widget.AutoCompleteTextView edType;
    public final android.widget.LinearLayout layoutAddFile;
    public final androidx.recyclerview.widget.RecyclerView recyclerviewFiles;

    public SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton btnSend
            , android.widget.AutoCompleteTextView edCategory
            , android.widget.EditText input
            , android.widget.AutoCompleteTextView edType
            , android.widget.LinearLayout layoutAddFile
            , androidx.recyclerview.widget.RecyclerView recyclerviewFiles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.edCategory = edCategory;
        this.input = input;
        this.edType = edType;
        this.layoutAddFile = layoutAddFile;
        this.recyclerviewFiles = recyclerviewFiles;
    }
}
