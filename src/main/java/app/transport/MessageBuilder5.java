package app.transport;

/**
 * Builder of a lite message: the setters of the message class write to {@link #instance} after
 * {@link #copyOnWrite()}; build() hands the instance out, and the next write works on a copy.
 */
public abstract class MessageBuilder5 implements MessageOrBuilder, MessageBuilder {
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
    ensureBuilderOwned();
  }

  /** Gives the builder its own mutable copy of the instance (a builder of extendable messages also copies their extensions). */
  public void ensureBuilderOwned() {
    BaseMessage copy = defaultInstance.newMutableInstance();
    BaseMessage.mergeFields(copy, instance);
    instance = copy;
  }

  public final MessageBuilder5 mergeFrom(BaseMessage message) {
    copyOnWrite();
    BaseMessage.mergeFields(instance, message);
    return this;
  }

  @Override
  public final MessageBuilder mergeFrom3(ProtoMessage message) {
    return mergeFrom((BaseMessage) message);
  }

  /** Reads the fields of input through the message type's schema into the instance. */
  @Override
  public final MessageBuilder mergeFrom2(CodedInputStream input, MessageRegistry registry) throws java.io.IOException {
    copyOnWrite();
    SchemaRegistry.INSTANCE.getSchema(instance.getClass()).mergeFrom(instance, new Reader(input), registry);
    return this;
  }

  @Override
  public final BaseMessage buildPartial() {
    return getDefaultInstanceForType();
  }

  /** The same as {@link #buildPartial()}, under the name the builders of extendable messages give it. */
  public ProtoMessage getMessageOrBuilder() {
    return (ProtoMessage) buildPartial();
  }

  public final BaseMessage build() {
    BaseMessage message = buildPartial();
    if (!message.isInitialized()) {
      throw new IllegalStateException("Message was missing required fields.");
    }
    return message;
  }

  /** Seals the instance and hands it out (buildPartial() under the name the extendable builders override). */
  public BaseMessage getDefaultInstanceForType() {
    if (instance.isMutable()) {
      instance.makeImmutable();
    }
    return instance;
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
