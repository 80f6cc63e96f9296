/*
 * Callback the bound view receives once master-key creation succeeds.
 */
package ui.passwordmanager.masterkey;

public interface SetMasterKeyView {

    void onMasterKeySet();
}
