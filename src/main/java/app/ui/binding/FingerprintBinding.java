package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

/**
 * Binding for a fingerprint view with a frame holding two images and a progress bar, under a
 * LinearLayout root.
 */
public class FingerprintBinding extends ProgressImageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * All bits start set, so the binding counts as dirty before the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_fingerprint, 1);
        sViewsWithIds.put(R.id.img_fingerprint, 2);
        sViewsWithIds.put(R.id.img_warning, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }

    public FingerprintBinding(@Nullable c.m.e_2 bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, and 1 to 4 follow the id table.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass
    private FingerprintBinding(c.m.e_2 bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed. Arguments follow the superclass order,
        // not slot order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[1]
                , (ProgressBar) bindings[4]
        );
        // The root is kept here rather than in the superclass, and taken from slot 0.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(c.m.k.a.dataBinding, this);
        h();
    }

    @Override
    public void d() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            // A single full-rebind bit. No other flags exist in this binding.
            mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public boolean q(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
