package app.util;

import p.a.a;

/**
 * Static logging helpers.
 */
public final class AppLog {

  /**
   * Log message tagged with the simple name of this class.
   */
  public static void logClassMessage(String message) {
    logTaggedMessage(AppLog.class.getSimpleName(), message);
  }

  /**
   * Log message to specified tag.
   */
  public static void logTaggedMessage(String tag, String message) {
    // A tagger is created for each call.
    a.b_2 tagger = a.a(tag);
    tagger.a(message, new Object[0]);
  }

  /**
   * Log a throwable.
   */
  public static void logThrowable(Throwable error) {
    // Throwables go to a different level than logException.
    a.c.b(error);
  }

  /**
   * Log a warning to specified tag.
   */
  public static void logTaggedWarning(String tag, String message) {
    a.b_2 tagger = a.a(tag);
    tagger.c(message, new Object[0]);
  }

  /**
   * Log an exception.
   */
  public static void logException(Throwable ex) {
    // Same call the ErrorLogger uses.
    a.c.d(ex);
  }
}
