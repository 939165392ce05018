// Stand-in for gRPC's RetriableStream.Substream as the Driver SDK copies it (not in the tree): one attempt of a
// retriable call, with its stream, how many attempts came before it, whether it closed and whether it outgrew the
// call's buffer (then it cannot be replayed).
package app.transport;

public final class Substream {
  public final ClientStream stream;
  public final int previousAttempts;
  public boolean closed;
  public boolean bufferLimitExceeded;

  public Substream(ClientStream stream, int previousAttempts) {
    this.stream = stream;
    this.previousAttempts = previousAttempts;
  }
}
