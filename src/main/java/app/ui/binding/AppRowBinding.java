package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

/**
 * Button bar binding whose top row is an included info row.
 */
public class AppRowBinding extends AbstractButtonBarBinding {
    public long dirtyFlags = -1L;

    public static final ViewDataBinding.f_2 sIncludes = new ViewDataBinding.f_2(3);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits under the root in slot 0 and its binding is in slot 1.
        sIncludes.a(0, new String[]{"base_app_row"}, new int[]{1}, new int[]{R.layout.base_app_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 2);
    }

    public AppRowBinding(c.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AppRowBinding(c.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (InfoRowBinding) bindings[1], (MaterialButton) bindings[2],
                (LinearLayout) bindings[0]);
        this.container.setTag(null);
        root.setTag(c.m.k.a.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized (this) {
            // Bit 2 is the full-rebind flag; bit 1 is set by changes in the include.
            dirtyFlags = 2;
        }
        // Invalidating the include keeps it in step with this binding.
        appBarInclude.h();
        o();
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while the include has unapplied changes.
        if (appBarInclude.g()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean q(int variableId, Object variable) {
        boolean variableSet = true;
        // Every variable id is reported as set, though none is stored.
        return variableSet;
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the info row include.
                return onChangeAppBarInclude((InfoRowBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBarInclude(InfoRowBinding AppBarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void d() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The include's pending pass runs after this one clears its flag.
        appBarInclude.e();
    }

    @Override
    public void p(c.t.k_2 lifecycleOwner) {
        super.p(lifecycleOwner);
        this.appBarInclude.p(lifecycleOwner);
    }
}
