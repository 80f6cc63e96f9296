/*
 * Search screen for the password manager that closes its whole host activity on back and forwards
 * each tapped credential to selectionListener, which must be assigned before any item is selected.
 */
package app.ui.passwordmanager.search;

import com.bitbaan.antimalware.ui.feature.passwordManager.search.SearchPasswordsFragment;

import app.security.model.SavedCredential;
import app.ui.passwordmanager.list.adapter.PasswordSelectionListener;

public class PasswordSearchFragment extends SearchPasswordsFragment
{
	public PasswordSelectionListener selectionListener;

	@Override
	public void onBackClick()
	{
		host.finish();
	}

	@Override
	public void onPasswordSelected(SavedCredential savedCredential)
	{
		selectionListener.onPasswordSelected(savedCredential);
	}
}
