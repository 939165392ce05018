/*
 * Each helper formats its message with String.format, and some also render a stack trace into a
 * string. A null locale means no localization is applied. isLevelEnabled is the level gate: it
 * passes WARN, ERROR and ASSERT and rejects lower levels.
 */
package logging;

import android.util.Log;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
* Logging helpers that format messages and stack traces without writing them anywhere.
*/
public final class LogUtil {

  public static final int MIN_LEVEL = 0;
  
  public static void logException(Class cls, IOException exception) {
	// printStackTrace into a StringWriter renders the whole trace, causes included, as a single
	// string.
	StringWriter writer = new StringWriter();
    exception.printStackTrace(new PrintWriter(writer));
    String stackTrace = writer.toString();
  }
  
  public static void logThrowable(String tag, Throwable th) {
    StringWriter sw = new StringWriter();
    th.printStackTrace(new PrintWriter(sw));
    String stackTrace = sw.toString();
  }

  public static void logVerbose(String format, Integer value, Object arg1, Object arg2) {
    if (isLevelEnabled(Log.VERBOSE)) {
      // The value and the two arguments fill the format in that order.
      String.format(null, format, new Object[]{value, arg1, arg2});
    }
  }

  public static void formatMessage(Class<?> cls, String msg, Object... args) {
    // A format that does not match args throws an IllegalFormatException here, even though the
    // text is not logged.
    String.format(null, msg, args);
  }
  
  public static void logError(Exception exception, String format, Object... args) {
    if (isLevelEnabled(Log.WARN)) {
      String.format(null, format, args);
      StringWriter sw = new StringWriter();
      exception.printStackTrace(new PrintWriter(sw));
  
      String stackTrace = sw.toString();
    }
  }

  public static void logInfo(String tag, String msg, Object... args) {
    String.format(null, msg, args);
  }
  
  public static void logWarning(String tag, String msg, Object... args) {
    String.format(null, msg, args);
  }

  /**
   * True for levels at or above Log.WARN (5); for example, Log.DEBUG (3) gives false and Log.ERROR
   * (6) gives true.
   */
  public static boolean isLevelEnabled(int level) {
    return Log.WARN <= level;
  }
}
