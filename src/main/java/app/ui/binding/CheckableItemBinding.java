package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the MediaItemBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final android.widget.ImageView imgPic;
    public final android.widget.ImageView imgVideoType;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.FrameLayout layoutOpenMedia;
    public final android.view.View layoutShadow;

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
        this.imgVideoType = imgVideoType;
        this.rootLayout = rootLayout;
        this.layoutOpenMedia = layoutOpenMedia;
        this.layoutShadow = layoutShadow;
    }
}
