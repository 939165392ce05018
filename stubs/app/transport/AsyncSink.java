// Stand-in for gRPC-OkHttp's AsyncSink as the Driver SDK copies it (not in the tree): the buffered sink of an HTTP/2
// connection's socket. Frames written to it collect in the buffer; complete segments, and everything on a flush, go
// on to the sink as ChannelWriteTasks run one at a time on the serializing executor, so the writer never waits for
// socket I/O. On close (DriverTaskRunnable's task 12) the buffer is written out and the sink and the socket are
// closed, each failure going to the exception handler (the SinkWriter's failure handler).
package app.transport;

import java.net.Socket;
import java.util.concurrent.Executor;

public final class AsyncSink extends SinkWriter {
  public final Object lock = new Object();
  public final Buffer2 buffer = new Buffer2();
  public final SinkWriter.FailureHandler exceptionHandler;
  public Socket socket;
  public boolean writeEnqueued;
  public boolean flushEnqueued;
  public int queuedControlFrames;
  private final Executor serializingExecutor;

  public AsyncSink(Executor serializingExecutor, SinkWriter.FailureHandler exceptionHandler) {
    super(exceptionHandler);
    this.exceptionHandler = exceptionHandler;
    this.serializingExecutor = serializingExecutor;
  }

  public void write(Buffer2 source, long byteCount) {
    synchronized (lock) {
      buffer.write(source, byteCount);
      if (writeEnqueued || flushEnqueued || buffer.completeSegmentByteCount() <= 0) {
        return;
      }
      writeEnqueued = true;
    }
    serializingExecutor.execute(new ChannelWriteTask(this, 0));
  }

  public void flush() {
    synchronized (lock) {
      if (flushEnqueued) {
        return;
      }
      flushEnqueued = true;
    }
    serializingExecutor.execute(new ChannelWriteTask(this, 1));
  }
}
