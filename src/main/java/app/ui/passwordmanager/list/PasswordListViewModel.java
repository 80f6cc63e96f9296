/*
 * Holds the saved credentials and the sort label shown by the password list. The sort type is read
 * from and saved to the app's password manager settings. setSortOrder persists a new type, updates
 * the label, raises sortChanged and reloads. reloadPasswords picks a repository query by sort type
 * and posts the result to passwordEntries on the main scheduler, and errors from the query are
 * only logged.
 */
package app.ui.passwordmanager.list;

import androidx.lifecycle.MutableLiveData;

import com.bitbaan.antimalware.R;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.security.model.SavedCredential;
import app.prefs.settings.PasswordManagerSettings;
import app.prefs.settings.PasswordManagerSettings.PasswordSortType;
import app.background.PasswordBackupRepository;
import app.gardevio.util.SchedulerProvider;

import java.util.List;

public class PasswordListViewModel extends BaseViewModel
{
	public MutableLiveData<List<SavedCredential>> passwordEntries = new MutableLiveData<>();
	public MutableLiveData<String> sortLabel = new MutableLiveData<>();

	/**
	 * Set once any sort order is chosen; nothing here resets it.
	 */
	public boolean sortChanged = false;

	public final PasswordBackupRepository repository;

	public PasswordListViewModel(AppSession appSession, SchedulerProvider schedulerProvider, PasswordBackupRepository repository)
	{
		super(appSession, schedulerProvider);
		this.repository = repository;
	}

	public void setSortOrder(PasswordSortType sortType)
	{
		PasswordManagerSettings settings = getSortSettings();
		settings.passwordSortType = sortType;
		appSession.getSettings().save(settings);
		updateSortLabel(sortType);
		sortChanged = true;
		reloadPasswords();
	}

	public void reloadPasswords()
	{
		PasswordSortType sortType = getSortSettings().passwordSortType;
		updateSortLabel(sortType);
		// ALPHA_BET loads getAllPasswords and every other sort type loads
		// getAllPasswordsForBackup; loading runs on the computation scheduler and the subscription
		// is kept in disposables.
		disposables.add((sortType.ordinal() != PasswordSortType.ALPHA_BET.ordinal() ? repository.getAllPasswordsForBackup() : repository.getAllPasswords()).subscribeOn(dataSource.computationScheduler()).observeOn(dataSource.mainScheduler()).subscribe(passwordEntries::postValue, PasswordListErrorHandler.instance));
	}

	public PasswordManagerSettings getSortSettings()
	{
		return appSession.getSettings().getPasswordSettings();
	}

	/**
	 * Sort types other than NAME (alphabetical) and DATE leave the label unchanged.
	 */
	public final void updateSortLabel(PasswordSortType sortType)
	{
		switch (sortType)
		{
			case NAME:
				sortLabel.postValue(getString(R.string.name));
				break;

			case DATE:
				sortLabel.postValue(getString(R.string.date));
				break;
		}
	}
}
