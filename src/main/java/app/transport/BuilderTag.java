package app.transport;

/** Marks the constructor that a message's dynamic method uses to make its builder ({@link LiteBuilder}). */
public final class BuilderTag {
  private BuilderTag() {
  }
}
