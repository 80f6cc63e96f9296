/*
 * Diff callback for AppItem lists. Identity is the package name. Contents are compared through the
 * keys that ItemUtils.getItemKey builds, so an entry for the same package is redrawn only when its
 * key changes.
 */
package app.util;

import app.base.BaseDiffCallback;
import app.security.model.AppItem;

import java.util.List;

/**
 * DiffUtil callback that compares AppItem lists.
 */

public class RuleDiffCallback extends BaseDiffCallback<AppItem> {

  public RuleDiffCallback(List<AppItem> oldItems, List<AppItem> newItems) {
    super(oldItems, newItems);
  }

  @Override public boolean areContentsTheSame(int oldPos, int newPos) {
    AppItem oldItem = oldItems.get(oldPos);
    AppItem newItem = newItems.get(newPos);

    return ItemUtils.getItemKey(oldItem).equals(ItemUtils.getItemKey(newItem));
  }

  @Override public boolean areItemsTheSame(int oldPos, int newPos) {
    AppItem oldItem = oldItems.get(oldPos);
    AppItem newItem = newItems.get(newPos);

    return oldItem.packageName.equals(newItem.packageName);
  }
}
