package com.google.android.libraries.mapsplatform.transportation.driver.internal.logging;

import static org.junit.Assert.assertArrayEquals;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.transport.LogEvent;
import app.transport.VehicleReporterType;

/**
 * The Driver SDK's event logger (zzg) as the ridesharing API makes it, over the transport logger: which part of
 * the log event each call fills, and the session id it stamps on every event. The events are read as the bytes
 * the transport sends.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverEventLoggerTest {
  private final List<LogEvent> sent = new ArrayList<>();
  private zzg logger;

  @Before
  public void makeLogger() throws ReflectiveOperationException {
    TransportLogger transportLogger = new TransportLogger(RuntimeEnvironment.getApplication());
    // the events are kept here instead of going to the datatransport runtime's Google backend
    Field transport = TransportLogger.class.getDeclaredField("transport");
    transport.setAccessible(true);
    transport.set(transportLogger, new Transport<LogEvent>() {
      @Override
      public void send(Event<LogEvent> event) {
        sent.add(event.getPayload());
      }

      @Override
      public void schedule(Event<LogEvent> event, TransportScheduleCallback callback) {
        send(event);
      }
    });
    logger = new zzg(new EventLoggerWrapper(transportLogger, null), "4.4.1", "telvaria-fleet",
        "com.telvaria.app.mobile.prod", "vehicle-7", null);
  }

  @Test
  public void singleTaskRequestCarriesItsTaskIdOnTheEventAndABatchRequestDoesNot() {
    logger.logCreateDeliveryTaskRequestEvent("task-1", "log-1", 1_000L);
    logger.logCreateDeliveryTasksRequestEvent(Arrays.asList("task-1", "task-2"), "log-2", 1_000L);

    assertArrayEquals(bytes(new byte[] {0x1A, 0x00}, text(0x22, "task-1"), text(0x32, "vehicle-7")),
        sent.get(0).toByteArray());
    assertArrayEquals(bytes(new byte[] {0x1A, 0x00}, text(0x32, "vehicle-7")), sent.get(1).toByteArray());
  }

  @Test
  public void apiCallsGoToTheirApiEventAndNavigationResetsToTheNavigationEvent() {
    logger.logRidesharingDriverApiCreateInstance();
    logger.logVehicleReporterEnableLocationTracking(VehicleReporterType.RIDESHARING_VEHICLE_REPORTER);
    logger.logNavReset();
    logger.logApplicationStateBackground();

    // the item (1) holds the ridesharing API event (1), then the vehicle reporter event (2)
    assertArrayEquals(bytes(new byte[] {0x0A, 0x02, 0x0A, 0x00}, text(0x32, "vehicle-7")), sent.get(0).toByteArray());
    assertArrayEquals(bytes(new byte[] {0x0A, 0x02, 0x12, 0x00}, text(0x32, "vehicle-7")), sent.get(1).toByteArray());
    assertArrayEquals(bytes(new byte[] {0x12, 0x00}, text(0x32, "vehicle-7")), sent.get(2).toByteArray());
    assertArrayEquals(bytes(text(0x32, "vehicle-7"), new byte[] {0x38, 0x04}), sent.get(3).toByteArray());
  }

  private static byte[] text(int tag, String value) {
    byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
    return bytes(new byte[] {(byte) tag, (byte) utf8.length}, utf8);
  }

  private static byte[] bytes(byte[]... parts) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (byte[] part : parts) {
      out.write(part, 0, part.length);
    }
    return out.toByteArray();
  }
}
