/*
 * Builder seeded with SettingsDefaultMessage's default instance; both constructors are equivalent,
 * since the int argument is ignored.
 */
package app.transport;

public final class SettingsDefaultBuilder extends ProtoBuilderBase implements MessageOrBuilder {
    public SettingsDefaultBuilder() {
        super(SettingsDefaultMessage.getDefaultInstance());
    }

    public SettingsDefaultBuilder(int i) {
        super(SettingsDefaultMessage.getDefaultInstance());
    }
}
