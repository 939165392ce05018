/*
 * Builds StatusValue messages from the default instance; setName calls copyOnWrite first, then
 * sets the name and returns this.
 */
package app.transport;

/** Builder of {@link StatusValue}. */
public final class StatusValueBuilder extends MessageBuilder5 implements MessageOrBuilder {
  public StatusValueBuilder() {
    super(StatusValue.getDefaultInstance());
  }

  public final StatusValueBuilder setName(String name) {
    copyOnWrite();
    StatusValue.setName((StatusValue) instance, name);
    return this;
  }
}
