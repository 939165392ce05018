package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import com.google.android.libraries.navigation.Waypoint;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.util.AbstractList;
import java.util.List;

import app.transport.DoubleMessage;
import app.transport.ItemsMessage2;
import app.transport.LatLngBuilder;
import app.transport.MessageBuilder5;
import app.transport.MetaMessage;

import maps.model.CoordinateKey;

/** Information about a vehicle stop. */
public abstract class VehicleStop {
  /**
   * Each state is paired with the same value, so converting to and from the message keeps the
   * number unchanged. A new state needs an entry in both tables.
   */
  private static final ImmutableMap stateToProto =
      ImmutableMap.of(
          VehicleStopState.UNSPECIFIED, VehicleStopState.UNSPECIFIED,
          VehicleStopState.NEW, VehicleStopState.NEW,
          VehicleStopState.ENROUTE, VehicleStopState.ENROUTE,
          VehicleStopState.ARRIVED, VehicleStopState.ARRIVED);

  private static final ImmutableMap protoToState =
      ImmutableMap.of(
          VehicleStopState.UNSPECIFIED, VehicleStopState.UNSPECIFIED,
          VehicleStopState.NEW, VehicleStopState.NEW,
          VehicleStopState.ENROUTE, VehicleStopState.ENROUTE,
          VehicleStopState.ARRIVED, VehicleStopState.ARRIVED);

  /**
   * @return The waypoint of this stop.
   */
  public abstract Waypoint getWaypoint();

  /**
   * @return The current state of this stop.
   */
  @VehicleStopState
  public abstract int getVehicleStopState();

  /**
   * @return The list of tasks at this stop. This is guaranteed to be a non-empty list.
   */
  public abstract ImmutableList<TaskInfo> getTaskInfoList();

  /** Represents the possible states for a VehicleStop. */
  public @interface VehicleStopState {
    /** The default state for a VehicleStop. */
    int UNSPECIFIED = 0;

    /** The vehicle is not yet en route to the specified waypoint. */
    int NEW = 1;

    /** The vehicle is en-route to the specified waypoint. */
    int ENROUTE = 2;

    /** The vehicle has arrived at the destination. */
    int ARRIVED = 3;
  }

  public abstract static class Builder {

    /** Sets the waypoint. */
    public abstract Builder setWaypoint(Waypoint waypoint);

    /** Sets the vehicle stop state. */
    public abstract Builder setVehicleStopState(@VehicleStopState int vehicleStopState);

    /** Sets the task info list. */
    public abstract Builder setTaskInfoList(List<TaskInfo> taskInfoList);

    /**
     * Builds and returns an instance of {@link VehicleStop} with the configured properties.
     *
     * @return An instance of {@link VehicleStop}.
     */
    public VehicleStop build() {
      VehicleStop result = autoBuild();
      /* The task info list must not be empty. */
      Preconditions.checkArgument(!result.getTaskInfoList().isEmpty());
      return result;
    }

    public abstract VehicleStop autoBuild();
  }

  public static Builder builder() {
    // New stops start in NEW unless a state is set.
    return new VehicleStopBuilder().setVehicleStopState(VehicleStopState.NEW);
  }

  /**
   * The stop state is read from getItemCount(), and a value missing from the table becomes
   * UNSPECIFIED. A message with no items fails the non-empty task check in build().
   */
  public static VehicleStop fromProto(ItemsMessage2 proto) {
    Waypoint waypoint = Waypoint.builder().setLatLng(proto.getMeta().getPosition().getX(), proto.getMeta().getPosition().getY()).build();
    int vehicleStopState = (Integer) protoToState.getOrDefault(proto.getItemCount(), VehicleStopState.UNSPECIFIED);
    return builder()
        .setTaskInfoList(Lists.transform(proto.getItemList(), ProtoToTaskInfoFunction.INSTANCE))
        .setWaypoint(waypoint)
        .setVehicleStopState(vehicleStopState)
        .build();
  }

  /**
   * Returns null, not a message, when the waypoint has no position; callers must check for it.
   */
  public static ItemsMessage2 toProto(VehicleStop stop) {
    CoordinateKey position = stop.getWaypoint().getPosition();

    if (position == null) {
      return null;
    }

    // States absent from the table are written as UNSPECIFIED.
    Integer vehicleStopState = (Integer) stateToProto.getOrDefault(stop.getVehicleStopState(), VehicleStopState.UNSPECIFIED);
    AbstractList itemList = (AbstractList) Lists.transform(stop.getTaskInfoList(), TaskInfoToProtoFunction.INSTANCE);

    // Every direct write to instance is preceded by copyOnWrite(); keep that pairing when adding a
    // field.
    MessageBuilder5 itemsMsg = ItemsMessage2.newBuilder();
    itemsMsg.copyOnWrite();
    ItemsMessage2.setItemCount((ItemsMessage2) itemsMsg.instance, vehicleStopState);

    MessageBuilder5 metaMsg = MetaMessage.newBuilder();
    LatLngBuilder positionMsg = DoubleMessage.newBuilder();
    // fromProto reads x and y back as latitude and longitude, in that order.
    positionMsg.setLatitude(position.latitude);
    positionMsg.setLongitude(position.longitude);
    metaMsg.copyOnWrite();
    MetaMessage.setPosition((MetaMessage) metaMsg.instance, (DoubleMessage) positionMsg.build());
    itemsMsg.copyOnWrite();
    ItemsMessage2.setMeta((ItemsMessage2) itemsMsg.instance, (MetaMessage) metaMsg.build());

    itemsMsg.copyOnWrite();
    ItemsMessage2.addAllItemList((ItemsMessage2) itemsMsg.instance, itemList);
    return (ItemsMessage2) itemsMsg.build();
  }

  public abstract Builder toBuilder();
}
