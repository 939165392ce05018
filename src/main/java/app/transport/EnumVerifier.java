package app.transport;

/** Tells whether a number is a known value of one enum. */
public interface EnumVerifier {
  boolean isValid(int number);
}
