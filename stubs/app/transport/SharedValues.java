// Stand-in for a Driver SDK internal (not in the tree): the one SharedValue that TaskResultAdapter's kind 7 holds.
package app.transport;

public final class SharedValues {
  public static final SharedValue DEFAULT = new SharedValue();

  private SharedValues() {}
}
