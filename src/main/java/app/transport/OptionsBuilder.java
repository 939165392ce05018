/*
 * Builder seeded with ProtoWaypoint's default instance; the int constructor ignores its argument
 * and behaves the same.
 */
package app.transport;

public final class OptionsBuilder extends ProtoBuilderBase implements MessageOrBuilder {
    public OptionsBuilder() {
        super(ProtoWaypoint.getDefaultInstance());
    }

    public OptionsBuilder(int i) {
        super(ProtoWaypoint.getDefaultInstance());
    }
}
