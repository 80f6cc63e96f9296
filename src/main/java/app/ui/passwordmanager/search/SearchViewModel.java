package app.ui.passwordmanager.search;

import c.t.r;

import app.base.BaseViewModel;
import app.data.AppSession;
import app.security.model.SavedCredential;
import app.prefs.settings.PasswordManagerSettings.PasswordSortType;
import app.background.PasswordBackupRepository;
import app.gardevio.util.SchedulerProvider;

import f.b.j0.a;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Shows the full list at start, then replaces it with search results as queries arrive.
 */
public class SearchViewModel extends BaseViewModel
{
	public final a<String> searchQueries = new a<>();
	public r<List<SavedCredential>> passwordList = new r<>();

	public final PasswordBackupRepository repository;

	public SearchViewModel(AppSession appSession, SchedulerProvider schedulerProvider, PasswordBackupRepository repository)
	{
		super(appSession, schedulerProvider);

		this.repository = repository;

		// The initial list follows the same rule as the list screen: ALPHA_BET reads
		// getAllPasswords and other sort types read getAllPasswordsForBackup.
		disposables.c((this.appSession.getSettings().getPasswordSettings().passwordSortType.ordinal() != PasswordSortType.ALPHA_BET.ordinal() ? this.repository.getAllPasswordsForBackup() : this.repository.getAllPasswords()).w(dataSource.computationScheduler()).r(dataSource.mainScheduler()).u(passwordList::j, SearchErrorHandler.instance));
		// Search as the query settles, dropping surrounding whitespace
		disposables.c(searchQueries.w(String::trim).g(650L, TimeUnit.MILLISECONDS, f.b.i0.a.b).q(this.repository::searchPasswords).D(dataSource.computationScheduler()).y(dataSource.mainScheduler()).B(passwordList::j, SearchErrorHandler.instance, f.b.e0.b.a.c, f.b.e0.b.a.d_4));
	}

}
