/*
 * Holds the views of a media picker toolbar as final fields: a select-all checkbox, a menu image,
 * the select-all constraint layout, the toolbar, its title, and media-count and selected-count
 * texts. The constructor stores each view once in parameter order. No included binding is linked,
 * so this binding has no children.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the MediaPickerToolbarBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class DetailsHeaderBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatCheckBox checkBoxSelectAll;
    public final android.widget.ImageView imgMenu;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSelectAll;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;
    public final android.widget.TextView txtMediaCount;
    public final android.widget.TextView txtSelectedCount;

    /**
     * txtMediaCount and txtSelectedCount share a type and are told apart only by position, so a
     * subclass must pass the media count before the selected count.
     */
    public DetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatCheckBox checkBoxSelectAll
            , android.widget.ImageView imgMenu
            , androidx.constraintlayout.widget.ConstraintLayout layoutSelectAll
            , androidx.appcompat.widget.Toolbar toolbar
            , androidx.appcompat.widget.AppCompatTextView toolbarTitle
            , android.widget.TextView txtMediaCount
            , android.widget.TextView txtSelectedCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxSelectAll = checkBoxSelectAll;
        this.imgMenu = imgMenu;
        this.layoutSelectAll = layoutSelectAll;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.txtMediaCount = txtMediaCount;
        this.txtSelectedCount = txtSelectedCount;
    }
}
