/*
 * Supplies the credential list for the search screen. The constructor first loads all passwords,
 * choosing the query by the saved sort type in the same way as the list screen. It then subscribes
 * to searchQueries, so each text pushed into that subject is trimmed, debounced and searched in
 * the repository. Both streams post to passwordList on the main scheduler, and errors are only
 * logged.
 */
package app.ui.passwordmanager.search;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.security.model.SavedCredential;
import app.prefs.settings.PasswordManagerSettings.PasswordSortType;
import app.background.PasswordBackupRepository;
import app.gardevio.util.SchedulerProvider;

import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchViewModel extends BaseViewModel
{
	public final PublishSubject<String> searchQueries = PublishSubject.create();
	public MutableLiveData<List<SavedCredential>> passwordList = new MutableLiveData<>();

	public final PasswordBackupRepository repository;

	public SearchViewModel(AppSession appSession, SchedulerProvider schedulerProvider, PasswordBackupRepository repository)
	{
		super(appSession, schedulerProvider);

		this.repository = repository;

		disposables.add((this.appSession.getSettings().getPasswordSettings().passwordSortType.ordinal() != PasswordSortType.ALPHA_BET.ordinal() ? this.repository.getAllPasswordsForBackup() : this.repository.getAllPasswords()).subscribeOn(dataSource.computationScheduler()).observeOn(dataSource.mainScheduler()).subscribe(passwordList::postValue, SearchErrorHandler.instance));
		// Search as the query settles, dropping surrounding whitespace
		disposables.add(searchQueries.map(String::trim).debounce(650L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation()).flatMapSingle(this.repository::searchPasswords).subscribeOn(dataSource.computationScheduler()).observeOn(dataSource.mainScheduler()).subscribe(passwordList::postValue, SearchErrorHandler.instance));
	}

}
