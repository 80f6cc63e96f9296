/*
 * Singleton RxJava error consumer for the password list that logs each received Throwable through
 * Timber at error level.
 */
package app.ui.passwordmanager.list;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class PasswordListErrorHandler implements Consumer
{
	public static final PasswordListErrorHandler instance = new PasswordListErrorHandler();

	@Override
	public final void accept(Object o)
	{
		Throwable throwable = (Throwable) o;
		Timber.e(throwable);
	}

	private PasswordListErrorHandler()
	{
	}
}
