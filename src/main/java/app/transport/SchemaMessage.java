package app.transport;

public abstract interface SchemaMessage
{
  public abstract ProtoMessage getDefaultMessage();
  
  public abstract boolean isInitialized();
}
