package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the TriStateListItemBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class CleanerGroupRowBinding extends ViewDataBinding {
    public final android.view.View divider;
    public final android.widget.ImageView imgArrow;
    public final android.widget.ImageView imgLock;
    public final android.widget.LinearLayout rootLayout;
    public final com.bitbaan.antimalware.ui.customView.triStateCheckBox.TriStateCheckBox triStateCheckBox;
    public final android.widget.TextView txtSize;
    public final android.widget.TextView txtTitle;

    public CleanerGroupRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View divider
            , android.widget.ImageView imgArrow
            , android.widget.ImageView imgLock
            , android.widget.LinearLayout rootLayout
            , com.bitbaan.antimalware.ui.customView.triStateCheckBox.TriStateCheckBox triStateCheckBox
            , android.widget.TextView txtSize
            , android.widget.TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imgArrow = imgArrow;
        this.imgLock = imgLock;
        this.rootLayout = rootLayout;
        this.triStateCheckBox = triStateCheckBox;
        this.txtSize = txtSize;
        this.txtTitle = txtTitle;
    }
}
