/*
 * Receives the three flags that refreshToggles works out.
 */
package app.lock.settings.toggle;

public interface ToggleSettingsView {

  void showToggles(boolean rooted, boolean usbDebugging, boolean infected);
}
