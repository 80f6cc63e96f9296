package app.util;

import timber.log.Timber;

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
    Timber.Tree tagger = Timber.tag(tag);
    tagger.d(message, new Object[0]);
  }

  public static void log(String tag, String message) {
    logTaggedMessage(tag, message);
  }

  /**
   * Log a throwable.
   */
  public static void logThrowable(Throwable error) {
    // Throwables go to a different level than logException.
    Timber.d(error);
  }

  /**
   * Log a warning to specified tag.
   */
  public static void logTaggedWarning(String tag, String message) {
    Timber.Tree tagger = Timber.tag(tag);
    tagger.e(message, new Object[0]);
  }

  /**
   * Log an exception.
   */
  public static void logException(Throwable ex) {
    // Same call the ErrorLogger uses.
    Timber.e(ex);
  }
}
