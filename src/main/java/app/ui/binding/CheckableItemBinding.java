/*
 * Holds the views of a checkable media list item: a checkbox, two images, a root constraint
 * layout, a frame and a plain view. Every view except the checkbox is also published under a
 * second final field. Both names point at the same object, for example leftIcon == imgPic, so
 * changing a view through either name affects the one view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the MediaItemBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {
    /**
     * The checkbox is the only view held under a single name.
     */
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final android.widget.ImageView imgPic;
    /** The imgPic view, under the name the screens use. */
    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView imgVideoType;
    /** The imgVideoType view, under the name the screens use. */
    public final android.widget.ImageView rightIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /** The rootLayout view, under the name the screens use. */
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.FrameLayout layoutOpenMedia;
    /** The layoutOpenMedia view, under the name the screens use. */
    public final android.widget.FrameLayout frame;
    public final android.view.View layoutShadow;
    /** The layoutShadow view, under the name the screens use. */
    public final android.view.View separator;

    /**
     * Six views come in, but eleven fields are filled, because each alias is copied from its field
     * just after that field is assigned.
     */
    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatCheckBox checkBox
            , android.widget.ImageView imgPic
            , android.widget.ImageView imgVideoType
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.FrameLayout layoutOpenMedia
            , android.view.View layoutShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.imgPic = imgPic;
        // The alias reads this.imgPic, so it must follow the assignment above; placed earlier it
        // would see the final field before assignment and not compile.
        this.leftIcon = this.imgPic;
        this.imgVideoType = imgVideoType;
        this.rightIcon = this.imgVideoType;
        this.rootLayout = rootLayout;
        this.container = this.rootLayout;
        this.layoutOpenMedia = layoutOpenMedia;
        this.frame = this.layoutOpenMedia;
        this.layoutShadow = layoutShadow;
        this.separator = this.layoutShadow;
    }
}
