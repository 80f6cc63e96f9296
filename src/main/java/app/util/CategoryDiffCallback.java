package app.util;

import app.base.BaseDiffCallback;
import app.security.model2.AppEntry;

import java.util.List;

/**
 * DiffUtil callback that compares AppEntry lists by category.
 */

public class CategoryDiffCallback extends BaseDiffCallback<AppEntry> {

  public CategoryDiffCallback(List<AppEntry> oldItems, List<AppEntry> newItems) {
    super(oldItems, newItems);
  }

  @Override public boolean areContentsTheSame(int oldPos, int newPos) {
    // Contents compare the package name of the wrapped record only (ScanRecord has no category).
    return oldItems.get(oldPos).info.packageName.equals(newItems.get(newPos).info.packageName);
  }
}
