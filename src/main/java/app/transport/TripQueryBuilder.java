/*
 * Builder seeded with TripQuery's default instance; the int constructor, which dynamicMethod calls
 * for code 5, ignores its argument.
 */
package app.transport;

public final class TripQueryBuilder extends MessageBuilder5 implements SchemaMessage {
    public TripQueryBuilder() {
        super(TripQuery.getDefaultInstance());
    }

    public TripQueryBuilder(int i) {
        this();
    }
}
