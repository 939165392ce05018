// Stand-in: the builder of the Driver SDK's event-log message CounterFragment (see there).
package app.transport;

public final class CounterFragmentBuilder extends MessageBuilder5 implements SchemaMessage {
    public CounterFragmentBuilder() {
        super(CounterFragment.getDefaultInstance());
    }
}
