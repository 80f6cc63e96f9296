/*
 * Binds a code dialog: a curve layout, a timer text, a code text, show-code and copy buttons, a
 * logo and a close image, with no included layouts. The constructor maps the root into an
 * eight-slot array, casts each entry into MaterialTextBinding's parameter order, tags the root and
 * schedules a first bind. Only variable id 1 is taken, and executeBindings only clears
 * mDirtyFlags, so a rebind changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.code.presentation.CodeInfo;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class CodeDialogBinding extends MaterialTextBinding {
    public static final SparseIntArray viewIds;

    static {
        // The slot numbers decide which superclass argument each view becomes. For example,
        // btn_copy at slot 5 is the first MaterialButton, and txt_code at slot 3 is the
        // MaterialTextView.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_curve, 1);
        viewIds.put(R.id.txt_timer, 2);
        viewIds.put(R.id.txt_code, 3);
        viewIds.put(R.id.btn_show_code, 4);
        viewIds.put(R.id.btn_copy, 5);
        viewIds.put(R.id.img_logo, 6);
        viewIds.put(R.id.img_close, 7);
    }

    public long mDirtyFlags = -1L;

    public CodeDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private CodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (MaterialButton) bindings[4]
                , (ImageView) bindings[7], (ImageView) bindings[6], (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (MaterialTextView) bindings[3]
                , (TextView) bindings[2]
        );
        containerLayout.setTag(null);

        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding on the
        // root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The model is accepted but not bound to any view.
            CodeInfo model = (CodeInfo) variable;
        } else {
            // Any other id returns false, so a caller setting a variable that this layout does not
            // take learns that it was refused.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
