// Stand-in for gRPC's RetriableStream.Substream as the Driver SDK copies it (not in the tree): one attempt of a
// retriable call, with its stream and how many attempts came before it.
package app.transport;

public final class Substream {
  public final ClientStream stream;
  public final int previousAttempts;

  public Substream(ClientStream stream, int previousAttempts) {
    this.stream = stream;
    this.previousAttempts = previousAttempts;
  }
}
