// Stand-in for a constant of S2's polyline coder as the Driver SDK copies it (not in the tree): the version byte of
// S2's lossless polyline encoding, in which RoutePath writes the route segment.
package app.transport;

public final class PolylineEncoding {
  public static final int VERSION = 1;

  private PolylineEncoding() {}
}
