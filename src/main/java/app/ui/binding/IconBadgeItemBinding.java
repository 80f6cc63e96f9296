/*
 * Concrete binding for an item layout with an icon, a title and a badge. The public constructor
 * has mapBindings collect the root and three id-mapped views into a four-slot array. The private
 * constructor then passes those views to SimpleItemBinding in that class's parameter order.
 * mDirtyFlags records pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IconBadgeItemBinding extends SimpleItemBinding {
  /**
   * Maps view ids to array slots. Slot 0 is left for the root LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.img_icon, 1);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.txt_title, 2);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.txt_badge, 3);
  }

  public IconBadgeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private IconBadgeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // The local field count is 0, so nothing is observed and onFieldChange has nothing to report.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );

    // Clears the tag the library used on the root while mapping. The root view is then tagged with
    // this binding so it can be looked up from the view.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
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
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 makes hasPendingBindings return true until executeBindings resets the flags to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  // pending-change bits
  public long mDirtyFlags = 0xffffffffffffffffL;
}
