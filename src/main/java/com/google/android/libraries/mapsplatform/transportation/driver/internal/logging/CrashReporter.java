/*
 * Records an application crash in up to three places: a DropBox text entry, a crash-count marker
 * file in the app's files directory, and a crash file in a breadcrumb directory. install builds
 * the header and stores the static instance that reportCrash reads, so reportCrash does nothing
 * until install has run. The count lives in the marker file names. Once the next count reaches
 * CrashCounter.crashThreshold, a recovery-needed file is written instead of a new count marker.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.logging;

import android.content.Context;
import android.os.Build;
import android.os.DropBoxManager;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import app.transport.CrashCounter;
import transport.CrashDirectoryProvider;
import app.transport.CrashMarkerFilter;
import app.transport.CrashMarkerUtil;

/** Records crashes to the dropbox and to crash marker files. */
public final class CrashReporter {
  private static final String TAG = "zza";
  /**
   * Set by install and read by reportCrash; a later install replaces the earlier instance.
   */
  private static CrashReporter instance;

  private final Context context;
  private final DropBoxManager dropBoxManager;
  private final String header;
  private final CrashDirectoryProvider directoryProvider;

  public CrashReporter(Context context, String s, CrashDirectoryProvider directoryProvider) {
    this.context = context;
    header = s;
    dropBoxManager = (DropBoxManager) context.getSystemService(Context.DROPBOX_SERVICE);
    this.directoryProvider = directoryProvider;
  }

  public static CrashReporter install(
      Context context, String s, CrashDirectoryProvider directoryProvider) {
    // Add version code, build fingerprint to crash report
    long versionCode = 0L;
    // Packs each dotted part into two decimal digits: "4.4.1" gives 4, then 404, then 40401.
    for (String t : "4.4.1".split("\\.")) {
      versionCode = 100 * versionCode + Integer.parseInt(t);
    }

    // The caller's s is discarded here and replaced by this fixed package, version and build
    // fingerprint header.
    s =
        "Package: com.google.android.libraries.mapsplatform.transportation.driver v"
            + versionCode
            + " ("
            + "4.4.1"
            + ")\n"
            + "Build: "
            + Build.FINGERPRINT
            + "\n\n";

    instance = new CrashReporter(context, s, directoryProvider);
    return instance;
  }

  public static void reportCrash(Throwable throwable) {
    if (instance == null) {
      return;
    }
    // DropBox may be unavailable or the tag disabled; in that case only the marker and crash files
    // are written.
    if (instance.dropBoxManager != null
        && instance.dropBoxManager.isTagEnabled("system_app_crash")) {
      instance.dropBoxManager.addText(
          "system_app_crash", instance.header.concat(Log.getStackTraceString(throwable)));
    }

    // Update the crash count markers and request recovery once the threshold is reached
    Context context = instance.context;
    AtomicInteger threshold = CrashCounter.crashThreshold;
    // Holding the CrashCounter class lock keeps two reporting threads in this process from reading
    // the same highest count and writing the same marker.
    synchronized (CrashCounter.class) {
      String filesDir = context.getFilesDir().getAbsolutePath();
      "Checking for existing crash count markers at: ".concat(String.valueOf(filesDir));
      int logLevel = CrashMarkerUtil.logLevel;
      String[] markers = new File(filesDir).list(CrashMarkerFilter.INSTANCE);
      int maxCount = 0;
      if (markers != null) {
        for (String marker : markers) {
          String countText = "";
          int count;
          try {
            // The count is the text after the last underscore, so "_google_maps_sdk_crash_count_2"
            // gives 2; a name that doesn't parse counts as 0.
            countText = marker.substring(marker.lastIndexOf("_") + 1);
            count = Integer.parseInt(countText);
          } catch (NumberFormatException e) {
            "Couldn't parse crash count from marker file name: ".concat(String.valueOf(countText));
            count = 0;
          }
          if (count > maxCount) {
            maxCount = count;
          }
        }
      }

      // Names the marker holding the current highest count; with no markers maxCount stays 0.
      String currentMarker = "_google_maps_sdk_crash_count_" + maxCount;
      int newCount = maxCount + 1;
      boolean created = false;
      // With a threshold of 3 and marker _2 present, newCount is 3, so the recovery file is
      // created and _2 removed. With _1 present, _2 is created and _1 removed.
      if (newCount >= CrashCounter.crashThreshold.get()) {
        File recoveryFile = new File(filesDir, "_google_maps_sdk_recovery_needed_");
        try {
          if (recoveryFile.createNewFile()) {
            created = true;
          }
        } catch (IOException ignored) {
        }
        // The old marker is removed only when createNewFile reports a new file, so a failed write
        // or an existing file leaves the previous count in place.
        if (created) {
          CrashMarkerUtil.deleteMarker(filesDir, currentMarker);
        }
      } else {
        File countFile = new File(filesDir, "_google_maps_sdk_crash_count_" + newCount);
        try {
          if (countFile.createNewFile()) {
            created = true;
          }
        } catch (IOException ignored) {
        }
        // A newCount of 1 means there was no earlier marker to remove.
        if (created && newCount > 1) {
          CrashMarkerUtil.deleteMarker(filesDir, currentMarker);
        }
      }
    }

    // The crash file is attempted on every report whatever the count; an existing file or an
    // IOException is ignored.
    String crashDir = instance.directoryProvider.breadcrumbDir.getAbsolutePath();
    File crashFile = new File(crashDir, "_google_maps_sdk_crash_");
    try {
      crashFile.createNewFile();
    } catch (IOException ignored) {
    }
  }
}
