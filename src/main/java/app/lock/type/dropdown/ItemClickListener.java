/*
 * Receives the label of the row tapped in LockTypeDropdownAdapter.
 */
package app.lock.type.dropdown;

import app.security.model.LocalizedLabel;

public interface ItemClickListener {

    void onItemClick(LocalizedLabel label);
}
