package app.transport;

import java.io.File;

/** Crash marker files: the log level of their messages, and their removal. */
public final class CrashMarkerUtil {
  public static final int logLevel = 3;

  private CrashMarkerUtil() {}

  public static void deleteMarker(String directory, String name) {
    new File(directory, name).delete();
  }
}
