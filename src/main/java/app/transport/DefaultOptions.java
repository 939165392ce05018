/*
 * Both constructors start from Settings2's default instance; the int argument is ignored.
 */
package app.transport;

public final class DefaultOptions extends ProtoBuilderBase implements MessageOrBuilder {
    public DefaultOptions() {
        super(Settings2.getDefaultInstance());
    }

    public DefaultOptions(int i) {
        super(Settings2.getDefaultInstance());
    }
}
