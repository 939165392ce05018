package app.transport;

/**
 * A source of the schema information of lite message classes: whether it knows a class, and the
 * class's information. CompositeFactory asks its factories in turn.
 */
public interface MessageInfoFactory {
  boolean isSupported(Class cls);

  FieldInfo messageInfoFor(Class cls);
}
