// Stand-in for gRPC's retry of a RetriableStream as the Driver SDK copies it (not in the tree): the failed substream
// of a call that is to be retried.
package app.transport;

public final class RetryAttempt {
  public final RetriableStream retriableStream;
  public final Substream substream;

  public RetryAttempt(RetriableStream retriableStream, Substream substream) {
    this.retriableStream = retriableStream;
    this.substream = substream;
  }
}
