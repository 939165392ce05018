package app.transport;

/** A parsed URL: the scheme, host and port that {@link CanonicalUrl} reads; -1 stands for no port. */
public final class UrlParts {
  public final String scheme;
  public final String host;
  public final int port;

  public UrlParts(String scheme, String host, int port) {
    this.scheme = scheme;
    this.host = host;
    this.port = port;
  }

  @Override
  public String toString() {
    return port == -1 ? scheme + "://" + host : scheme + "://" + host + ":" + port;
  }
}
