/*
 * Checks the location message built field by field through its builder, the timestamp helpers on
 * times before the epoch and past year 9999, value equality of location readings, and the mapping
 * from provider names to sensors. The location helper and the null-measurement test both write
 * straight into builder.instance, calling copyOnWrite before every write. Each test builds its own
 * values, so no state is shared between tests.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The location message that the vehicle reporter writes, and the location readings it is written from. */
@RunWith(RobolectricTestRunner.class)
public class VehicleLocationMessagesTest {

  /**
   * Builds a message whose accuracy, speed and sensor come from the caller while heading 90 and
   * road snapping true stay fixed, so two calls can differ only in what the caller passes.
   */
  private static SettingsMessage location(double accuracy, double speed, LocationSensorValue sensor) {
    SettingsMessageBuilder builder = SettingsMessage.newBuilder();
    // Every direct write into builder.instance in this file comes right after a copyOnWrite call,
    // and the helper keeps that pairing for all five fields.
    builder.copyOnWrite();
    SettingsMessage.setAccuracy((SettingsMessage) builder.instance, MeasurementValue.of(accuracy));
    builder.copyOnWrite();
    SettingsMessage.setSpeed((SettingsMessage) builder.instance, MeasurementValue.of(speed));
    builder.copyOnWrite();
    SettingsMessage.setHeading((SettingsMessage) builder.instance, ConfigMessage.withLevel(90));
    builder.copyOnWrite();
    SettingsMessage.setRoadSnapped((SettingsMessage) builder.instance, FlagMessage2.create(true));
    builder.copyOnWrite();
    SettingsMessage.setLocationSensor((SettingsMessage) builder.instance, sensor);
    return (SettingsMessage) builder.build();
  }

  /**
   * Only altitude and the road-snapped flag vary; every other argument is fixed, so unequal
   * readings can come only from those two.
   */
  private static VehicleLocation reading(double altitude, boolean roadSnapped) {
    return new VehicleLocation(null, 5.0, 90, 1.0, altitude, 0.5, 12.0, 0.2, null, LocationSensor.GPS,
        roadSnapped, true, 2, 0, null, null, null, 0.0, null, null, 0.0, 0, null, null, null, null, 0.0);
  }

  @Test
  public void locationUpdateKeepsEachReadingInItsOwnField() {
    assertEquals(location(5.0, 3.0, LocationSensorValue.GPS), location(5.0, 3.0, LocationSensorValue.GPS));
    // Swapping accuracy and speed must give a different message, which shows the two values land
    // in separate fields.
    assertNotEquals(location(5.0, 3.0, LocationSensorValue.GPS), location(3.0, 5.0, LocationSensorValue.GPS));
    assertNotEquals(location(5.0, 3.0, LocationSensorValue.GPS), location(5.0, 3.0, LocationSensorValue.NETWORK));
    // The default instance has none of these fields set, so it must not equal a filled message.
    assertNotEquals(SettingsMessage.getDefaultInstance(), location(5.0, 3.0, LocationSensorValue.GPS));
  }

  @Test
  public void locationTimeBeforeTheEpochBorrowsASecondForItsNanos() {
    GnssTimestamp time = Timestamps.fromMillis(-1500L);
    // -1500 ms is -1.5 s, stored as -2 s plus 500,000,000 ns so that the nanos stay non-negative.
    assertEquals(-2L, time.getSeconds());
    assertEquals(500_000_000, time.getNanos());
  }

  @Test
  public void locationTimeAfterYear9999IsRejected() {
    assertThrows(IllegalArgumentException.class, () -> Timestamps.create(0, 253402300800L));
  }

  @Test
  public void missingMeasurementIsRejected() {
    SettingsMessageBuilder builder = SettingsMessage.newBuilder();
    builder.copyOnWrite();
    // A null measurement is expected to make the setter throw NullPointerException rather than
    // clear the field.
    assertThrows(NullPointerException.class,
        () -> SettingsMessage.setAccuracy((SettingsMessage) builder.instance, null));
  }

  @Test
  public void readingsAreEqualByValueAndSignedZerosDiffer() {
    assertEquals(reading(10.0, true), reading(10.0, true));
    assertEquals(reading(10.0, true).hashCode(), reading(10.0, true).hashCode());
    assertNotEquals(reading(10.0, true), reading(10.0, false));
    // 0.0 and -0.0 are equal under Java's primitive ==, yet these readings must differ, so
    // equality tells the two signs of zero apart.
    assertNotEquals(reading(0.0, true), reading(-0.0, true));
  }

  @Test
  public void providerNamesMapToSensorsIgnoringCase() {
    // Case is ignored, as "GPS" and "Fused" show; an unknown name and null both give UNKNOWN
    // instead of failing.
    assertEquals(LocationSensor.GPS, LocationProviderMapper.fromProviderName("GPS"));
    assertEquals(LocationSensor.ROAD_SNAPPED_LOCATION_PROVIDER, LocationProviderMapper.fromProviderName("gmfc"));
    assertEquals(LocationSensor.FUSED_LOCATION_PROVIDER, LocationProviderMapper.fromProviderName("Fused"));
    assertEquals(LocationSensor.UNKNOWN, LocationProviderMapper.fromProviderName("bluetooth"));
    assertEquals(LocationSensor.UNKNOWN, LocationProviderMapper.fromProviderName(null));
  }
}
