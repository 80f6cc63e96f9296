/*
 * Concrete binding for a media card item, with no variables and no observed fields. The view tree
 * maps into nine slots. The root constraint layout is at 0, and slots 1 to 8 hold the card,
 * picture, shadow, open-media frame, icon, title, date and badge. The parent receives them
 * reordered, and binding only tracks and clears one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bitbaan.antimalware.R;

public class MediaCardBinding extends CardItemBinding  {

  @Nullable
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.materialCardView2, 1);
    viewIds.put(R.id.img_nosy_pic, 2);
    viewIds.put(R.id.layout_shadow, 3);
    viewIds.put(R.id.layout_open_media, 4);
    viewIds.put(R.id.img_icon, 5);
    viewIds.put(R.id.txt_title, 6);
    viewIds.put(R.id.txt_date, 7);
    viewIds.put(R.id.badge_view, 8);
  }

  /**
   * Starts with all bits set; invalidateAll writes 0x1, and executeBindings resets it to zero,
   * which stops hasPendingBindings from returning true.
   */
  public long dirtyFlags = -1;

  public MediaCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
  }

  private MediaCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent's parameters: 8 badge, 5 icon, 2 picture, 0 root, 4 frame, 3
    // shadow, 1 card, 7 date, 6 title.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[4]
        , (android.view.View) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tag that mapBindings used to find the root view.
    this.rootLayout.setTag(null);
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
