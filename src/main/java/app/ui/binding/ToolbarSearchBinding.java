package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

/**
 * Toolbar with a title and search icon; it binds no data.
 */
public class ToolbarSearchBinding extends ToolbarBinding2 {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_title, 1);
    sViewsWithIds.put(R.id.img_search, 2);
  }
  // dirty flag
  public long dirtyFlags = -1L;

  public ToolbarSearchBinding(
      c.m.e_2 bindingComponent, View root) {
    // Size 3 is the root toolbar plus the title and search views.
    this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ToolbarSearchBinding(c.m.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (Toolbar) bindings[0]
        , (AppCompatTextView) bindings[1]
        );
    // The toolbar is the root view, so its layout tag is cleared before the binding tag is
    // attached.
    this.toolbar.setTag(null);
    root.setTag(c.m.k.a.dataBinding, this);
    h();
  }

  @Override
  public void d() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean g() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void h() {
    synchronized(this) {
      // Bit 0x1 only marks the initial pass as pending.
      dirtyFlags = 0x1L;
    }
    o();
  }

  @Override
  public boolean l(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean q(int variableId, Object variable)  {
    return true;
  }

}
