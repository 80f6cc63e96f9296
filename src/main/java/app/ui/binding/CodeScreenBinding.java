/*
 * Binds a code screen through MaterialTextBinding: a curve layout, show-code and copy buttons,
 * code and timer texts, a logo and a close image. The constructor maps the root into an eight-slot
 * array, casts each entry into the superclass's parameter order, tags the root and requests a
 * first bind. Only variable id 1 is accepted, and rebinds clear mDirtyFlags without touching any
 * view.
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

public class CodeScreenBinding extends MaterialTextBinding {
    public static final SparseIntArray viewIds;

    static {
        // These slots differ from CodeDialogBinding's: here btn_copy is slot 3 and txt_code is
        // slot 4. The casts in the constructor must change together with this table.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_curve, 1);
        viewIds.put(R.id.btn_show_code, 2);
        viewIds.put(R.id.btn_copy, 3);
        viewIds.put(R.id.txt_code, 4);
        viewIds.put(R.id.txt_timer, 5);
        viewIds.put(R.id.img_logo, 6);
        viewIds.put(R.id.img_close, 7);
    }

    public long mDirtyFlags = -1L;

    public CodeScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private CodeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (MaterialTextView) bindings[4]
                , (TextView) bindings[5]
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
            // 0x2 marks a full rebind. hasPendingBindings reports true until executeBindings
            // resets the flags to 0.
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
