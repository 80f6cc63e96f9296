/*
 * Error consumer for the hide streams: casts each item to Throwable and logs it with Timber after
 * any doOnError handling.
 */
package app.gallery.hide;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class HideErrorLogger implements Consumer {
	public static final HideErrorLogger INSTANCE = new HideErrorLogger();

	@Override
	public final void accept(Object item) {
		Throwable error = (Throwable) item;
		Timber.e(error);
	}

	private HideErrorLogger() {
	}
}
