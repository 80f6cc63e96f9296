/*
 * Abstract base that holds the views of an app list screen: the app bar, the empty, error and list
 * containers, a progress bar, two recycler views, an included header binding and the title texts.
 * Subclasses pass every view in. The content container, footer container and third recycler view
 * are accepted but not kept as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppListBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final LinearLayout emptyContainer;

  public final LinearLayout errorContainer;

  public final LinearLayout listContainer;

  public final ProgressBar progress;

  public final RecyclerView recyclerView;

  public final RecyclerView secondaryRecyclerView;

  /**
   * Binding of the included header layout, not a view.
   */
  public final EditToolbarBinding includedHeader;

  public final TextView subtitleView;

  public final TextView titleView;

  public AppListBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppBarLayout appBar, final LinearLayout emptyContainer,
      final LinearLayout contentContainer, final LinearLayout errorContainer,
      final LinearLayout listContainer, final LinearLayout footerContainer,
      final ProgressBar progress, final RecyclerView recyclerView,
      final RecyclerView secondaryRecyclerView, final RecyclerView tertiaryRecyclerView,
      final EditToolbarBinding includedHeader,
      final TextView subtitleView, final TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptyContainer = emptyContainer;
    this.errorContainer = errorContainer;
    this.listContainer = listContainer;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.includedHeader = includedHeader;
    // Registers the header as a child binding so that its rebind requests go through this binding.
    setContainedBinding(this.includedHeader);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
