package app.gallery.hide;

import f.b.d0.d_2;

import p.a.a;

/**
 * Shared error callback for hide chains; it only logs the throwable.
 */
public final class HideErrorLogger implements d_2 {
	public static final HideErrorLogger INSTANCE = new HideErrorLogger();

	@Override
	public final void d(Object item) {
		Throwable error = (Throwable) item;
		a.c.d(error);
	}

	private HideErrorLogger() {
	}
}
