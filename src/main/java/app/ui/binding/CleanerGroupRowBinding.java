/*
 * Holds the views of a list group row: a divider, arrow and lock images, a root linear layout, a
 * TriStateCheckBox, and size and title texts. Most views are also published under a second name,
 * and the checkbox under two more. Every alias is a final field set from the field just assigned,
 * so all names for one view always refer to the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the TriStateListItemBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class CleanerGroupRowBinding extends ViewDataBinding {
    public final android.view.View divider;
    public final android.widget.ImageView imgArrow;
    /** The imgArrow view, under the name the screens use. */
    public final android.widget.ImageView arrowIcon;
    public final android.widget.ImageView imgLock;
    /** The imgLock view, under the name the screens use. */
    public final android.widget.ImageView lockIcon;
    public final android.widget.LinearLayout rootLayout;
    /** The rootLayout view, under the name the screens use. */
    public final android.widget.LinearLayout rowLayout;
    /**
     * This one view is reachable as triStateCheckBox, groupCheckBox and checkBox.
     */
    public final com.bitbaan.antimalware.ui.customView.triStateCheckBox.TriStateCheckBox triStateCheckBox;
    /** The triStateCheckBox view, under the name the screens use. */
    public final com.bitbaan.antimalware.ui.customView.triStateCheckBox.TriStateCheckBox groupCheckBox;
    /** The triStateCheckBox view, under the name the screens use. */
    public final com.bitbaan.antimalware.ui.customView.triStateCheckBox.TriStateCheckBox checkBox;
    public final android.widget.TextView txtSize;
    /** The txtSize view, under the name the screens use. */
    public final android.widget.TextView sizeText;
    public final android.widget.TextView txtTitle;
    /** The txtTitle view, under the name the screens use. */
    public final android.widget.TextView titleText;

    /**
     * Seven views come in and thirteen fields are filled. The divider is the only view that has no
     * alias.
     */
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
        this.arrowIcon = this.imgArrow;
        this.imgLock = imgLock;
        this.lockIcon = this.imgLock;
        this.rootLayout = rootLayout;
        this.rowLayout = this.rootLayout;
        // Each alias below copies the field after it is set; reordering these lines would read an
        // unassigned final field and fail to compile.
        this.triStateCheckBox = triStateCheckBox;
        this.groupCheckBox = this.triStateCheckBox;
        this.checkBox = this.triStateCheckBox;
        this.txtSize = txtSize;
        this.sizeText = this.txtSize;
        this.txtTitle = txtTitle;
        this.titleText = this.txtTitle;
    }
}
