/*
 * Binds a network-devices screen: an app bar with a status header, a scan button, a device count,
 * a device list, a no-data view and a shimmer placeholder. Two includes feed nested bindings: a
 * settings toolbar and six placeholder rows. Each lifecycle method (invalidate, pending check,
 * execute, lifecycle owner) is passed on to the toolbar and then to the rows in order. Only the
 * toolbar is observed, through onFieldChange slot 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class NetworkDevicesBinding extends MainBaseBinding {


    /**
     * Sized to the 25-slot bindings array. Slot 1, the collapsing toolbar, includes the settings
     * toolbar into slot 3. Slot 2, the header layout, includes the six placeholder rows into slots
     * 4 to 9.
     */
    public static final ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(25);
    public static final SparseIntArray viewIdMap;

    static {
        includes.setIncludes(1, new String[]{"toolbar_settings"},
                new int[]{3}, new int[]{R.layout.toolbar_settings});
        includes.setIncludes(2, new String[]{"network_device_shimmer_row", "network_device_shimmer_row",
                        "network_device_shimmer_row", "network_device_shimmer_row",
                        "network_device_shimmer_row", "network_device_shimmer_row"},
                new int[]{4, 5, 6, 7, 8, 9}, new int[]{R.layout.network_device_shimmer_row,
                        R.layout.network_device_shimmer_row, R.layout.network_device_shimmer_row,
                        R.layout.network_device_shimmer_row, R.layout.network_device_shimmer_row,
                        R.layout.network_device_shimmer_row});
        // Slots 10 to 24 are views found by id. Slots 0 to 2 are containers found by tag, and
        // slots 3 to 9 are nested bindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appbar_layout, 10);
        viewIdMap.put(R.id.layout_header, 11);
        viewIdMap.put(R.id.lottieAnimationView, 12);
        viewIdMap.put(R.id.img_status, 13);
        viewIdMap.put(R.id.layout_title, 14);
        viewIdMap.put(R.id.txt_title, 15);
        viewIdMap.put(R.id.img_title_information, 16);
        viewIdMap.put(R.id.txt_message, 17);
        viewIdMap.put(R.id.btn_scan, 18);
        viewIdMap.put(R.id.divider, 19);
        viewIdMap.put(R.id.txt_connected_device_count, 20);
        viewIdMap.put(R.id.recyclerview, 21);
        viewIdMap.put(R.id.layout_no_data, 22);
        viewIdMap.put(R.id.img_not_content, 23);
        viewIdMap.put(R.id.shimmer_view_container, 24);
    }

    /**
     * Overwritten by invalidateAll in the constructor before any pass runs.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final LinearLayout headerLayout;
    /**
     * Placeholder rows, held as nested bindings read from slots 4 to 9.
     */
    @Nullable
    public final HeaderLayoutBinding shimmerRow1;
    @Nullable
    public final HeaderLayoutBinding shimmerRow2;
    @Nullable
    public final HeaderLayoutBinding shimmerRow3;
    @Nullable
    public final HeaderLayoutBinding shimmerRow4;
    @Nullable
    public final HeaderLayoutBinding shimmerRow5;
    @Nullable
    public final HeaderLayoutBinding shimmerRow6;

    public NetworkDevicesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 25 covers slots 0 to 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewIdMap));
    }

    private NetworkDevicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow MainBaseBinding's parameter order, so the slot numbers jump about.
        // A local field count of 1 reserves slot 0 for the toolbar.
        super(bindingComponent, root, 1,
                (AppBarLayout) bindings[10],
                (CustomMaterialButton) bindings[18],
                (View) bindings[19],
                (ImageView) bindings[23],
                (ImageView) bindings[13],
                (ImageView) bindings[16],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[14],
                (LottieAnimationView) bindings[12],
                (RecyclerView) bindings[21],
                (ShimmerFrameLayout) bindings[24],
                (ToolbarBinding5) bindings[3],
                (TextView) bindings[20],
                (TextView) bindings[17],
                (TextView) bindings[15]);
        this.coordinator = (CoordinatorLayout) bindings[0];
        // The tags of the three container views are cleared once each has been stored.
        this.coordinator.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.headerLayout = (LinearLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.shimmerRow1 = (HeaderLayoutBinding) bindings[4];
        // Attaches each row to this binding so that a rebind the row requests goes through this
        // parent.
        setContainedBinding(this.shimmerRow1);
        this.shimmerRow2 = (HeaderLayoutBinding) bindings[5];
        setContainedBinding(this.shimmerRow2);
        this.shimmerRow3 = (HeaderLayoutBinding) bindings[6];
        setContainedBinding(this.shimmerRow3);
        this.shimmerRow4 = (HeaderLayoutBinding) bindings[7];
        setContainedBinding(this.shimmerRow4);
        this.shimmerRow5 = (HeaderLayoutBinding) bindings[8];
        setContainedBinding(this.shimmerRow5);
        this.shimmerRow6 = (HeaderLayoutBinding) bindings[9];
        setContainedBinding(this.shimmerRow6);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the nested passes run, so a change flagged meanwhile is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar first, then rows 1 to 6, in the same order used by the other forwarding
        // methods.
        executeBindingsOn(toolbar);
        executeBindingsOn(shimmerRow1);
        executeBindingsOn(shimmerRow2);
        executeBindingsOn(shimmerRow3);
        executeBindingsOn(shimmerRow4);
        executeBindingsOn(shimmerRow5);
        executeBindingsOn(shimmerRow6);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The first nested binding found pending makes the result true, and the later ones are not
        // checked.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (shimmerRow1.hasPendingBindings()) {
            return true;
        }
        if (shimmerRow2.hasPendingBindings()) {
            return true;
        }
        if (shimmerRow3.hasPendingBindings()) {
            return true;
        }
        if (shimmerRow4.hasPendingBindings()) {
            return true;
        }
        if (shimmerRow5.hasPendingBindings()) {
            return true;
        }
        if (shimmerRow6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh; bit 0x1 is set by onChangeToolbar.
            mDirtyFlags = 0x2L;
        }
        // Every nested binding is invalidated before the single rebind request, so all of them are
        // refreshed in one pass.
        toolbar.invalidateAll();
        shimmerRow1.invalidateAll();
        shimmerRow2.invalidateAll();
        shimmerRow3.invalidateAll();
        shimmerRow4.invalidateAll();
        shimmerRow5.invalidateAll();
        shimmerRow6.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each nested binding gets the same lifecycle owner as the screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
        shimmerRow1.setLifecycleOwner(lifecycleOwner);
        shimmerRow2.setLifecycleOwner(lifecycleOwner);
        shimmerRow3.setLifecycleOwner(lifecycleOwner);
        shimmerRow4.setLifecycleOwner(lifecycleOwner);
        shimmerRow5.setLifecycleOwner(lifecycleOwner);
        shimmerRow6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, and it holds the toolbar.
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((ToolbarBinding5) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding5 toolbar, int fieldId) {
        // Field id 0 signals a change to the whole toolbar object and sets bit 0x1; any other id
        // is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
