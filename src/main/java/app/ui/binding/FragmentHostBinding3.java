/*
 * Abstract base for a layout that hosts fragments under an included collapsing app bar. The
 * constructor forwards the component, root and observed-field count to ViewDataBinding, keeps the
 * app bar binding in a public field, and registers it as a child of this binding when it is
 * present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding3 extends ViewDataBinding {

    /** Included app bar binding */
    public final CollapsingAppBarBinding appbarBinding;

    // ==================== Constructor ====================

    public FragmentHostBinding3(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    CollapsingAppBarBinding appbarBinding,
                                    FragmentContainerView fragmentContainerView,
                                    LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        // May be null; in that case the check below skips the child link.
        this.appbarBinding = appbarBinding;
        // Link the included binding back to this containing binding
        if (appbarBinding != null) {
            setContainedBinding(appbarBinding);
        }
    }
}
