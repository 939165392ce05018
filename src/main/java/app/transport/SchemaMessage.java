/*
 * A contract that gives access to a default message and an initialization check.
 */
package app.transport;

public abstract interface SchemaMessage
{
  public abstract MessageOrBuilder getDefaultMessage();
  
  public abstract boolean isInitialized();
}
