// Stand-in for the Driver SDK's crash event dispatcher (not in the tree): what CrashReporter hands its crash events
// to, the dispatcher, the executor they are sent on, the counter transports they go to and the counter client that
// DriverApi and CrashCallbacks log the process events with.
package app.transport;

import java.util.concurrent.ExecutorService;

public final class CrashDispatcher {
  public final Dispatcher dispatcher;
  public final ExecutorService executor;
  public final CounterStore counterStore;
  public final CounterClient client = new CounterClient();

  public CrashDispatcher(Dispatcher dispatcher, ExecutorService executor, CounterStore counterStore) {
    this.dispatcher = dispatcher;
    this.executor = executor;
    this.counterStore = counterStore;
  }
}
