/*
 * Diff callback for NamedTimestamp lists. Two entries are the same item when their names are
 * equal; the content check is inherited from BaseDiffCallback.
 */
package app.util;

import app.base.BaseDiffCallback;
import app.security.model.NamedTimestamp;

import java.util.List;

public class AppDiffCallback extends BaseDiffCallback<NamedTimestamp> {

  public AppDiffCallback(List<NamedTimestamp> oldItems, List<NamedTimestamp> newItems) {
    super(oldItems, newItems);
  }

  @Override public boolean areItemsTheSame(int oldPos, int newPos) {
    NamedTimestamp oldItem = oldItems.get(oldPos);
    NamedTimestamp newItem = newItems.get(newPos);

    return oldItem.name.equals(newItem.name);
  }
}
