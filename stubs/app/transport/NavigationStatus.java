// Stand-in for the Driver SDK's navigation status of the vehicle reporter (not in the tree): the guidance state that
// FleetEventHandler tracks from the navigator's events, with its number in the messages (NavigationStatus2, the
// status enum that Fleet Engine's vehicle and the SDK's event log carry).
package app.transport;

import com.google.common.collect.ImmutableBiMap;

import java.util.Map;

public enum NavigationStatus {
  UNKNOWN_NAVIGATION_STATUS,
  NO_GUIDANCE,
  ENROUTE_TO_DESTINATION,
  OFF_ROUTE,
  ARRIVED_AT_DESTINATION;

  /** The message status of each status, both ways. */
  public static final ImmutableBiMap<NavigationStatus, NavigationStatus2> PROTO_VALUES;

  /** The status that the event log records for each status. */
  public static final Map<NavigationStatus, NavigationStatus2> LOGGING_STATUSES;

  static {
    ImmutableBiMap.Builder<NavigationStatus, NavigationStatus2> values = ImmutableBiMap.builder();
    for (NavigationStatus status : values()) {
      values.put(status, NavigationStatus2.valueOf(status.name()));
    }
    PROTO_VALUES = values.build();
    LOGGING_STATUSES = PROTO_VALUES;
  }
}
