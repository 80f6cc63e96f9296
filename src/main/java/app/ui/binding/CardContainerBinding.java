/*
 * Abstract base that keeps a card layout's sections and its included header binding for
 * subclasses. Its constructor passes the component, root and observed-field count to
 * ViewDataBinding, stores five of the given views in public final fields, and links the header
 * binding as a child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardContainerBinding extends ViewDataBinding {

    // ==================== Fields ====================

    public final ToolbarBinding5 headerBinding;

    public final LinearLayout leftSection;

    public final LinearLayout centerSection;

    public final LinearLayout rightSection;
    public final ConstraintLayout contentLayout;

    // ==================== Constructor ====================

    public CardContainerBinding(Object bindingComponent, View root, int localFieldCount,
                                 MaterialCardView cardView,
                                 FrameLayout contentFrame,
                                 ConstraintLayout constraintLayout,
                                 LinearLayout leftRegion,
                                 LinearLayout centerRegion,
                                 LinearLayout rightRegion,
                                 ToolbarBinding5 headerLayout,
                                 TextView footerText,
                                 TextView titleText) {
        // localFieldCount is the number of observed fields that the subclass registers; zero means
        // none.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = constraintLayout;
        this.leftSection = leftRegion;
        this.centerSection = centerRegion;
        this.rightSection = rightRegion;
        this.headerBinding = headerLayout;
        // Link the included binding back to this containing binding
        if (headerLayout != null) {
            // After this call the header binding's rebind requests go through this binding, so
            // both refresh together.
            setContainedBinding(headerLayout);
        }
    }

}
