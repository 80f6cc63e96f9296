/*
 * Diff callback for Payment lists. Identity is the payment number. Contents are equal exactly when
 * the two toString outputs match, so any difference in that string redraws the row, even if the
 * payment number is the same.
 */
package app.util;

import app.base.BaseDiffCallback;
import app.purchase.model.Payment;

import java.util.List;

/**
 * DiffUtil callback that compares Payment lists.
 */

public class NotificationDiffCallback extends BaseDiffCallback<Payment> {

  public NotificationDiffCallback(List<Payment> oldItems, List<Payment> newItems) {
    super(oldItems, newItems);
  }

  @Override public boolean areContentsTheSame(int oldPos, int newPos) {
    String oldItem = oldItems.get(oldPos).toString();
    String newItem = newItems.get(newPos).toString();

    return oldItem.equals(newItem);
  }

  @Override public boolean areItemsTheSame(int oldPos, int newPos) {
    Payment oldItem = oldItems.get(oldPos);
    Payment newItem = newItems.get(newPos);

    return oldItem.paymentNumber.equals(newItem.paymentNumber);
  }
}
