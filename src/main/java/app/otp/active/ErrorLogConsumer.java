/*
 * Stateless shared consumer, reached only through INSTANCE because the constructor is private.
 */
package app.otp.active;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

// Logs errors of a stream.
public final class ErrorLogConsumer implements Consumer {

	public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

	@Override
	public final void accept(Object value) {
		// Raw Consumer type: a value that is not a Throwable would throw ClassCastException here.
		Throwable error = (Throwable) value;
		Timber.e(error);
	}

	private ErrorLogConsumer() {}
}
