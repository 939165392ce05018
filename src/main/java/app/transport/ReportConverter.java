/*
 * Converts a RouteSegmentState into a TraceRecord. Each segment becomes a ProtoValue whose
 * description is the segment's name and whose single value is chosen by its value-case number. The
 * values are appended in iteration order. The event's route name, vehicle id, timestamp and
 * optional status payload are then copied onto the record, and the end time is taken at conversion
 * time.
 */
package app.transport;

import com.google.common.base.Function;

public final class ReportConverter implements Function {
  /**
   * Shared instance; the converter keeps no state between calls.
   */
  public static final ReportConverter INSTANCE = new ReportConverter();

  @Override
  public final Object apply(Object input) {
    RouteSegmentState statusEvent = (RouteSegmentState) input;
    MessageBuilder5 recordBuilder = TraceRecord.newBuilder();
    // A null event yields a built record with no items and no fields set.
    if (statusEvent == null) {
      return recordBuilder.build();
    }
    Object flags = statusEvent.getSegments();
    for (Object flag : (Iterable) flags) {
      MessageBuilder5 builder = ProtoValue.newBuilder();
      String name = ((StatusValue) flag).getName();
      // The setters write to builder.instance directly, so ensureMutable must run before each
      // write.
      builder.ensureMutable();
      ProtoValue.setDescription((ProtoValue) builder.instance, name);
      int caseVal = ((StatusValue) flag).getValueCaseNumber();
      // A case number of 0 ends conversion with a NullPointerException, since throw null throws
      // one.
      if (caseVal == 0) {
        throw null;
      }
      // Case numbers map as 1 to long, 2 to bool, 3 to double, 4 to string and 5 to bytes. For
      // example, case 3 becomes index 2 and sets a double. Any number above 5, or a negative one,
      // reaches the default branch.
      switch (caseVal - 1) {
        case 0:
          long longVal = ((StatusValue) flag).getLong();
          builder.ensureMutable();
          ProtoValue.setLong((ProtoValue) builder.instance, longVal);
          break;
        case 1:
          boolean boolVal = ((StatusValue) flag).getBool();
          builder.ensureMutable();
          ProtoValue.setBool((ProtoValue) builder.instance, boolVal);
          break;
        case 2:
          double doubleVal = ((StatusValue) flag).getDouble();
          builder.ensureMutable();
          ProtoValue.setDouble((ProtoValue) builder.instance, doubleVal);
          break;
        case 3:
          String stringVal = ((StatusValue) flag).getString();
          builder.ensureMutable();
          ProtoValue.setString((ProtoValue) builder.instance, stringVal);
          break;
        case 4:
          ByteData bytesVal = ((StatusValue) flag).getBytes();
          builder.ensureMutable();
          ProtoValue.setBytes((ProtoValue) builder.instance, bytesVal);
          break;
        default:
          throw new IllegalStateException("No known flag type");
      }
      ProtoValue value = (ProtoValue) builder.build();
      recordBuilder.ensureMutable();
      TraceRecord.addItems((TraceRecord) recordBuilder.instance, value);
    }

    String version = statusEvent.getRouteName();
    recordBuilder.ensureMutable();
    TraceRecord.setVersion((TraceRecord) recordBuilder.instance, version);
    String label = statusEvent.getVehicleId();
    recordBuilder.ensureMutable();
    TraceRecord.setLabel((TraceRecord) recordBuilder.instance, label);
    long startTime = statusEvent.getTimestamp();
    recordBuilder.ensureMutable();
    TraceRecord.setStartTime((TraceRecord) recordBuilder.instance, startTime);
    // The payload is only set when the event has a status; otherwise the record leaves it unset.
    if (statusEvent.hasStatus()) {
      ByteData status = statusEvent.getStatus();
      recordBuilder.ensureMutable();
      TraceRecord.setPayload((TraceRecord) recordBuilder.instance, status);
    }
    // The end time is the wall-clock time of conversion, while the start time comes from the
    // event.
    final long endTime = System.currentTimeMillis();
    recordBuilder.ensureMutable();
    TraceRecord.setEndTime((TraceRecord) recordBuilder.instance, endTime);
    return recordBuilder.build();
  }
}
