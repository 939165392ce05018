/*
 * Builds a vehicle client on a recording channel and on proxies of the navigator and logger, then
 * sends updates and inspects what the channel received and what the navigator was told. The
 * channel returns a set vehicle or throws a set exception, so the tests check the method, request,
 * options and deadline of each call, the trip ids passed on from the answer, and that a failure
 * reaches the caller unchanged. Each test builds its own channel and client from the field
 * initialisers.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.ClientJourneyRecorder;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.GrpcClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.zzc;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.navigation.Navigator;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The vehicle client's UpdateVehicle call: the request it builds, the options it sends and what it does with the answer. */
public class VehicleClientTest {

  /** A channel that records each call and answers with the given vehicle, or fails with the given error. */
  private static final class RecordingClient extends GrpcClient {
    /**
     * One entry per call, in the order method, request, options, which the first test reads back
     * by index.
     */
    final List<Object[]> calls = new ArrayList<>();
    VehicleState answer;
    RuntimeException failure;

    @Override
    @SuppressWarnings("unchecked")
    public <ReqT, RespT> RespT blockingUnaryCall(Stream<ReqT, RespT> method, ReqT req, CallOptions callOptions) {
      calls.add(new Object[] {method, req, callOptions});
      // A set failure is thrown before any answer is returned, so the failing test never gets a
      // response.
      if (failure != null) {
        throw failure;
      }
      // Unchecked cast: the stored vehicle is returned as whatever response type the call expects.
      return (RespT) answer;
    }

    @Override
    public void close() {
    }
  }

  @SuppressWarnings("unchecked")
  private static <T> T recordingTransactionIds(Class<T> type, List<List<String>> transactionIds) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
      if (method.getName().equals("setTransactionIds")) {
        transactionIds.add(new ArrayList<>((List<String>) args[0]));
      }
      return null;
    }));
  }

  /**
   * One waypoint per trip id, duplicates kept, so the second test can hand repeated trips to the
   * client.
   */
  private static VehicleState vehicle(String name, String... tripIds) {
    VehicleStateBuilder builder = VehicleState.newBuilder();
    builder.copyOnWrite();
    VehicleState.setName((VehicleState) builder.instance, name);
    List<ProtoWaypoint> waypoints = new ArrayList<>();
    for (String tripId : tripIds) {
      OptionsBuilder waypoint = (OptionsBuilder) ProtoWaypoint.getDefaultInstance().createBuilder();
      waypoint.copyOnWrite();
      ProtoWaypoint.setTripId((ProtoWaypoint) waypoint.instance, tripId);
      waypoints.add((ProtoWaypoint) waypoint.build());
    }
    builder.copyOnWrite();
    VehicleState.addAllWaypoints((VehicleState) builder.instance, waypoints);
    return (VehicleState) builder.build();
  }

  private final List<List<String>> transactionIds = new ArrayList<>();
  private final RecordingClient channel = new RecordingClient();
  /**
   * The navigator proxy records transaction ids into the test's list; the logger proxy records
   * into a list no test reads.
   */
  private final VehicleClient client = new VehicleClient(channel, "fleet", "car-1",
      ClientJourneyRecorder.createInstance(recordingTransactionIds(Navigator.class, transactionIds)),
      recordingTransactionIds(Logger.class, new ArrayList<>()));

  @Test
  public void updateIsSentAsUpdateVehicleWithItsMaskAndDeadline() {
    VehicleState state = vehicle("providers/fleet/vehicles/car-1");
    FieldMask mask = (FieldMask) FieldMask.newBuilder().addAllPaths(Arrays.asList("last_location")).build();
    channel.answer = vehicle("providers/fleet/vehicles/car-1");

    // The client returns the very answer object the channel gave back.
    assertSame(channel.answer, client.sendWithRetry(state, mask, 10_000));

    Stream method = (Stream) channel.calls.get(0)[0];
    UpdateVehicleRequest2 request = (UpdateVehicleRequest2) channel.calls.get(0)[1];
    CallOptions options = (CallOptions) channel.calls.get(0)[2];
    assertEquals("maps.fleetengine.v1.VehicleService/UpdateVehicle", method.fullMethodName);
    assertEquals("providers/fleet/vehicles/car-1", request.getName());
    assertEquals(state, request.getVehicle());
    assertEquals(Arrays.asList("last_location"), request.getUpdateMask().getPaths());
    // The option under zzc.zza lists last_location and waypoints, while the request's own mask
    // holds only last_location.
    assertEquals("last_location,waypoints", options.getOption(zzc.zza));
    // The deadline is set from the 10,000 ms argument when the call is made, so some time has
    // passed by this check.
    long remaining = options.deadline.timeRemaining(TimeUnit.MILLISECONDS);
    assertTrue(remaining > 0 && remaining <= 10_000);
  }

  @Test
  public void distinctTripsOfTheAnswerBecomeTheNavigatorsTransactionIdsOnce() {
    FieldMask mask = (FieldMask) FieldMask.newBuilder().addAllPaths(Arrays.asList("last_location")).build();
    // The answer repeats trip-a: four waypoints but three distinct trips.
    channel.answer = vehicle("providers/fleet/vehicles/car-1", "trip-a", "trip-b", "trip-a", "trip-c");

    client.sendWithRetry(vehicle("providers/fleet/vehicles/car-1"), mask, 10_000);
    // The second send gets the same answer, yet the navigator is expected to be told only once.
    client.sendWithRetry(vehicle("providers/fleet/vehicles/car-1"), mask, 10_000);

    assertEquals(1, transactionIds.size());
    assertEquals(3, transactionIds.get(0).size());
    // Duplicates are dropped but the order is not fixed, hence the comparison as sets.
    assertEquals(new HashSet<>(Arrays.asList("trip-a", "trip-b", "trip-c")), new HashSet<>(transactionIds.get(0)));
  }

  @Test
  public void failedCallIsRethrown() {
    FieldMask mask = (FieldMask) FieldMask.newBuilder().addAllPaths(Arrays.asList("last_location")).build();
    channel.failure = new IllegalStateException("UNAVAILABLE");

    IllegalStateException thrown = assertThrows(IllegalStateException.class,
        () -> client.sendWithRetry(vehicle("providers/fleet/vehicles/car-1"), mask, 10_000));
    // Same instance, so the exception is passed through, not wrapped or replaced.
    assertSame(channel.failure, thrown);
    // With no answer, no trip ids reach the navigator.
    assertTrue(transactionIds.isEmpty());
  }
}
