/*
 * Abstract callbacks for a call's headers, individual messages, request counts, completion and
 * errors.
 */
package app.transport;

public abstract class ResponseListener {
  public abstract void onError(String message, Throwable err);

  public abstract void onComplete();

  public abstract void onRequest(int count);

  public abstract void onMessage(Object response);

  public abstract void onHeaders(Publisher headers, ConnectionState askActivity);
}
