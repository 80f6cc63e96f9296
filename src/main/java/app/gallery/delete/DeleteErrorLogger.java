package app.gallery.delete;

import f.b.d0.d_2;

import p.a.a;

/**
 * Shared error callback for delete chains; it only logs the throwable.
 */
public final class DeleteErrorLogger implements d_2 {
	public static final DeleteErrorLogger INSTANCE = new DeleteErrorLogger();

	@Override
	public final void d(Object item) {
		// The callback hands errors as Object, so the cast is needed.
		Throwable error = (Throwable) item;
		a.c.d(error);
	}

	private DeleteErrorLogger() {
	}
}
