/*
 * Single shared Action that does nothing; refreshState passes it as the completion handler.
 */
package app.lock.settings.base;

import io.reactivex.functions.Action;

public final class NoOpRunnable implements Action {

  public static final NoOpRunnable instance = new NoOpRunnable();

  private NoOpRunnable() {
  }

  @Override public final void run() {}
}
