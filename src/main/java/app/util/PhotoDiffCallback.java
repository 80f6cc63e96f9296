/*
 * Diff callback for Device lists. Identity is the device id. Contents are equal exactly when the
 * two toString outputs match, so any difference in that string redraws the row while it keeps its
 * place.
 */
package app.util;

import app.base.BaseDiffCallback;
import app.purchase.model.Device;

import java.util.List;

/**
 * DiffUtil callback that compares Device lists.
 */

public class PhotoDiffCallback extends BaseDiffCallback<Device> {

  public PhotoDiffCallback(List<Device> oldItems, List<Device> newItems) {
    super(oldItems, newItems);
  }

  @Override public boolean areContentsTheSame(int oldPos, int newPos) {
    String oldItem = oldItems.get(oldPos).toString();
    String newItem = newItems.get(newPos).toString();

    return oldItem.equals(newItem);
  }

  @Override public boolean areItemsTheSame(int oldPos, int newPos) {
    Device oldItem = oldItems.get(oldPos);
    Device newItem = newItems.get(newPos);

    return oldItem.deviceId.equals(newItem.deviceId);
  }
}
