/*
 * Exposes the views of a media detail card: two images, delete and share rows, two more linear
 * layouts, an included row binding and date and title texts. The constructor stores each view once
 * in parameter order. The included row binding is the only child binding here; it is linked to
 * this binding as soon as it is stored, midway through the list rather than first.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the MediaDetailBinding2 binding: the views it hands over, in the order it passes them.
 */
public abstract class BaseStatusCardBinding extends ViewDataBinding {
    public final android.widget.ImageView imgIcon;
    public final android.widget.ImageView imgMedia;
    public final android.widget.LinearLayout layoutDelete;
    public final android.widget.LinearLayout layoutShare;
    public final android.widget.LinearLayout linearLayout17;
    public final android.widget.LinearLayout linearLayout20;
    public final ToolbarTitleBinding rowBinding;
    public final android.widget.TextView txtDate;
    public final android.widget.TextView txtTitle;

    /**
     * The four LinearLayouts are told apart only by position: layoutDelete, layoutShare,
     * linearLayout17, linearLayout20. A subclass passing them out of order would wire the wrong
     * rows.
     */
    public BaseStatusCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imgIcon
            , android.widget.ImageView imgMedia
            , android.widget.LinearLayout layoutDelete
            , android.widget.LinearLayout layoutShare
            , android.widget.LinearLayout linearLayout17
            , android.widget.LinearLayout linearLayout20
            , ToolbarTitleBinding rowBinding
            , android.widget.TextView txtDate
            , android.widget.TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgMedia = imgMedia;
        this.layoutDelete = layoutDelete;
        this.layoutShare = layoutShare;
        this.linearLayout17 = linearLayout17;
        this.linearLayout20 = linearLayout20;
        this.rowBinding = rowBinding;
        // This makes this binding the container of rowBinding, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.rowBinding);
        this.txtDate = txtDate;
        this.txtTitle = txtTitle;
    }
}
