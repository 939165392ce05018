/*
 * Defines a message type with one boolean field. create builds a populated instance, while
 * getDefaultInstance and dynamicMethod serve the shared default that the static initializer
 * registers with BaseMessage.
 */
package app.transport;

public final class FlagMessage2 extends BaseMessage implements MessageOrBuilder {

  private static final FlagMessage2 DEFAULT_INSTANCE;
  private static volatile MessageParser parser;
  private boolean enabled;

  public static FlagMessage2 create(boolean enabled) {
    FlagMessage2Builder message = (FlagMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    // The enabled field is written directly on message.instance, so an instance that is not
    // mutable is first replaced through copyOnWrite.
    if (!message.instance.isMutable()) {
      message.copyOnWrite();
    }
    FlagMessage2 instance = (FlagMessage2) message.instance;
    instance.enabled = enabled;
    return (FlagMessage2) message.build();
  }

  public static FlagMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int i, Object obj, Object obj2) {
    switch (i-1) {
      default:
        return null;
      case 0:
        return (byte) 1;
      case 2:
        // Here the schema is a RawMessageInfo built directly, rather than one made through
        // BaseMessage.newMessageInfo as the other messages do.
        return new RawMessageInfo(
                DEFAULT_INSTANCE,
                "",
                new Object[]{""});
      case 3:
        return new FlagMessage2();
      case 4:
        return new FlagMessage2Builder(0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile field is read once outside the lock and again
        // inside it, so only one parser is created and other threads see it fully built.
        MessageParser schema = parser;
        if (schema == null) {
          synchronized (FlagMessage2.class) {
            schema = parser;
            if (schema == null) {
              schema = new DefaultInstanceParser(DEFAULT_INSTANCE);
              parser = schema;
            }
          }
        }
        return schema;
    }
  }

  static {
    FlagMessage2 flagConfig;
    flagConfig = new FlagMessage2();
    DEFAULT_INSTANCE = flagConfig;
    BaseMessage.registerDefaultInstance(FlagMessage2.class, flagConfig);
  }
}
