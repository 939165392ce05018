/*
 * Abstract forwarding listener: each of the five callbacks fetches getListener() afresh and passes
 * its arguments on unchanged. Subclasses supply the target and may override single callbacks to
 * intercept them.
 */
package app.transport;

/** A call that forwards each step to the call that {@link #getListener()} returns. */
public abstract class FallbackHandler extends ResponseListener {
  /**
   * Called again on every callback, so it may return a different listener over time.
   */
  public abstract ResponseListener getListener();

  @Override
  public void onError(String message, Throwable err) {
    getListener().onError(message, err);
  }

  @Override
  public void onComplete() {
    getListener().onComplete();
  }

  @Override
  public void onRequest(int count) {
    getListener().onRequest(count);
  }

  @Override
  public void onMessage(Object response) {
    getListener().onMessage(response);
  }

  @Override
  public void onHeaders(Publisher headers, ConnectionState askActivity) {
    getListener().onHeaders(headers, askActivity);
  }
}
