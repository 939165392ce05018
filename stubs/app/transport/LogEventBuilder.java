// Stand-in: the builder of the Driver SDK's event-log message LogEvent (see there).
package app.transport;

public final class LogEventBuilder extends MessageBuilder5 implements SchemaMessage {
    public LogEventBuilder() {
        super(LogEvent.getDefaultInstance());
    }

    /** Sets the API-usage item the event carries. */
    public final LogEventBuilder setItem(BaseMessage item) {
        copyOnWrite();
        LogEvent.setItem((LogEvent) instance, item);
        return this;
    }

    /** Sets the transit config (a request or response record) the event carries, built from its builder. */
    public final LogEventBuilder setTransitConfig(MessageBuilder5 config) {
        copyOnWrite();
        LogEvent.setTransitConfig((LogEvent) instance, config.build());
        return this;
    }
}
