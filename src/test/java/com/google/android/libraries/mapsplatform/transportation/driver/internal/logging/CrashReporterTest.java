/*
 * Checks, under Robolectric, which marker files CrashReporter leaves as crashes are reported one
 * after another. A count marker in the app's files directory moves from _1 to _2, and a breadcrumb
 * marker appears in the directory handed to install. On the third crash a recovery marker replaces
 * the count marker.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.logging;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import transport.CrashDirectoryProvider;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {

  @Test
  public void crashesAreCountedInMarkersUntilRecoveryIsAsked() {
    Context context = RuntimeEnvironment.getApplication();
    File files = context.getFilesDir();
    File breadcrumbs = new File(context.getCacheDir(), "breadcrumbs");
    // Created here because the reporter is expected to write its breadcrumb marker inside this
    // directory.
    breadcrumbs.mkdirs();
    CrashReporter.install(context, "4.4.1", new CrashDirectoryProvider(breadcrumbs));

    CrashReporter.reportCrash(new IllegalStateException("first"));
    assertTrue(new File(files, "_google_maps_sdk_crash_count_1").exists());
    assertTrue(new File(breadcrumbs, "_google_maps_sdk_crash_").exists());

    CrashReporter.reportCrash(new IllegalStateException("second"));
    assertTrue(new File(files, "_google_maps_sdk_crash_count_2").exists());
    // Each crash replaces the previous count marker rather than adding one, so only _2 is left.
    assertFalse(new File(files, "_google_maps_sdk_crash_count_1").exists());
    assertFalse(new File(files, "_google_maps_sdk_recovery_needed_").exists());

    // The third crash is the point where recovery is asked for, so the _2 count marker disappears.
    CrashReporter.reportCrash(new IllegalStateException("third"));
    assertTrue(new File(files, "_google_maps_sdk_recovery_needed_").exists());
    assertFalse(new File(files, "_google_maps_sdk_crash_count_2").exists());
  }
}
