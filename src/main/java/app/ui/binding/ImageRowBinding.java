/*
 * Holds an included app-row binding and a LinearLayout known by two field names, both supplied by
 * a subclass constructor. The included binding is linked to this one as a contained binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {
    public final BaseAppRowBinding imageInclude;
    public final LinearLayout imgWhatsapp;
    /** The imgWhatsapp view, under the name the screens use. */
    public final LinearLayout contentLayout;

    public ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BaseAppRowBinding imageInclude
            , ImageView imgBack
            , LinearLayout imgWhatsapp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageInclude = imageInclude;
        // This is skipped when no include is passed. Otherwise rebinds that the include requests
        // go through this binding.
        if (this.imageInclude != null) {
            setContainedBinding(this.imageInclude);
        }
        this.imgWhatsapp = imgWhatsapp;
        this.contentLayout = this.imgWhatsapp;
    }

}
