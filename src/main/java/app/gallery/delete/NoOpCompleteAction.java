/*
 * Empty completion action, shared as the onComplete handler when deleteFiles subscribes.
 */
package app.gallery.delete;

import io.reactivex.functions.Action;

public final class NoOpCompleteAction implements Action {
	public static final NoOpCompleteAction INSTANCE = new NoOpCompleteAction();

	private NoOpCompleteAction() {
	}

	@Override public final void run() {

	}
}
