/*
 * Callback that receives the credential the user tapped in a list or search screen.
 */
package app.ui.passwordmanager.list.adapter;

import app.security.model.SavedCredential;

public interface PasswordSelectionListener
{
	void onPasswordSelected(SavedCredential savedCredential);
}
