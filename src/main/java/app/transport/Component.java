package app.transport;

/** Something registered under a process-unique id (the base type of {@link Nestable}). */
public interface Component {
  NamedTypeId getTypeId();
}
