// Stand-in for a Play services measurement internal (not served): hands a call's result list to the caller's callback.
package measurement;

import java.util.List;

import remote.ResultCallback;

public final class ResultDispatcher {
  public void deliverList(ResultCallback callback, List list) {
    callback.onResult(list);
  }
}
