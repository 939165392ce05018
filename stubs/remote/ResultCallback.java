// Stand-in for a Play services measurement internal (not served): the caller's callback that takes a result list.
package remote;

import java.util.List;

public interface ResultCallback {
  void onResult(List results);
}
