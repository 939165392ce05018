// Stand-in for a Driver SDK internal (Phenotype's Flag as the SDK copies it; not in the tree): a named flag value of
// one type: 1 long, 2 boolean, 3 double, 4 String, 5 bytes; only the value of its type is set.
package app.transport;

public final class Flag {
  public final String name;
  public final int type;
  public final long longValue;
  public final boolean booleanValue;
  public final double doubleValue;
  public final String stringValue;
  public final byte[] bytesValue;

  private Flag(String name, int type, long longValue, boolean booleanValue, double doubleValue, String stringValue,
      byte[] bytesValue) {
    this.name = name;
    this.type = type;
    this.longValue = longValue;
    this.booleanValue = booleanValue;
    this.doubleValue = doubleValue;
    this.stringValue = stringValue;
    this.bytesValue = bytesValue;
  }

  public Flag(String name, long value) {
    this(name, 1, value, false, 0.0d, null, null);
  }

  public Flag(String name, boolean value) {
    this(name, 2, 0L, value, 0.0d, null, null);
  }

  public Flag(String name, double value) {
    this(name, 3, 0L, false, value, null, null);
  }

  public Flag(String name, String value) {
    this(name, 4, 0L, false, 0.0d, value, null);
  }

  public Flag(String name, byte[] value) {
    this(name, 5, 0L, false, 0.0d, null, value);
  }
}
