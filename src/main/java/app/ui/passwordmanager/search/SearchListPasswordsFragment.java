/*
 * Adapts the shared password search to this navigation graph. Back pops the stack, and a chosen
 * result opens the details screen with its id.
 */
package app.ui.passwordmanager.search;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.feature.passwordManager.search.SearchPasswordsFragment;

import app.security.model.SavedCredential;
import app.ui.passwordmanager.details.PasswordDetailsFragment;

/**
 * Search of the password list: a found entry opens its details.
 */
public class SearchListPasswordsFragment extends SearchPasswordsFragment {

    @Override
    public void onBackClick() {
        navController.popBackStack();
    }

    @Override
    public void onPasswordSelected(SavedCredential savedCredential) {
        // Uses the same bundle as the list screen, so the details screen finds the id under
        // PASSWORD_ID.
        navigate(R.id.passwordDetailsFragment, PasswordDetailsFragment.arguments(savedCredential.id));
    }
}
