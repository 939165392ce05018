// Stand-in for the Driver SDK's store of counter transports (not in the tree): the data transport of each counter log
// source, by the log source's name.
package app.transport;

import com.google.android.datatransport.Transport;

import java.util.Map;

public final class CounterStore {
  public final Map<String, Transport> transports;

  public CounterStore(Map<String, Transport> transports) {
    this.transports = transports;
  }

  public Transport transportFor(String logSource) {
    return transports.get(logSource);
  }
}
