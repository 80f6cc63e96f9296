/*
 * Binds a device status row: an online indicator, a device icon, and title, brand and
 * detection-time texts inside a LinearLayout root. The layout has no binding expressions and no
 * observed fields, so the dirty flag only marks the first pass and executeBindings merely clears
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

public class ItemDeviceStatusBinding extends CardRowBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_online_statue, 1);
    sViewsWithIds.put(R.id.img_device_icon, 2);
    sViewsWithIds.put(R.id.txt_title, 3);
    sViewsWithIds.put(R.id.txt_brand, 4);
    sViewsWithIds.put(R.id.txt_detected_time, 5);
  }
  // dirty flag
  public long dirtyFlags = -1L;

  public ItemDeviceStatusBinding(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ItemDeviceStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the superclass constructor's parameter order; slot 0, the root found
    // by mapBindings, is passed as the LinearLayout.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        );
    this.layout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Starting with a pending pass means hasPendingBindings stays true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id and stores nothing.
    return true;
  }

}
