package app.transport;

/** A source of two values that {@link ProviderAdapter}s hand out, one adapter each. */
public interface ProviderModule {
  Object getItems();

  Object getResult();
}
