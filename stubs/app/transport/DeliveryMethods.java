package app.transport;

import rpc.MethodBuilder;
import transport.VehicleMessage;

/**
 * Stand-in for the generated gRPC descriptors of Fleet Engine's DeliveryService (the Driver SDK copy's name): the
 * unary vehicle and task methods, each built once on first use, as {@link UpdateVehicleMethod} builds the vehicle service's.
 */
public final class DeliveryMethods {
  /**
   * Only six of DeliveryService's methods get descriptors here, while the public generated class
   * also describes the service's other methods, such as GetTask and ListTasks.
   */
  private static final String SERVICE = "maps.fleetengine.delivery.v1.DeliveryService";
  private static volatile Stream createVehicleMethod;
  private static volatile Stream getVehicleMethod;
  private static volatile Stream updateVehicleMethod;
  private static volatile Stream createTaskMethod;
  private static volatile Stream createTasksMethod;
  private static volatile Stream updateTaskMethod;

  private DeliveryMethods() {}

  private static Stream unary(String name, BaseMessage request, BaseMessage response) {
    MethodBuilder builder = Stream.newBuilder();
    builder.type = MethodType.UNARY;
    builder.fullMethodName = Stream.generateFullMethodName(SERVICE, name);
    builder.sampledToLocalTracing = true;
    builder.requestMarshaller = new MessageMarshaller(request);
    builder.responseMarshaller = new MessageMarshaller(response);
    return builder.build();
  }

  public static Stream getCreateVehicleMethod() {
    Stream method = createVehicleMethod;
    if (method == null) {
      synchronized (DeliveryMethods.class) {
        method = createVehicleMethod;
        if (method == null) {
          method = unary("CreateDeliveryVehicle", CreateDeliveryVehicleRequest.getDefaultInstance(),
              VehicleMessage.getDefaultInstance());
          createVehicleMethod = method;
        }
      }
    }
    return method;
  }

  public static Stream getGetVehicleMethod() {
    Stream method = getVehicleMethod;
    if (method == null) {
      synchronized (DeliveryMethods.class) {
        method = getVehicleMethod;
        if (method == null) {
          method = unary("GetDeliveryVehicle", VehicleTelemetry.getDefaultInstance(), VehicleMessage.getDefaultInstance());
          getVehicleMethod = method;
        }
      }
    }
    return method;
  }

  public static Stream getUpdateVehicleMethod() {
    Stream method = updateVehicleMethod;
    if (method == null) {
      synchronized (DeliveryMethods.class) {
        method = updateVehicleMethod;
        if (method == null) {
          method = unary("UpdateDeliveryVehicle", UpdateDeliveryVehicleRequest.getDefaultInstance(),
              VehicleMessage.getDefaultInstance());
          updateVehicleMethod = method;
        }
      }
    }
    return method;
  }

  public static Stream getCreateTaskMethod() {
    Stream method = createTaskMethod;
    if (method == null) {
      synchronized (DeliveryMethods.class) {
        method = createTaskMethod;
        if (method == null) {
          method = unary("CreateTask", TokenRequest.getDefaultInstance(), Credentials.getDefaultInstance());
          createTaskMethod = method;
        }
      }
    }
    return method;
  }

  public static Stream getCreateTasksMethod() {
    Stream method = createTasksMethod;
    if (method == null) {
      synchronized (DeliveryMethods.class) {
        method = createTasksMethod;
        if (method == null) {
          method = unary("BatchCreateTasks", ConfigMessage2.getDefaultInstance(), ListMessage.getDefaultInstance());
          createTasksMethod = method;
        }
      }
    }
    return method;
  }

  public static Stream getUpdateTaskMethod() {
    Stream method = updateTaskMethod;
    if (method == null) {
      synchronized (DeliveryMethods.class) {
        method = updateTaskMethod;
        if (method == null) {
          method = unary("UpdateTask", UpdateDeliveryTaskRequest2.getDefaultInstance(), Credentials.getDefaultInstance());
          updateTaskMethod = method;
        }
      }
    }
    return method;
  }
}
