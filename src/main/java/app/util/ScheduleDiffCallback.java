/*
 * Diff callback for LicenseProduct lists. Identity is the id inside licenseInfo, so a product
 * keeps its row while other fields change. Contents are equal exactly when the two toString
 * outputs match.
 */
package app.util;

import app.base.BaseDiffCallback;
import app.purchase.model.LicenseProduct;

import java.util.List;

/**
 * DiffUtil callback that compares LicenseProduct lists.
 */

public class ScheduleDiffCallback extends BaseDiffCallback<LicenseProduct> {

  public ScheduleDiffCallback(List<LicenseProduct> oldItems, List<LicenseProduct> newItems) {
    super(oldItems, newItems);
  }

  @Override public boolean areContentsTheSame(int oldPos, int newPos) {
    LicenseProduct oldItem = oldItems.get(oldPos);
    LicenseProduct newItem = newItems.get(newPos);

    return oldItem.toString().equals(newItem.toString());
  }

  @Override public boolean areItemsTheSame(int oldPos, int newPos) {
    LicenseProduct oldItem = oldItems.get(oldPos);
    LicenseProduct newItem = newItems.get(newPos);

    return oldItem.licenseInfo.id.equals(newItem.licenseInfo.id);
  }
}
