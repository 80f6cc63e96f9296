/*
 * Holds the views of a results screen: an included header binding, a button, two linear layouts, a
 * progress bar, two recycler views and two text views, all final and set once by a subclass
 * constructor in parameter order. Only the header is a nested binding, and it is registered as
 * contained.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ResultsListBinding extends ViewDataBinding {
    public final ActionBarBinding header;
    public final MaterialButton button;
    public final LinearLayout container;
    public final LinearLayout content;
    public final ProgressBar progress;
    public final RecyclerView recycler;
    public final RecyclerView recyclerReport;
    public final TextView text;
    public final TextView textError;

    public ResultsListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActionBarBinding header
            , MaterialButton button
            , LinearLayout container
            , LinearLayout content
            , ProgressBar progress
            , RecyclerView recycler
            , RecyclerView recyclerReport
            , TextView text
            , TextView textError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Skipped when the header is null; a non-null header then sends its rebind requests
        // through this binding.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        this.button = button;
        this.container = container;
        this.content = content;
        this.progress = progress;
        this.recycler = recycler;
        this.recyclerReport = recyclerReport;
        this.text = text;
        this.textError = textError;
    }
}
