// Stand-in for a Driver SDK internal that the copied GzipCodec implements and FlagFactory.customSetting takes: turns
// the stored bytes of a value into the value (for a proto flag, the message parsed from its bytes).
package app.transport;

public interface ObjectParser {
  Object decodeBytes(Object bytes);
}
