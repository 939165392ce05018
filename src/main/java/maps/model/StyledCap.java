/*
 * Cap style tagged by an int: the constructor swaps codes 1 and 2 when passing them to the
 * superclass and maps every other code to 0.
 */
package maps.model;

public final class StyledCap extends IconOptions {
  public final int styleType;
  public StyledCap(int styleType) {
    super(styleType == 1 ? 2 : (styleType == 2 ? 1 : 0), (null), (null));
    this.styleType = styleType;
  }

  public String toString() {
    switch (this.styleType) {
      case 0:
        return "[ButtCap]";
      case 1:
        return "[RoundCap]";
      }
    return "[SquareCap]";
  }
}
