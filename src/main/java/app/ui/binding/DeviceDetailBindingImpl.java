/*
 * Connects a device detail layout to the ImageButtonsBinding fields. The public constructor has
 * mapBindings collect the root and ten id-bearing views into an array, and the private one casts
 * each slot and hands it to the superclass by position. Nothing is written to the views, so the
 * dirty flag only marks that a rebind was requested until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

public class DeviceDetailBindingImpl extends ImageButtonsBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids take
     * slots 1 to 10.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.layout_curve, 1);
        VIEWS_WITH_IDS.put(R.id.img_device_icon, 2);
        VIEWS_WITH_IDS.put(R.id.txt_title, 3);
        VIEWS_WITH_IDS.put(R.id.txt_brand, 4);
        VIEWS_WITH_IDS.put(R.id.img_edit, 5);
        VIEWS_WITH_IDS.put(R.id.txt_last_detected, 6);
        VIEWS_WITH_IDS.put(R.id.txt_ip, 7);
        VIEWS_WITH_IDS.put(R.id.txt_mac_address, 8);
        VIEWS_WITH_IDS.put(R.id.btn_close, 9);
        VIEWS_WITH_IDS.put(R.id.btn_open_website, 10);
    }

    public DeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEWS_WITH_IDS));
    }

    private DeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[9], the
        // btn_close view, goes first and the root in bindings[0] goes fifth.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[9]
                , (MaterialButton) bindings[10]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
        );
        rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer has set dirtyFlags to all ones, and narrows it to 0x1
        // while scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout has no variables; every id is reported as set
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
