/*
 * Callback carrying a main flag and the checkbox's new tri-state.
 */
package app.ui.tristate;

import com.bitbaan.antimalware.ui.customView.triStateCheckBox.TriStateCheckBox;

public interface OnStateChangedListener {

    void onStateChanged(boolean main, TriStateCheckBox.CheckState state);

}
