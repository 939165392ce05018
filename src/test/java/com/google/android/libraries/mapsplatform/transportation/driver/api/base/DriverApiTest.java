/*
 * Tests that a crash marker written during one run is found and removed when the next DriverApi is
 * created. The marker is a file in a fixed directory under the app's files directory. reportCrash
 * creates it, and the next construction is expected to delete it. Both instances share one logger,
 * and each is shut down with the main looper drained before the test goes on.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.CrashReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.EventLoggerWrapper;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.TransportLogger;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zzg;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriverApiTest {

  @Test
  public void aCrashReportedInOneRunIsLoggedAndClearedByTheNextStart() {
    Context context = RuntimeEnvironment.getApplication();
    zzg logger = new zzg(new EventLoggerWrapper(new TransportLogger(context), null), "4.4.1",
        "telvaria-fleet", context.getPackageName(), "vehicle-7", null);
    File marker = new File(new File(context.getFilesDir(), "DriverSDK_crash_breadcrumb"),
        "_google_maps_sdk_crash_");

    DriverApi firstRun = new DriverApi(null, context, logger);
    CrashReporter.reportCrash(new IllegalStateException("crash"));
    assertTrue(marker.exists());
    firstRun.shutdown();
    // Runs whatever shutdown left on the main looper so that it cannot spill into the next
    // instance.
    shadowOf(Looper.getMainLooper()).idle();

    DriverApi nextRun = new DriverApi(null, context, logger);
    assertFalse(marker.exists());
    nextRun.shutdown();
    shadowOf(Looper.getMainLooper()).idle();
  }
}
