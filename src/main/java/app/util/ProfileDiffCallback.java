/*
 * Diff callback for NetworkDevice lists. Identity is the MAC address. Contents are equal exactly
 * when the toString outputs match, so a device with the same address but different string output
 * is redrawn in place.
 */
package app.util;

import app.base.BaseDiffCallback;
import app.security.model.NetworkDevice;

import java.util.List;

public class ProfileDiffCallback extends BaseDiffCallback<NetworkDevice> {

  public ProfileDiffCallback(List<NetworkDevice> oldItems, List<NetworkDevice> newItems) {
    super(oldItems, newItems);
  }

  @Override public boolean areContentsTheSame(int oldPos, int newPos) {
    String oldItem = oldItems.get(oldPos).toString();
    String newItem = newItems.get(newPos).toString();

    return oldItem.equals(newItem);
  }

  @Override public boolean areItemsTheSame(int oldPos, int newPos) {
    NetworkDevice oldItem = oldItems.get(oldPos);
    NetworkDevice newItem = newItems.get(newPos);

    return oldItem.macAddress.equals(newItem.macAddress);
  }
}
