package app.gallery.delete;

import f.b.d0.a;

/**
 * Completion callback that does nothing, used where a finished stream needs no follow-up.
 */
public final class NoOpAction implements a {
	public static final NoOpAction INSTANCE = new NoOpAction();

	private NoOpAction() {
	}

	@Override public final void run() {

	}
}
