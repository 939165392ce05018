package app.transport;

/** Stand-in for gRPC's channel-trace event severity under the Driver SDK copy's name, in gRPC's order. */
public enum EventSeverity {
  CT_UNKNOWN,
  CT_INFO,
  CT_WARNING,
  CT_ERROR
}
