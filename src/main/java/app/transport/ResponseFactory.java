/*
 * Creates a ResponseListener from a stream, its call options and the next factory.
 */
package app.transport;

public interface ResponseFactory {
  ResponseListener create(Stream method,
      CallOptions callOptions, TransportFactory next);
}
