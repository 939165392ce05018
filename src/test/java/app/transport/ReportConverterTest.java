/*
 * Builds route segment states straight through builder instances and runs them through the shared
 * converter, checking how vehicle, route and each segment map onto the trace record. Segments
 * carry either a long or a string value, and a segment with neither is expected to make conversion
 * fail.
 */
package app.transport;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A route segment state becomes a trace record: one item per segment value, named as the segment, typed by its case. */
public class ReportConverterTest {

  private static StatusValue segment(String name, Object value) {
    StatusValueBuilder builder = StatusValue.newBuilder();
    builder.copyOnWrite();
    StatusValue.setName((StatusValue) builder.instance, name);
    // A Long sets the long case and a String the string case; any other value, null included,
    // leaves the segment with only its name, which the second test relies on.
    if (value instanceof Long) {
      StatusValue.setLongValue((StatusValue) builder.instance, (Long) value);
    } else if (value instanceof String) {
      StatusValue.setStringValue((StatusValue) builder.instance, (String) value);
    }
    return (StatusValue) builder.build();
  }

  private static RouteSegmentState state(StatusValue... segments) {
    RouteSegmentStateBuilder builder = RouteSegmentState.newBuilder();
    builder.copyOnWrite();
    RouteSegmentState message = (RouteSegmentState) builder.instance;
    // Vehicle id and route name are fixed text so the assertions can compare label and version
    // against it.
    RouteSegmentState.setVehicleId(message, "vehicle-7");
    RouteSegmentState.setRouteName(message, "route-A");
    RouteSegmentState.setTimestamp(message, 1234L);
    for (StatusValue segment : segments) {
      RouteSegmentState.addSegment(message, segment);
    }
    return (RouteSegmentState) builder.build();
  }

  @Test
  public void segmentsBecomeTypedItemsOfTheRecord() {
    TraceRecord record = (TraceRecord) ReportConverter.INSTANCE.apply(
        state(segment("speed", 42L), segment("driver", "ana")));

    // The label comes from the vehicle id and the version from the route name.
    assertEquals("vehicle-7", record.getLabel());
    assertEquals("route-A", record.getVersion());
    // Items keep the segments' order, so index 0 is speed and index 1 is driver.
    assertEquals(2, record.getItemsCount());
    ProtoValue speed = (ProtoValue) record.getItemsList().get(0);
    assertEquals("speed", speed.getDescription());
    assertEquals(42L, speed.getLong());
    ProtoValue driver = (ProtoValue) record.getItemsList().get(1);
    assertEquals("driver", driver.getDescription());
    assertEquals("ana", driver.getString());
  }

  @Test(expected = NullPointerException.class)
  public void aSegmentWithoutValueIsRejected() {
    // A segment whose value case is unset makes the converter throw NullPointerException instead
    // of emitting an item.
    ReportConverter.INSTANCE.apply(state(segment("empty", null)));
  }
}
