package app.transport;

/**
 * Writes to a sink that may not be there yet: a {@link WriteTask} run against it fails while {@code sink} is null,
 * and every failure of its work goes to the {@code failureHandler}.
 */
public class SinkWriter {
  /** Where the failures of the writes go. */
  public interface FailureHandler {
    void onException(Throwable error);
  }

  public volatile Sink sink;
  public final FailureHandler failureHandler;

  public SinkWriter(FailureHandler failureHandler) {
    this.failureHandler = failureHandler;
  }
}
