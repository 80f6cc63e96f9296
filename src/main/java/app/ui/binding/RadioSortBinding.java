/*
 * Concrete binding for a sort selector: a card root holding a radio group with date and name radio
 * buttons. Four slots are mapped: the card at 0, the group at 1, the date button at 2 and the name
 * button at 3. The parent receives the buttons and the group, while this class keeps the card.
 * There are no variables and no observed fields, so binding only tracks one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bitbaan.antimalware.R;

public class RadioSortBinding extends RadioGroupBinding2  {

  @Nullable
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.radio_group, 1);
    viewIds.put(R.id.radio_button_date, 2);
    viewIds.put(R.id.radio_button_name, 3);
  }

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;
  /**
   * All bits are set until the constructor's invalidateAll writes 0x1.
   */
  public long dirtyFlags = -1;

  public RadioSortBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private RadioSortBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes the date button (2), the name button (3) and then the group (1).
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
        , (android.widget.RadioGroup) bindings[1]
        );
    // The card root is held here rather than in the parent, and its finding tag is cleared once it
    // has been mapped.
    this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
