/*
 * Holds the views of a list screen: an included toolbar binding, content and empty layouts, a
 * progress bar, a RecyclerView and two texts. The constructor stores them for subclasses and
 * registers the toolbar as a child binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public final ActionBarBinding toolbar;
    public final LinearLayout contentLayout;
    public final LinearLayout emptyLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;

    public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionBarBinding toolbar2, LinearLayout contentLayout2, LinearLayout emptyLayout2, ProgressBar progressBar2, RecyclerView recyclerView2, TextView titleText2, TextView subtitleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar2;
        // Registering the included binding as contained ties it to this binding, so the data
        // binding library treats it as part of this one rather than as a standalone binding.
        setContainedBinding(toolbar2);
        this.contentLayout = contentLayout2;
        this.emptyLayout = emptyLayout2;
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
    }
}
