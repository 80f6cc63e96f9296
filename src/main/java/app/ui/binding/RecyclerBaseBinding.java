/*
 * Abstract base that keeps typed references to the views of a list screen: a RecyclerView, a
 * progress bar, a title text, an icon, a main button and the layouts around them. A subclass finds
 * the views and hands them to the constructor, which stores each one after the superclass is set
 * up. The fields are final, so they keep the views given at construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton mainButton;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;


    public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton mainButton
        , android.widget.ImageView iconView
        , android.widget.FrameLayout frameLayout
        , android.widget.LinearLayout leftLayout
        , android.widget.LinearLayout rightLayout
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
    ) {
        // The binding component, root and local field count go to ViewDataBinding first; the view
        // references are then stored as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainButton = mainButton;
        this.iconView = iconView;
        this.frameLayout = frameLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
