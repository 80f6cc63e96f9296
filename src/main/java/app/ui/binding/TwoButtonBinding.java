/*
 * Abstract base that keeps a primary button, a secondary button and their constraint layout for
 * subclasses; the constructor forwards the component, root and observed-field count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonBinding extends ViewDataBinding {

    public final MaterialButton btnSecondary;

    public final ConstraintLayout layoutButtons;

    public final MaterialButton btnPrimary;

    // ==================== Constructor ====================

    public TwoButtonBinding(Object bindingComponent, View root, int localFieldCount,
                                MaterialButton primaryButton,
                                MaterialButton secondaryButton,
                                ConstraintLayout constraintLayout,
                                LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        // The arguments arrive primary first, so swapping these assignments would swap which
        // button each field refers to.
        this.btnSecondary = secondaryButton;
        this.layoutButtons = constraintLayout;
        this.btnPrimary = primaryButton;
    }
}
