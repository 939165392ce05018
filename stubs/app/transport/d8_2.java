package app.transport;

/**
 * Stand-in for gRPC's ClientInterceptor under the Driver SDK's obfuscated name: sees each new call of a channel and
 * may wrap it; {@code next} makes the call it wraps.
 */
public interface d8_2 {
  b8_2 zzc(Stream method, CallOptions options, y7_2 next);
}
