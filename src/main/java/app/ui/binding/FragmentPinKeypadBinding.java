/*
 * Binds the PIN keypad layout and gives typed access to the PinView, the ten digit keys, the
 * forgot-password text, the delete area and the row layouts. The public constructor collects 19
 * slots by view id, with the root at index 0, and the private constructor casts each slot into its
 * superclass field. No observable fields are tracked (local field count 0), so onFieldChange
 * always returns false and the dirty flag only records that a first pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.chaos.view.PinView;

public class FragmentPinKeypadBinding extends FragmentPinKeypadBindingBase {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pin_view, 1);
    sViewsWithIds.put(R.id.layout_keys, 2);
    sViewsWithIds.put(R.id.linearLayout9, 3);
    sViewsWithIds.put(R.id.txt_key_1, 4);
    sViewsWithIds.put(R.id.txt_key_2, 5);
    sViewsWithIds.put(R.id.txt_key_3, 6);
    sViewsWithIds.put(R.id.linearLayout10, 7);
    sViewsWithIds.put(R.id.txt_key_4, 8);
    sViewsWithIds.put(R.id.txt_key_5, 9);
    sViewsWithIds.put(R.id.txt_key_6, 10);
    sViewsWithIds.put(R.id.linearLayout11, 11);
    sViewsWithIds.put(R.id.txt_key_7, 12);
    sViewsWithIds.put(R.id.txt_key_8, 13);
    sViewsWithIds.put(R.id.txt_key_9, 14);
    sViewsWithIds.put(R.id.linearLayout12, 15);
    sViewsWithIds.put(R.id.txt_forgot_pass, 16);
    sViewsWithIds.put(R.id.txt_key_0, 17);
    // Index 18 is the delete area, cast to FrameLayout below; every other keypad slot is a
    // TextView or LinearLayout, and a view whose type differs from its cast throws
    // ClassCastException during construction.
    sViewsWithIds.put(R.id.layout_delete, 18);
  }
  // dirty flag
  public long dirtyFlags = -1L;
  // views
  public final LinearLayout keypadRoot;

  public FragmentPinKeypadBinding(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }
  private FragmentPinKeypadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[18]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[3]
        , (PinView) bindings[1]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        );
    this.keypadRoot = (LinearLayout) bindings[0];
    // mapBindings found the root through its binding tag; once the view is held in a field, the
    // tag is cleared.
    this.keypadRoot.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
      // With nothing to bind, 0x1 only marks a pass as pending: hasPendingBindings returns true
      // until executeBindings resets the flag to 0.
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
    return true;
  }

}
