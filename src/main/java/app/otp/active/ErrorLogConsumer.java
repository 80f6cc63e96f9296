package app.otp.active;

import f.b.d0.d_2;

import p.a.a;

// Logs errors of a stream.
public final class ErrorLogConsumer implements d_2 {

	/**
	 * Holds no state, so one shared instance is enough.
	 */
	public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

	@Override
	public final void d(Object value) {
		// Only ever given throwables from a stream's error path, so the cast holds.
		Throwable error = (Throwable) value;
		a.c.d(error);
	}

	private ErrorLogConsumer() {}
}
