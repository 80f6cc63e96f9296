/*
 * Empty completion action, shared as the onComplete handler in deleteFolders.
 */
package app.gallery.delete;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
	public static final NoOpAction INSTANCE = new NoOpAction();

	private NoOpAction() {
	}

	@Override public final void run() {

	}
}
