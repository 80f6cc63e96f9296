/*
 * Binds a password settings card by mapping the layout's views into an array, passing them to the
 * card container superclass, and driving the included settings toolbar. State is a single
 * dirtyFlags word guarded by the instance lock. invalidateAll, header changes and executeBindings
 * move it between pending and clean, and each also forwards to headerBinding so the toolbar stays
 * in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.google.android.material.card.MaterialCardView;

public class PasswordSettingsBinding extends CardContainerBinding {

    // region data binding
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is taken by the
     * included toolbar, so plain views start at 2.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        // The nine slots match the count passed to mapBindings. The include declared on root index
        // 0 places the toolbar_settings binding in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"toolbar_settings"},
                new int[]{1},
                new int[]{R.layout.toolbar_settings});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.frame, 2);
        viewIdMap.put(R.id.card_content, 3);
        viewIdMap.put(R.id.txt_title, 4);
        viewIdMap.put(R.id.txt_no_permission_description, 5);
        viewIdMap.put(R.id.layout_add_password, 6);
        viewIdMap.put(R.id.layout_my_password, 7);
        viewIdMap.put(R.id.layout_password_generator, 8);
    }

    public PasswordSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includedLayouts, viewIdMap));
    }

    // The layout's views are mapped once and handed to the superclass
    private PasswordSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves observer index 0 for the header, which onFieldChange
        // later receives as localFieldId 0.
        super(bindingComponent, view, 1
                , (MaterialCardView) bindings[3]
                , (FrameLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (ToolbarBinding5) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]);
        contentLayout.setTag(null);
        // Tagging the root with this binding lets later lookups on the view return this instance
        // instead of binding again.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh, and bit 0x1 is left for header changes. Assigning the
            // value clears any earlier 0x1.
            dirtyFlags = 2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        if (headerBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarBinding5) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarBinding5 toolbarBinding, int fieldId) {
        // Only fieldId 0, meaning all of the header's properties changed, marks this binding
        // dirty. Any other id is reported as unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(headerBinding);
    }
    //endregion
}
