/*
 * Tests a task outcome update as it passes from the manager to the service client to a GrpcClient
 * that records what it is sent. The manager runs on a direct executor, so the future is done when
 * updateTask returns. The client echoes the request's task back, so the returned task shows
 * exactly what was sent.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.DeliveryTask;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.UpdateDeliveryTaskRequest;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.AuthTokenInterceptor;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.GrpcClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client.DeliveryTaskServiceClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.common.util.concurrent.MoreExecutors;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.transport.CallOptions;
import app.transport.Stream;
import app.transport.UpdateDeliveryTaskRequest2;

import org.junit.Test;

/** Updating a task's outcome: the outcome fields go out with their field mask, and the task comes back. */
public class DeliveryTaskManagerTest {

  private final List<UpdateDeliveryTaskRequest2> sent = new ArrayList<>();
  private final List<Object> taskIdOptions = new ArrayList<>();

  /**
   * A logger whose every method does nothing and returns null.
   */
  private final Logger logger = (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(),
      new Class<?>[] {Logger.class}, (proxy, method, args) -> null);

  @Test
  public void outcomeUpdateSendsOutcomeFieldsAndReturnsTheTask() throws Exception {
    GrpcClient fleetEngine = new GrpcClient() {
      @Override
      @SuppressWarnings("unchecked")
      public <ReqT, RespT> RespT blockingUnaryCall(Stream<ReqT, RespT> method, ReqT req, CallOptions callOptions) {
        UpdateDeliveryTaskRequest2 request = (UpdateDeliveryTaskRequest2) req;
        sent.add(request);
        // Recorded per call so the test can check that the task id travels in the call options as
        // well as in the request.
        taskIdOptions.add(callOptions.getOption(AuthTokenInterceptor.TASK_ID_KEY));
        return (RespT) request.getTask();
      }

      @Override
      public void close() {}
    };
    // The provider id acme is given to both the service client and the manager.
    DeliveryTaskManager manager = new DeliveryTaskManager(new DeliveryTaskServiceClient(fleetEngine, "acme", logger),
        MoreExecutors.newDirectExecutorService(), "acme", logger);

    DeliveryTask updated = manager.updateTask(UpdateDeliveryTaskRequest.builder("parcel-9")
        .setTaskOutcome(1).setTaskOutcomeTimestamp(1_700_000_000_250L).build()).get();

    // Only the two outcome fields set on the request are listed, in this order.
    assertEquals(Arrays.asList("task_outcome", "task_outcome_time"), sent.get(0).getFieldMask().getPaths());
    // The provider acme given to the client and the task id parcel-9 make up the resource name.
    assertEquals("providers/acme/tasks/parcel-9", sent.get(0).getTask().getName());
    assertEquals(Arrays.asList("parcel-9"), taskIdOptions);
    assertEquals("parcel-9", updated.getTaskId());
    assertEquals(1, updated.getTaskOutcome());
    // The millisecond timestamp makes the round trip unchanged.
    assertEquals(Long.valueOf(1_700_000_000_250L), updated.getTaskOutcomeTimestamp());
  }
}
