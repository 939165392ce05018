/*
 * Tests two GNSS snapshots held for the vehicle reporter. A status monitor registered with the
 * shadow location manager copies each satellite of a simulated status into a status message,
 * keeping only the fields the mask enables. The fused location callback turns a fix into a
 * location record. The holder hands out each snapshot once and then returns null.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.List;

import app.transport.GnssSatelliteStatus;
import app.transport.GnssTimestamp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The GNSS snapshots the vehicle reporter takes: satellite statuses read through the field mask, and fused fixes. */
@RunWith(RobolectricTestRunner.class)
public class GnssSnapshotTest {

  @Test
  public void satelliteStatusKeepsOnlyTheMaskedFieldsAndIsTakenOnce() {
    LocationManager locationManager = (LocationManager)
        RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    GnssSnapshotHolder holder = new GnssSnapshotHolder();
    // Enabled are azimuth, constellation type, satellite count, svid and used-in-fix; recorded
    // time, cn0, baseband cn0, carrier frequency and elevation are masked out.
    StatusFieldMask mask = new GnssStatusFieldMaskBuilder()
        .setStatusRecordedTime(false).setAzimuth(true).setBasebandCn0DbHz(false).setCarrierFrequency(false)
        .setCn0DbHz(false).setConstellationType(true).setElevation(false).setSatelliteCount(true)
        .setSvid(true).setUsedInFix(true).build();
    GnssStatusMonitor monitor = new GnssStatusMonitor(locationManager, holder, mask);
    monitor.startMonitoring();
    // The looper is idled after start and again after the simulated status, so queued main-looper
    // work runs before the holder is read.
    shadowOf(Looper.getMainLooper()).idle();

    // The GPS satellite has svid 12, cn0 31.5, elevation 45 and azimuth 270.5 and is used in the
    // fix; the Galileo satellite has svid 7 and is not used in the fix.
    shadowOf(locationManager).simulateGnssStatus(new GnssStatus.Builder()
        .addSatellite(GnssStatus.CONSTELLATION_GPS, 12, 31.5f, 45f, 270.5f, true, true, true, false, 0f, false, 0f)
        .addSatellite(GnssStatus.CONSTELLATION_GALILEO, 7, 22f, 10f, 90f, true, false, false, false, 0f, false, 0f)
        .build());
    shadowOf(Looper.getMainLooper()).idle();

    List<Object> statuses = holder.takeStatus().getStatuses();
    assertEquals(2, statuses.size());
    GnssSatelliteStatus gps = (GnssSatelliteStatus) statuses.get(0);
    assertEquals(12, gps.getSvid());
    assertEquals(GnssStatus.CONSTELLATION_GPS, gps.getConstellationType());
    assertEquals(270.5f, gps.getAzimuthDegrees(), 0f);
    // The satellite count is the number of satellites in the whole status, 2, repeated on each
    // entry.
    assertEquals(2, gps.getSatelliteCount());
    assertTrue(gps.isUsedInFix());
    // 31.5 and 45 were given but read back as 0 because their fields are masked out, and the
    // timestamp stays default for the same reason.
    assertEquals(0f, gps.getCn0DbHz(), 0f);
    assertEquals(0f, gps.getElevationDegrees(), 0f);
    assertEquals(GnssTimestamp.getDefaultInstance(), gps.getTimestamp());
    GnssSatelliteStatus galileo = (GnssSatelliteStatus) statuses.get(1);
    assertEquals(7, galileo.getSvid());
    assertFalse(galileo.isUsedInFix());
    assertNull(holder.takeStatus());

    monitor.stopMonitoring();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void fusedFixBecomesTheLocationRecordWithWholeDegreeBearing() {
    GnssSnapshotHolder holder = new GnssSnapshotHolder();
    FusedLocationCallback callback =
        new FusedLocationCallback(new FusedLocationLogger(null, zzn.zzd(), holder));
    Location fix = new Location("fused");
    fix.setLatitude(52.52);
    fix.setLongitude(13.405);
    fix.setTime(1_700_000_000_250L);
    fix.setAccuracy(4.5f);
    fix.setBearing(359.9f);

    callback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));

    zzy record = holder.takeLocation();
    assertEquals(52.52, record.zzf().getX(), 1e-9);
    assertEquals(13.405, record.zzf().getY(), 1e-9);
    // 1_700_000_000_250 ms splits into 1_700_000_000 s and 250 ms, which is 250_000_000 ns.
    assertEquals(1_700_000_000L, record.zze().getSeconds());
    assertEquals(250_000_000, record.zze().getNanos());
    assertEquals(4.5, record.zzc().getValue(), 1e-9);
    // The bearing 359.9 is truncated to 359, not rounded to 360.
    assertEquals(359, record.zzd().getLevel());
    assertNull(holder.takeLocation());
  }
}
