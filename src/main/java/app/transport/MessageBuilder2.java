/*
 * Builder seeded from the MessageDefaults default instance; both constructors behave identically,
 * and the int argument is ignored.
 */
package app.transport;

public final class MessageBuilder2 extends MessageBuilder5 implements SchemaMessage {
  public MessageBuilder2() {
    super(MessageDefaults.getDefaultInstance());
  }
  
  public MessageBuilder2(int unused) {
    super(MessageDefaults.getDefaultInstance());
  }
}
