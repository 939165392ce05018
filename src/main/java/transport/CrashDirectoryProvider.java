package transport;

import java.io.File;

/**
 * Knows the folder where the crash reporter leaves its crash marker. The crash monitor
 * (app.transport.CrashReporter) is one, with its breadcrumb folder.
 */
public class CrashDirectoryProvider {
  public File breadcrumbDir;

  protected CrashDirectoryProvider() {}

  public CrashDirectoryProvider(File breadcrumbDir) {
    this.breadcrumbDir = breadcrumbDir;
  }
}
