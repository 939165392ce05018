/*
 * Writes channel trace messages to a java.util.logging Logger, each prefixed with the parent id in
 * brackets. The constructor logs a creation message at once, and log maps numeric levels onto
 * fine-grained logging levels.
 */
package app.transport;

import com.google.common.base.Preconditions;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import strings.StringConcat;

public final class ChannelLogger {
  public final Object lock;
  public static final Logger logger = Logger.getLogger(MessageLogger.class.getName());
  public final NamedTypeId parent;

  public ChannelLogger(NamedTypeId type, long timestampNanos, String description) {
    this.lock = new Object();
    Preconditions.checkNotNull(description, "description");
    this.parent = type;
    String message = description.concat(" created");
    EventSeverity severity = EventSeverity.CT_INFO;
    Long timestamp = timestampNanos;
    Preconditions.checkNotNull(message, "description");
    Preconditions.checkNotNull(timestamp, "timestampNanos");
    timestamp.longValue();
    int ordinal = severity.ordinal();
    // Severity ordinal 2 maps to FINER, 3 maps to FINE, and every other ordinal maps to FINEST.
    Level level = ordinal != 2 ? ordinal != 3 ? Level.FINEST : Level.FINE : Level.FINER;
    synchronized (lock) {}
    logRecord(this.parent, level, message);
  }

  public static void logRecord(NamedTypeId type, Level level, String description) {
    Logger logger2 = logger;
    if (logger2.isLoggable(level)) {
      // The text is formatted as "[" + parent + "] " + message and is only built when the level is
      // enabled.
      LogRecord logRecord = new LogRecord(level, StringConcat.concat("[", String.valueOf(type), "] ", description));
      // Sets the source class and method explicitly, so handlers do not infer them from the call
      // stack.
      logRecord.setLoggerName(logger2.getName());
      logRecord.setSourceClassName(logger2.getName());
      logRecord.setSourceMethodName("log");
      logger2.log(logRecord);
    }
  }

  /** Logs a channel event; the level is the channel log level's ordinal + 1 (2 = INFO, 3 = WARNING, 4 = ERROR). */
  public void log(int level, String message) {
    // Example: 2 gives FINER, 3 or 4 give FINE, and any other value, such as 1 or 5, falls back to
    // FINEST.
    logRecord(this.parent, level == 2 ? Level.FINER : level == 3 || level == 4 ? Level.FINE : Level.FINEST, message);
  }
}
