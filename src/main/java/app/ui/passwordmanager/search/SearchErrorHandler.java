/*
 * Singleton RxJava error consumer for password search that logs each received Throwable through
 * Timber at error level.
 */
package app.ui.passwordmanager.search;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class SearchErrorHandler implements Consumer
{
	public static final SearchErrorHandler instance = new SearchErrorHandler();

	@Override
	public final void accept(Object o)
	{
		Throwable exception = (Throwable) o;
		Timber.e(exception);
	}

	private SearchErrorHandler()
	{
	}
}
