// Stand-in for gRPC's ManagedChannelImpl.ConfigSelectingClientCall as the Driver SDK copies it (not in the tree): on
// start, the call's config is selected; a failed selection closes the call with its status, otherwise the call is
// made on the channel with the selected method config and the later calls go to it.
package app.transport;

import java.util.concurrent.Executor;

public final class RetryStream extends ResponseListener {
  private final Picker selector;
  private final TransportFactory channel;
  private final Executor callExecutor;
  private final Stream method;
  private final CallOptions callOptions;
  private ResponseListener delegate;

  public RetryStream(Picker selector, TransportFactory channel, Executor callExecutor, Stream method,
      CallOptions callOptions) {
    this.selector = selector;
    this.channel = channel;
    this.callExecutor = callExecutor;
    this.method = method;
    this.callOptions = callOptions;
  }

  @Override
  public void onHeaders(Publisher listener, ConnectionState headers) {
    UploadRequest result = selector.create();
    if (!result.status.isOk()) {
      delegate = new NoOpLogger(0);
      callExecutor.execute(() -> listener.send(new ConnectionState(), result.status));
      return;
    }
    PickerConfig methodConfig =
        result.config instanceof ServiceConfig ? ((ServiceConfig) result.config).getMethodConfig(method) : null;
    CallOptions options = methodConfig != null ? callOptions.withOption(PickerConfig.KEY, methodConfig) : callOptions;
    delegate = channel.newStream(method, options);
    delegate.onHeaders(listener, headers);
  }

  @Override
  public void onError(String message, Throwable cause) {
    if (delegate != null) {
      delegate.onError(message, cause);
    }
  }

  @Override
  public void onComplete() {
    delegate.onComplete();
  }

  @Override
  public void onRequest(int count) {
    delegate.onRequest(count);
  }

  @Override
  public void onMessage(Object message) {
    delegate.onMessage(message);
  }
}
