/*
 * Builds StatValue messages from its default instance; StatValue.of casts createBuilder's result
 * to it.
 */
package app.transport;

/** Builder of {@link StatValue}. */
public final class StatValueBuilder extends MessageBuilder5 implements MessageOrBuilder {
  public StatValueBuilder() {
    super(StatValue.getDefaultInstance());
  }
}
