/*
 * Single shared consumer that casts each error it receives to Throwable and logs it through
 * Timber.
 */
package app.lock.settings.base;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogger implements Consumer {

  public static final ErrorLogger instance = new ErrorLogger();

  private ErrorLogger() {
  }

  @Override public final void accept(Object throwable) {
    Timber.e((Throwable) throwable);
  }
}
