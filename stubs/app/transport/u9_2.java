// Stand-in for gRPC's ManagedChannel under the Driver SDK's obfuscated name (ManagedChannelImpl as ib_2 builds it;
// Fleet Engine's server can't be had): a channel to its target whose calls run through the interceptors, the last
// added first, and then reach the in-memory LocalFleetEngine with the token of their authorization header. The
// request is handled on the channel's executor, the listener runs on the call's executor (the channel's if the call
// has none). f() shuts the channel down (new calls fail with UNAVAILABLE), g(unit) waits up to one unit for the
// calls under way to end.
package app.transport;

import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.LocalFleetEngine;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class u9_2 extends y7_2 {
  private static final MetadataKey AUTHORIZATION = new BinaryMetadataKey("authorization", ea_2.d);

  public final String target;
  private final Executor executor;
  private final List<d8_2> interceptors;
  private boolean shutdown;
  private int callsUnderWay;

  u9_2(String target, Executor executor, List<d8_2> interceptors) {
    this.target = target;
    this.executor = executor;
    this.interceptors = interceptors;
  }

  @Override
  public b8_2 d(Stream method, CallOptions options) {
    y7_2 next = new y7_2() {
      @Override
      public b8_2 d(Stream method, CallOptions options) {
        return new FleetEngineCall(method, options);
      }
    };
    for (d8_2 interceptor : interceptors) {
      final y7_2 inner = next;
      next = new y7_2() {
        @Override
        public b8_2 d(Stream method, CallOptions options) {
          return interceptor.zzc(method, options, inner);
        }
      };
    }
    return next.d(method, options);
  }

  /** Shuts the channel down: calls under way go on, new ones fail. */
  public synchronized u9_2 f() {
    shutdown = true;
    notifyAll();
    return this;
  }

  /** Waits up to one {@code unit} for the channel to be shut down with no call under way. */
  public synchronized boolean g(TimeUnit unit) throws InterruptedException {
    long deadline = System.nanoTime() + unit.toNanos(1);
    while (!shutdown || callsUnderWay > 0) {
      long left = deadline - System.nanoTime();
      if (left <= 0) {
        return false;
      }
      TimeUnit.NANOSECONDS.timedWait(this, left);
    }
    return true;
  }

  private synchronized boolean begin() {
    if (shutdown) {
      return false;
    }
    callsUnderWay++;
    return true;
  }

  private synchronized void end() {
    callsUnderWay--;
    notifyAll();
  }

  /** One unary call to the in-memory Fleet Engine. */
  private final class FleetEngineCall extends b8_2 {
    private final Stream method;
    private final Executor callExecutor;
    private a8_2 listener;
    private ea_2 headers;
    private Object request;
    private boolean closed;

    FleetEngineCall(Stream method, CallOptions options) {
      this.method = method;
      this.callExecutor = options.executor != null ? options.executor : executor;
    }

    @Override
    public void zza(a8_2 listener, ea_2 headers) {
      this.listener = listener;
      this.headers = headers;
    }

    @Override
    public void request(int numMessages) {}

    @Override
    public void sendMessage(Object message) {
      request = message;
    }

    @Override
    public void halfClose() {
      if (!begin()) {
        close(Metadata.UNAVAILABLE.withDescription("Channel shutdown invoked"), null);
        return;
      }
      executor.execute(() -> {
        try {
          String authorization = (String) headers.get(AUTHORIZATION);
          String token = authorization != null && authorization.startsWith("Bearer ")
              ? authorization.substring("Bearer ".length()) : authorization;
          BaseMessage response = LocalFleetEngine.getInstance()
              .call(method.fullMethodName, method.requestMarshaller.marshal(request), token);
          close(Metadata.OK, method.responseMarshaller.marshal(response));
        } catch (RuntimeException e) {
          close(Metadata.fromThrowable(e), null);
        } finally {
          end();
        }
      });
    }

    @Override
    public void zzb(String message, Throwable cause) {
      Metadata status = Metadata.CANCELLED;
      if (message != null) {
        status = status.withDescription(message);
      }
      close(cause != null ? status.withCause(cause) : status, null);
    }

    /** Reports the response (if any) and the close to the listener, once. */
    private void close(Metadata status, Object response) {
      synchronized (this) {
        if (closed) {
          return;
        }
        closed = true;
      }
      callExecutor.execute(() -> {
        if (response != null) {
          listener.onMessage(response);
        }
        listener.onClose(status, new ea_2());
      });
    }
  }
}
