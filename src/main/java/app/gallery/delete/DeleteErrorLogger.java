/*
 * Error consumer for the delete streams: casts each item to Throwable and logs it with Timber.
 */
package app.gallery.delete;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class DeleteErrorLogger implements Consumer {
	public static final DeleteErrorLogger INSTANCE = new DeleteErrorLogger();

	@Override
	public final void accept(Object item) {
		Throwable error = (Throwable) item;
		Timber.e(error);
	}

	private DeleteErrorLogger() {
	}
}
