/*
 * Diff callback for FileItem lists. Contents match when both the path and the selected flag agree,
 * so toggling selection alone redraws the row. The identity check is inherited from
 * BaseDiffCallback.
 */
package app.util;

import app.base.BaseDiffCallback;
import app.security.model.FileItem;

import java.util.List;

/**
 * DiffUtil callback that compares FileItem lists by path and checked state.
 */

public class SessionDiffCallback extends BaseDiffCallback<FileItem> {

  public SessionDiffCallback(List<FileItem> oldItems, List<FileItem> newItems) {
    super(oldItems, newItems);
  }

  @Override public boolean areContentsTheSame(int oldPos, int newPos) {
    return oldItems.get(oldPos).path.equals(newItems.get(newPos).path)
        && oldItems.get(oldPos).selected == newItems.get(newPos).selected;
  }
}
