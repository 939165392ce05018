/*
 * Tests a blocking vehicle update over the client channel. The channel carries an auth interceptor
 * that builds its token from the auth context's vehicle id, and a VehicleClient sends through that
 * channel. A successful call is expected to reach the in-process service with that token. A call
 * on a closed channel is expected to throw with status UNAVAILABLE.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.transportation_driver.zzarc;
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.LocalFleetEngine;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.navigation.Navigator;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.transport.ErrorCode;
import app.transport.FieldMask;
import app.transport.VehicleClient;
import app.transport.VehicleState;
import app.transport.VehicleStateBuilder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Driver SDK's channel client: a blocking call goes through the auth interceptor; a failed call throws its status. */
@RunWith(RobolectricTestRunner.class)
public class CloudGrpcClientTest {
  private static final String NAME = "providers/fleet/vehicles/cloud-car";

  private final ExecutorService executor = Executors.newSingleThreadExecutor();
  private final Logger logger = inert(Logger.class);
  private final CloudGrpcClient channel = new CloudGrpcClient("fleetengine.googleapis.com", "fleet", executor,
      new AuthTokenInterceptor(context -> "token-" + context.getVehicleId(), "cloud-car", logger), 0);
  private final VehicleClient vehicles = new VehicleClient(channel, "fleet", "cloud-car",
      ClientJourneyRecorder.createInstance(inert(Navigator.class)), logger);

  @After
  public void shutDown() throws InterruptedException {
    channel.close();
    // shutdownNow stops the channel's executor after the channel is closed; the closed-channel
    // test has already closed the channel, so close runs twice there.
    executor.shutdownNow();
  }

  /**
   * Builds a proxy whose every method returns null, for collaborators whose results these tests do
   * not use.
   */
  private static <T> T inert(Class<T> type) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null));
  }

  private static VehicleState vehicle() {
    VehicleStateBuilder builder = VehicleState.newBuilder();
    builder.copyOnWrite();
    VehicleState.setName((VehicleState) builder.instance, NAME);
    return (VehicleState) builder.build();
  }

  private static FieldMask mask() {
    return (FieldMask) FieldMask.newBuilder().addAllPaths(Arrays.asList("last_location")).build();
  }

  @Test
  public void blockingCallReachesFleetEngineWithTheInterceptorsToken() {
    VehicleState answer = (VehicleState) vehicles.sendWithRetry(vehicle(), mask(), 10_000);

    assertEquals(NAME, answer.getName());
    // token-cloud-car shows that the token source was given the vehicle id cloud-car through the
    // auth context.
    assertEquals("token-cloud-car", LocalFleetEngine.getInstance().getVehicle(NAME).getLastToken());
  }

  @Test
  public void callOnAClosedChannelThrowsItsStatus() throws InterruptedException {
    channel.close();

    zzarc thrown = assertThrows(zzarc.class, () -> vehicles.sendWithRetry(vehicle(), mask(), 10_000));
    // The failure surfaces as the thrown exception's status code, not as a returned value.
    assertEquals(ErrorCode.UNAVAILABLE, thrown.y0.code);
  }
}
