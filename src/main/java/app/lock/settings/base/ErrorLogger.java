package app.lock.settings.base;

import f.b.d0.d_2;

import p.a.a;

/**
 * Error callback that forwards a failure to the logger.
 */
public final class ErrorLogger implements d_2 {

  public static final ErrorLogger instance = new ErrorLogger();

  private ErrorLogger() {
  }

  /**
   * Assumes the value is a Throwable; anything else throws ClassCastException.
   */
  @Override public final void d(Object throwable) {
    a.c.d((Throwable) throwable);
  }
}
