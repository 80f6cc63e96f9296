/*
 * Diff callback for FileEntry lists. Contents match only when position, hidden flag and label all
 * agree, so a change in any of the three redraws the row. The identity check is inherited from
 * BaseDiffCallback.
 */
package app.util;

import app.base.BaseDiffCallback;
import app.security.model2.FileEntry;

import java.util.List;

/**
 * DiffUtil callback that compares FileEntry lists.
 */

public class LockDiffCallback extends BaseDiffCallback<FileEntry> {

  public LockDiffCallback(List<FileEntry> oldItems, List<FileEntry> newItems) {
    super(oldItems, newItems);
  }

  @Override public boolean areContentsTheSame(int oldPos, int newPos) {
    return oldItems.get(oldPos).getPosition() == newItems.get(newPos).getPosition()
        && oldItems.get(oldPos).hidden == newItems.get(newPos).hidden
        && oldItems.get(oldPos).label.equals(newItems.get(newPos).label);
  }
}
