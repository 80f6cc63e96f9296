/*
 * Abstract base that stores two buttons, a constraint-layout root, a list and two texts from a
 * layout in final fields. Subclasses supply these views after view mapping.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ScanResultBaseBinding extends ViewDataBinding {

    public final MaterialButton cancelButton;

    public final MaterialButton confirmButton;

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView descriptionText;

    /**
     * The image view and the three linear layouts are accepted but not kept, so subclasses cannot
     * reach them through this class's fields.
     */
    public ScanResultBaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton cancelButton, MaterialButton confirmButton, ImageView iconView, ConstraintLayout rootLayout, LinearLayout layoutDescription, LinearLayout layoutTitle, LinearLayout container, RecyclerView recyclerView, TextView titleText, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

}
