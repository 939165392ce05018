// Stand-in for gRPC-OkHttp's AsyncSink as the Driver SDK copies it (not in the tree): the buffered sink of an HTTP/2
// connection's socket; on close (DriverTaskRunnable's task 12) the buffer is written out and the sink and the socket
// are closed, each failure going to the exception handler. Only the members that close uses.
package app.transport;

import java.net.Socket;

public final class AsyncSink {
  public final Buffer2 buffer = new Buffer2();
  public final SinkWriter.FailureHandler exceptionHandler;
  public Sink sink;
  public Socket socket;

  public AsyncSink(SinkWriter.FailureHandler exceptionHandler) {
    this.exceptionHandler = exceptionHandler;
  }
}
