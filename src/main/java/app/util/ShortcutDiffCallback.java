/*
 * Diff callback for MediaFile lists keyed by path. isSameItem backs the identity check, and the
 * content check also needs the getSelected values to be equal.
 */
package app.util;

import app.base.BaseDiffCallback;
import app.security.model2.MediaFile;

import java.util.List;

/**
 * DiffUtil callback that compares MediaFile lists by path and selection.
 */

public class ShortcutDiffCallback extends BaseDiffCallback<MediaFile> {

  public ShortcutDiffCallback(List<MediaFile> oldItems, List<MediaFile> newItems) {
    super(oldItems, newItems);
  }

  @Override public boolean areContentsTheSame(int oldPos, int newPos) {
    return isSameItem(oldPos, newPos) && oldItems.get(oldPos).getSelected().equals(newItems.get(newPos).getSelected());
  }

  @Override public boolean areItemsTheSame(int oldPos, int newPos) {
    return isSameItem(oldPos, newPos);
  }

  public final boolean isSameItem(int oldPos, int newPos) {
    return oldItems.get(oldPos).path.equals(newItems.get(newPos).path);
  }

  /**
   * Returning null gives a changed row no partial-update payload, so the whole row is rebound.
   */
  @Override public Object getChangePayload(int oldPos, int newPos) {
    return null;
  }
}
