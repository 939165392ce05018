// Stand-in for S2's S2Point as the Driver SDK copies it (not in the tree): a point on the unit sphere, the vertex of a
// route polyline (RoutePath).
package app.transport;

public final class UnitVector {
  public final double x;
  public final double y;
  public final double z;

  public UnitVector(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }
}
