// Stand-in: the builder of the crash client-info message Settings1 (not in the tree).
package app.transport;

public final class Settings1Builder extends MessageBuilder5 {
  public Settings1Builder() {
    super(Settings1.getDefaultInstance());
  }
}
