/*
 * Diff callback for RecentItem lists. Two entries count as the same item when their paths are
 * equal, so a row whose path changes is treated as removed and re-added. The content check is
 * inherited.
 */
package app.util;

import app.base.BaseDiffCallback;
import app.security.model2.RecentItem;

import java.util.List;

/**
 * DiffUtil callback that compares RecentItem lists by path.
 */

public class GroupDiffCallback extends BaseDiffCallback<RecentItem> {

  public GroupDiffCallback(List<RecentItem> oldItems, List<RecentItem> newItems) {
    super(oldItems, newItems);
  }

  @Override public boolean areItemsTheSame(int oldPos, int newPos) {
    RecentItem oldItem = oldItems.get(oldPos);
    RecentItem newItem = newItems.get(newPos);

    return oldItem.path.equals(newItem.path);
  }
}
