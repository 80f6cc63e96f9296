/*
 * Diff callback for ToolStatus lists. Identity compares the tool fields with ==, so each tool
 * keeps its row. Contents are equal exactly when the toString outputs match, so any change in that
 * string redraws the row.
 */
package app.util;

import app.base.BaseDiffCallback;
import app.security.model2.ToolStatus;

import java.util.List;

/**
 * DiffUtil callback that compares ToolStatus lists.
 */

public class PinDiffCallback extends BaseDiffCallback<ToolStatus> {

  public PinDiffCallback(List<ToolStatus> oldItems, List<ToolStatus> newItems) {
    super(oldItems, newItems);
  }

  @Override public boolean areContentsTheSame(int oldPos, int newPos) {
    String oldItem = oldItems.get(oldPos).toString();
    String newItem = newItems.get(newPos).toString();

    return oldItem.equals(newItem);
  }

  @Override public boolean areItemsTheSame(int oldPos, int newPos) {
    ToolStatus oldItem = oldItems.get(oldPos);
    ToolStatus newItem = newItems.get(newPos);

    return oldItem.tool == newItem.tool;
  }
}
