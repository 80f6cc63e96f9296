package app.ui.passwordmanager.search;

import f.b.d0.d_2;

import p.a.a;

/**
 * Error consumer for the search streams; it passes the throwable to a.c.d.
 */
public final class SearchErrorHandler implements d_2
{
	public static final SearchErrorHandler instance = new SearchErrorHandler();

	@Override
	public final void d(Object o)
	{
		Throwable exception = (Throwable) o;
		a.c.d(exception);
	}

	private SearchErrorHandler()
	{
	}
}
