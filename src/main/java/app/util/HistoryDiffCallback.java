/*
 * Diff callback for SavedCredential lists. Identity compares ids with ==, so rows sharing an id
 * are treated as one item that moved or updated. The content check is inherited from
 * BaseDiffCallback.
 */
package app.util;

import app.base.BaseDiffCallback;
import app.security.model.SavedCredential;

import java.util.List;

/**
 * DiffUtil callback that compares SavedCredential lists.
 */

public class HistoryDiffCallback extends BaseDiffCallback<SavedCredential> {

  public HistoryDiffCallback(List<SavedCredential> oldItems, List<SavedCredential> newItems) {
    super(oldItems, newItems);
  }

  @Override public boolean areItemsTheSame(int oldPos, int newPos) {
    SavedCredential oldItem = oldItems.get(oldPos);
    SavedCredential newItem = newItems.get(newPos);

    return oldItem.id == newItem.id;
  }
}
