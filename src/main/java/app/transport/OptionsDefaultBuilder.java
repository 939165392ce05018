/*
 * Builder seeded with OptionsDefaultMessage's default instance; both constructors are equivalent,
 * since the int argument is ignored.
 */
package app.transport;

public final class OptionsDefaultBuilder extends ProtoBuilderBase implements MessageOrBuilder {
    public OptionsDefaultBuilder() {
        super(OptionsDefaultMessage.getDefaultInstance());
    }

    public OptionsDefaultBuilder(int i) {
        super(OptionsDefaultMessage.getDefaultInstance());
    }
}
