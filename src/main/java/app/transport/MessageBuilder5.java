package app.transport;

/**
 * Builder of a lite message: the setters of the message class write to {@link #instance} after
 * {@link #copyOnWrite()}; build() hands the instance out, and the next write works on a copy.
 */
public abstract class MessageBuilder5 implements MessageOrBuilder {
  public final BaseMessage defaultInstance;
  public BaseMessage instance;

  protected MessageBuilder5(BaseMessage defaultInstance) {
    this.defaultInstance = defaultInstance;
    this.instance = defaultInstance.newMutableInstance();
  }

  /** Makes the instance writable: after build() the builder goes on with a copy. */
  public final void copyOnWrite() {
    if (!instance.isMutable()) {
      copyOnWriteInternal();
    }
  }

  /** The same as {@link #copyOnWrite()}, under the name the Driver SDK's message writers call. */
  public final void ensureMutable() {
    copyOnWrite();
  }

  protected void copyOnWriteInternal() {
    BaseMessage copy = defaultInstance.newMutableInstance();
    BaseMessage.mergeFields(copy, instance);
    instance = copy;
  }

  public final MessageBuilder5 mergeFrom(BaseMessage message) {
    copyOnWrite();
    BaseMessage.mergeFields(instance, message);
    return this;
  }

  public final BaseMessage buildPartial() {
    if (instance.isMutable()) {
      instance.makeImmutable();
    }
    return instance;
  }

  public final BaseMessage build() {
    BaseMessage message = buildPartial();
    if (!message.isInitialized()) {
      throw new IllegalStateException("Message was missing required fields.");
    }
    return message;
  }

  public BaseMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final BaseMessage getDefaultMessage() {
    return defaultInstance;
  }

  @Override
  public final boolean isInitialized() {
    return instance.isInitialized();
  }
}
