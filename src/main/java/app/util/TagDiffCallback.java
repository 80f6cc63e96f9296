/*
 * Diff callback for BrowserApp lists. Contents are equal exactly when the toString outputs match;
 * the identity check is inherited from BaseDiffCallback.
 */
package app.util;

import app.base.BaseDiffCallback;
import app.security.model.BrowserApp;

import java.util.List;

/**
 * DiffUtil callback that compares BrowserApp lists.
 */

public class TagDiffCallback extends BaseDiffCallback<BrowserApp> {

  public TagDiffCallback(List<BrowserApp> oldItems, List<BrowserApp> newItems) {
    super(oldItems, newItems);
  }

  @Override public boolean areContentsTheSame(int oldPos, int newPos) {
    String oldItem = oldItems.get(oldPos).toString();
    String newItem = newItems.get(newPos).toString();

    return oldItem.equals(newItem);
  }
}
