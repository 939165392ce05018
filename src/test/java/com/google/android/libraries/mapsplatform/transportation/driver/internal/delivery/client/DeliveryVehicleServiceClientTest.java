/*
 * Tests the delivery vehicle manager and service client against a GrpcClient that records each
 * call's method name and always answers with one vehicle message. Messages are built by hand: each
 * builder's copyOnWrite runs before its instance is changed through a static setter, and build
 * then finishes it. getTransactionIds is checked on its own, with no client.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.DeliveryVehicle;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.DeliveryVehicleManager;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.GrpcClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.MoreExecutors;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.transport.CallOptions;
import app.transport.ItemsMessage2;
import app.transport.MessageBuilder5;
import app.transport.Stream;
import model.VehicleStopEntry;
import transport.TaskInfoProto;
import transport.VehicleMessage;

import org.junit.Test;

/** The delivery vehicle manager and client: a created vehicle comes back as the SDK's DeliveryVehicle; task ids. */
public class DeliveryVehicleServiceClientTest {

  private final List<String> calledMethods = new ArrayList<>();

  private final Logger logger = (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(),
      new Class<?>[] {Logger.class}, (proxy, method, args) -> null);

  /**
   * Builds one stop whose item list holds one task info for each given id, in argument order.
   */
  private static VehicleStopEntry stop(String... taskIds) {
    ArrayList<TaskInfoProto> tasks = new ArrayList<>();
    for (String taskId : taskIds) {
      MessageBuilder5 task = TaskInfoProto.newBuilder();
      task.copyOnWrite();
      TaskInfoProto.setTaskId((TaskInfoProto) task.instance, taskId);
      tasks.add((TaskInfoProto) task.build());
    }
    MessageBuilder5 items = ItemsMessage2.newBuilder();
    items.copyOnWrite();
    ItemsMessage2.addAllItemList((ItemsMessage2) items.instance, tasks);
    MessageBuilder5 stop = VehicleStopEntry.newBuilder();
    stop.copyOnWrite();
    VehicleStopEntry.setProto((VehicleStopEntry) stop.instance, (ItemsMessage2) items.build());
    return (VehicleStopEntry) stop.build();
  }

  /**
   * Builds a vehicle message with the given name and stops, keeping the stops in the order given.
   */
  private static VehicleMessage vehicle(String name, VehicleStopEntry... stops) {
    MessageBuilder5 vehicle = VehicleMessage.newBuilder();
    vehicle.copyOnWrite();
    VehicleMessage.setName((VehicleMessage) vehicle.instance, name);
    vehicle.copyOnWrite();
    VehicleMessage.addAllStops((VehicleMessage) vehicle.instance, Arrays.asList(stops));
    return (VehicleMessage) vehicle.build();
  }

  @Test
  public void createdVehicleComesBackAsDeliveryVehicle() throws Exception {
    GrpcClient fleetEngine = new GrpcClient() {
      @Override
      @SuppressWarnings("unchecked")
      public <ReqT, RespT> RespT blockingUnaryCall(Stream<ReqT, RespT> method, ReqT req, CallOptions callOptions) {
        calledMethods.add(method.fullMethodName);
        // Every call gets the same answer, whichever method it names.
        return (RespT) vehicle("providers/acme/deliveryVehicles/van-7");
      }

      @Override
      public void close() {}
    };
    // Provider acme and vehicle van-7 also appear in the returned name, so either source matches
    // the asserted ids.
    DeliveryVehicleServiceClient client =
        new DeliveryVehicleServiceClient(fleetEngine, "acme", "van-7", null, logger);

    DeliveryVehicleManager manager =
        new DeliveryVehicleManager(client, MoreExecutors.newDirectExecutorService(), logger);

    // The direct executor service runs the work on the test thread, so get returns at once.
    DeliveryVehicle created = manager.createVehicle().get();

    assertEquals("acme", created.getProviderId());
    assertEquals("van-7", created.getVehicleId());
    // createVehicle makes exactly one call, to CreateDeliveryVehicle.
    assertEquals(Arrays.asList("maps.fleetengine.delivery.v1.DeliveryService/CreateDeliveryVehicle"), calledMethods);
  }

  @Test
  public void transactionIdsAreTheDistinctTaskIdsOfAllStops() {
    VehicleMessage vehicle = vehicle("providers/acme/deliveryVehicles/van-7", stop("t1", "t2"), stop("t2", "t3"));

    // t2 appears in both stops but is counted once; the result holds every distinct task id across
    // all stops.
    assertEquals(ImmutableSet.of("t1", "t2", "t3"), DeliveryVehicleServiceClient.getTransactionIds(vehicle));
  }
}
