/*
 * Binds a licence purchase card and passes its views to the LottieImageBinding base: a curved
 * layout, a progress container, an animated image, a message text, a buy button and a close image.
 * The public constructor maps seven slots once. The private one clears the root's layout tag,
 * registers this binding on the root and invalidates. Nothing is bound to data, so executeBindings
 * only clears the one dirty bit that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

public class LicenceBuyBinding extends LottieImageBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // These ids fill slots 1 to 6; slot 0 is the root ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_curve, 1);
    sViewsWithIds.put(R.id.layout_progress, 2);
    sViewsWithIds.put(R.id.imageView, 3);
    sViewsWithIds.put(R.id.txt_message, 4);
    sViewsWithIds.put(R.id.btn_buy_licence, 5);
    sViewsWithIds.put(R.id.img_close, 6);
  }

  public long mDirtyFlags = -1L;

  public LicenceBuyBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null,
        LicenceBuyBinding.sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private LicenceBuyBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The slot 3 view is cast to LottieAnimationView, so the view with id imageView in the layout
    // must be of that type.
    super(bindingComponent, root, 0,
        (MaterialButton) bindings[5],
        (LottieAnimationView) bindings[3],
        (ImageView) bindings[6],
        (ConstraintLayout) bindings[0],
        (ConstraintLayout) bindings[1],
        (LinearLayout) bindings[2],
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
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No fields are observed, so every change report returns false.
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
