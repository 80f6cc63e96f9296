package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the ServiceInstructionBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton btnGoSetting;
    public final android.widget.ImageView imgInstruction;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView title;
    public final android.widget.TextView txtServiceName;

    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton btnGoSetting
            , android.widget.ImageView imgInstruction
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.TextView title
            , android.widget.TextView txtServiceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoSetting = btnGoSetting;
        this.imgInstruction = imgInstruction;
        this.rootLayout = rootLayout;
        this.title = title;
        this.txtServiceName = txtServiceName;
    }
}
