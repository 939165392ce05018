/*
 * Abstract logging sink: one method takes a level, tag and format arguments, the other a finished
 * message.
 */
package app.transport;

public abstract class MessageLogger {
    public abstract void logFormatted(int logLevel, String tag, Object... args);

    public abstract void logMessage(int level, String message);
}
