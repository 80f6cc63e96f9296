/*
 * Abstract base binding for a paged screen: three buttons, a page indicator view and a ViewPager2.
 * Subclasses resolve the views and pass them through the constructor, which stores them as final
 * fields after the base ViewDataBinding setup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

public abstract class PagerIndicatorBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Subclasses must pass the views in exactly this parameter order, because the three buttons
   * share the MaterialButton type and a swap would still compile.
   */
  public PagerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton,
      PageIndicatorView pageIndicator, LinearLayout layout, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
  }
}
