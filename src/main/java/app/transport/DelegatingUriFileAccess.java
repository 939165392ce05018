package app.transport;

/** A {@link UriFileAccess} over another backend: every operation goes to {@code delegate} with its URI mapped. */
public abstract class DelegatingUriFileAccess extends UriFileAccess {
  public final FileBackend delegate;

  protected DelegatingUriFileAccess(FileBackend delegate) {
    this.delegate = delegate;
  }
}
