package app.transport;

public interface ResponseFactory {
  ResponseListener create(Stream method,
      CallSettings callOptions, TransportFactory next);
}
