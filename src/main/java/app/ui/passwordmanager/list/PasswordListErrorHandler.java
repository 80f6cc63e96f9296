package app.ui.passwordmanager.list;

import f.b.d0.d_2;

import p.a.a;

/**
 * Error consumer for the password list stream; it passes the throwable to a.c.d instead of letting
 * it propagate.
 */
public final class PasswordListErrorHandler implements d_2
{
	public static final PasswordListErrorHandler instance = new PasswordListErrorHandler();

	@Override
	public final void d(Object o)
	{
		Throwable throwable = (Throwable) o;
		a.c.d(throwable);
	}

	private PasswordListErrorHandler()
	{
	}
}
