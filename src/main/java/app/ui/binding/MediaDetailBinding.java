/*
 * Concrete binding for a media detail layout whose toolbar comes from the included
 * toolbar_media_detail layout. The public constructor lets mapBindings fill an eleven-slot array:
 * the root in slot 0, the include in slot 1 and id-mapped views after that. The private
 * constructor passes those to MediaDetailBinding3. executeBindings, hasPendingBindings and
 * invalidateAll each also act on toolbarInclude, so this binding and its toolbar are handled
 * together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class MediaDetailBinding extends MediaDetailBinding3 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The root in slot 0 holds one include, the toolbar_media_detail layout, whose binding goes
    // into slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_media_detail"},
        new int[] {1},
        new int[] {com.bitbaan.antimalware.R.layout.toolbar_media_detail});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.layout_content, 2);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.img_media, 3);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.layout_shadow, 4);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.img_play_video, 5);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.layout_delete, 6);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.layout_share, 7);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.layout_transfer_file, 8);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.img_transfer_type, 9);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.txt_transfer_type, 10);
  }

  public final ConstraintLayout rootLayout;

  public MediaDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private MediaDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Reserves one local field. onFieldChange treats field 0 as the included toolbar.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (ImageView) bindings[9]
        , (FrameLayout) bindings[2]
        , (LinearLayout) bindings[6]
        , (View) bindings[4]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (ToolbarTitleBinding) bindings[1]
        , (TextView) bindings[10]
        );

    // This class keeps the root ConstraintLayout itself. The mapping tag is cleared, and the root
    // view is tagged with this binding so the library can find it from the view.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // Clears this binding's flags first, then has the included toolbar run its own pending
    // bindings.
    executeBindingsOn(toolbarInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work inside the toolbar counts as pending work here too.
    if (toolbarInclude.hasPendingBindings()) {
        return true;
      }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 marks a full invalidation, and bit 0 is set by toolbar changes. For example,
      // invalidateAll gives 0x2, a later toolbar change makes it 0x3, and executeBindings resets
      // it to 0.
      mDirtyFlags = 0x2L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0 is handled. Any other id reports no change.
    if (localFieldId != 0) {
      return false;
    }
    ToolbarTitleBinding toolbar = (ToolbarTitleBinding) object;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same lifecycle owner, so its observers follow that lifecycle too.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  // pending-change bits; bit 0 marks a change in the included toolbar
  public long mDirtyFlags = 0xffffffffffffffffL;
}
