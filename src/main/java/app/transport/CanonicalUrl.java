/*
 * Holds a URL's host, an effective port and its string form. Equality and hashing use only the
 * string form, so two instances built from URLs with the same text are equal.
 */
package app.transport;

public final class CanonicalUrl {
  public final String host;
  public final int port;
  public final String canonicalUrl;

  public CanonicalUrl(UrlParts url) {
    String scheme = url.scheme;
    host = url.host;
    canonicalUrl = url.toString();

    int port = url.port;
    // A port of -1 means the URL gave none. Then http gets 80 and https gets 443, so "https" with
    // -1 becomes 443. Any other scheme keeps -1.
    if (port == -1) {
      if (scheme.equals("http")) {
        port = 80;
      } else if (scheme.equals("https")) {
        port = 443;
      } else {
        port = -1;
      }
    }

    this.port = port; // may be -1!
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof CanonicalUrl) {
      final CanonicalUrl that = (CanonicalUrl) o;
      return that.canonicalUrl.equals(canonicalUrl);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return canonicalUrl.hashCode();
  }

  /**
   * Returns 0 to 15 for a hex digit of either case, so 'b' and 'B' both give 11, and returns -1
   * for any other char.
   */
  public static int hexDigitValue(char c) {
    if (c >= '0' && c <= '9') {
         return c - '0';
        } else if (c >= 'a' && c <= 'f') {
          return c - 'a' + 10;
         } else if (c >= 'A' && c <= 'F') {
           return c - 'A' + 10;
         } else {
           return -1;
         }
  }

  @Override
  public final String toString() {
    return canonicalUrl;
  }
}
