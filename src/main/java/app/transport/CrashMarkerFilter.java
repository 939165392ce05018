/*
 * Filename filter that accepts only names beginning with a fixed crash-count prefix, for use with
 * File.list or File.listFiles. The shared INSTANCE holds no state.
 */
package app.transport;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashMarkerFilter implements FilenameFilter {
    public static final CrashMarkerFilter INSTANCE = new CrashMarkerFilter();

    @Override
    public final boolean accept(File dir, String name) {
        // Reading the field makes sure CrashMarkerUtil is initialized.
        int marker = CrashMarkerUtil.logLevel;
        return name.startsWith("_google_maps_sdk_crash_count_");
    }
}
