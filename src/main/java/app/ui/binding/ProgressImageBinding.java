/*
 * Exposes a left image, a right image, a progress container and a progress bar as final fields,
 * each assigned once when a subclass calls this constructor. Only the binding component, root and
 * local field count go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressImageBinding extends ViewDataBinding {
    public final ImageView leftImage;

    public final ImageView rightImage;

    public final FrameLayout progressContainer;

    public final ProgressBar progressBar;

    public ProgressImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView leftImage
            , ImageView rightImage
            , FrameLayout progressContainer
            , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.progressContainer = progressContainer;
        this.progressBar = progressBar;
    }
}
