package app.transport;

import app.query.Helpers;

/**
 * Thrown when a surrogate character is found without its matching pair.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {
  public UnpairedSurrogateException(int index, int length) {
    super(Helpers.joinMixed("Unpaired surrogate at index ", index, "", length));
  }
}
