package app.gallery.delete;

import f.b.d0.a;

/**
 * Completion callback that does nothing; the delete-files chain passes it.
 */
public final class NoOpCompleteAction implements a {
	public static final NoOpCompleteAction INSTANCE = new NoOpCompleteAction();

	private NoOpCompleteAction() {
	}

	@Override public final void run() {

	}
}
