/*
 * Binds a confirmation dialog layout and passes its views to the LottieDialogBinding base: a
 * curved header, an image, a Lottie animation, title and message texts, a custom-view frame, and
 * negative and positive buttons. There are no included layouts or variables. The constructor maps
 * nine slots once, clears the root's layout tag, registers this binding on the root and
 * invalidates. The single dirty bit is cleared by executeBindings without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

public class ConfirmDialogBinding2 extends LottieDialogBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // These ids fill slots 1 to 8. Slot 0 is the ConstraintLayout root, found by its layout tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_curve, 1);
    sViewsWithIds.put(R.id.img_header, 2);
    sViewsWithIds.put(R.id.lottieAnimationView, 3);
    sViewsWithIds.put(R.id.txt_title, 4);
    sViewsWithIds.put(R.id.txt_message, 5);
    sViewsWithIds.put(R.id.frame_custom_view, 6);
    sViewsWithIds.put(R.id.btn_negative, 7);
    sViewsWithIds.put(R.id.btn_positive, 8);
  }

  public long mDirtyFlags = -1L;

  public ConfirmDialogBinding2(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
        null, ConfirmDialogBinding2.sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private ConfirmDialogBinding2(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot order differs from argument order, so each cast must match the id map above. For
    // example, the negative button is slot 7 and the positive button slot 8.
    super(bindingComponent, root, 0, (MaterialButton) bindings[7],
        (MaterialButton) bindings[8],
        (FrameLayout) bindings[6],
        (AppCompatImageView) bindings[2],
        (ConstraintLayout) bindings[0],
        (LinearLayout) bindings[1],
        (LottieAnimationView) bindings[3],
        (TextView) bindings[5],
        (TextView) bindings[4]);
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With nothing to observe, 0x1 is the only bit used.
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
