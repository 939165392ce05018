// Stand-in for a Play services measurement internal (not served): the conditional properties that the service gave,
// as the list handed to the caller (a copy; none gives an empty list).
package measurement;

import java.util.ArrayList;
import java.util.List;

public final class PropertyLists {
  private PropertyLists() {}

  public static ArrayList convert(List properties) {
    return properties == null ? new ArrayList<>() : new ArrayList<>(properties);
  }
}
