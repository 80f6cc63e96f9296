/*
 * Concrete binding for a checkable picture card. It holds a card view, an image area with a shadow
 * overlay, a hidden-mode icon, a title, a picture count and a checkbox. The public constructor
 * maps the root and eight id-mapped views into a nine-slot array, and the private constructor
 * passes them to CheckableCardBinding. No fields are observed, so the dirty flags only move
 * between the value set by invalidateAll and 0 after execution.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public class PicItemBinding extends CheckableCardBinding {
  public static final SparseIntArray sViewsWithIds;

  static  {
    // Ids map to slots 1 to 8. Slot 0 is the root ConstraintLayout, which reaches the superclass
    // as rootLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.materialCardView, 1);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.layout_image, 2);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.img_pic, 3);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.layout_shadow, 4);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.img_hidden_mode, 5);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.txt_title, 6);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.txt_pic_count, 7);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.checkBox, 8);
  }

  public PicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The size 9 is the root plus the eight id-mapped views. null is passed because there is no
    // include table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private PicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // A local field count of 0 means this binding registers no observed fields.
    super(bindingComponent, root, 0
        , (AppCompatCheckBox) bindings[8]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[2]
        , (View) bindings[4]
        , (MaterialCardView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        );

    // Drops the tag used during mapping and records this binding on the root view so the library
    // can return it from that view.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Executing only resets the flags, which ends the pending state set by invalidateAll.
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
      // Bit 0x1 marks a full refresh. It stays set until executeBindings resets the flags.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is nothing to report, so any change returns false.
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
