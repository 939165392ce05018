/*
 * Builder that starts from the EntryList default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

/** Builder of {@link EntryList}. */
public final class EntryListMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public EntryListMessageBuilder() {
        super(EntryList.getDefaultInstance());
    }

    public EntryListMessageBuilder(int unused) {
        this();
    }
}
