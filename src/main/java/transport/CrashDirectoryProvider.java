package transport;

import java.io.File;

/** Knows the folder where the crash reporter leaves its crash marker. */
public class CrashDirectoryProvider {
  public final File breadcrumbDir;

  public CrashDirectoryProvider(File breadcrumbDir) {
    this.breadcrumbDir = breadcrumbDir;
  }
}
