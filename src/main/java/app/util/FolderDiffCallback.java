/*
 * Diff callback for AppIcon lists. Contents match when the ids of the wrapped items are equal
 * under ==; the identity check is inherited from BaseDiffCallback.
 */
package app.util;

import app.base.BaseDiffCallback;
import app.security.model2.AppIcon;

import java.util.List;

/**
 * DiffUtil callback that compares AppIcon lists.
 */

public class FolderDiffCallback extends BaseDiffCallback<AppIcon> {

  public FolderDiffCallback(List<AppIcon> oldItems, List<AppIcon> newItems) {
    super(oldItems, newItems);
  }

  @Override public boolean areContentsTheSame(int oldPos, int newPos) {
    return oldItems.get(oldPos).item.id == newItems.get(newPos).item.id;
  }
}
