/*
 * Holds a single ExpandableLayout view under two final names, expandablePermissionInfo and
 * expandableLayout, both pointing at the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the PermissionInfoBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class ExpandableBinding extends ViewDataBinding {
    public final com.skydoves.expandablelayout.ExpandableLayout expandablePermissionInfo;
    /** The expandablePermissionInfo view, under the name the screens use. */
    public final com.skydoves.expandablelayout.ExpandableLayout expandableLayout;

    public ExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.skydoves.expandablelayout.ExpandableLayout expandablePermissionInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandablePermissionInfo = expandablePermissionInfo;
        // Copies the field just assigned, so both names always refer to one view.
        this.expandableLayout = this.expandablePermissionInfo;
    }
}
