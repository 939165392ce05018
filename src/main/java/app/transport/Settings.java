/*
 * Settings message that pairs a timestamp message with an enabled flag. Unlike the other messages
 * here, the default instance is created in its field initializer and only registered in the static
 * block. Java runs static initializers in text order, so the instance already exists when it is
 * registered. dynamicMethod uses an operation code to return instances, SettingsBuilder objects or
 * a lazily created parser.
 */
package app.transport;

import java.util.Objects;

public final class Settings extends MessageBase implements MessageOrBuilder {
    private static volatile MessageParser parser;
    private static final Settings DEFAULT_INSTANCE = new Settings();
    private TimestampMessage settings;
    private boolean enabled;

    @Override
    public final Object dynamicMethod(int methodNumber, Object arg1, Object arg2) {
        // Operation codes (minus one): 0 = initialized flag, 2 = schema info, 3 = new instance, 4 = new builder, 5 = default instance, 6 = parser
        switch (methodNumber - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Settings();
            case 4:
                return new SettingsBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field: the parser is created under the
                // class lock only when still null, so every caller gets the same one.
                MessageParser parser = Settings.parser;
                if (parser == null) {
                    synchronized (Settings.class) {
                        parser = Settings.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            Settings.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        MessageBase.registerDefaultInstance(Settings.class, DEFAULT_INSTANCE);
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void enable(Settings settings) {
        // enable only ever sets the flag to true; no method shown here clears it.
        settings.enabled = true;
    }

    public static void setSettings(Settings forSetting, TimestampMessage settings) {
        // A null settings message throws NullPointerException and leaves the instance unchanged.
        Objects.requireNonNull(settings);
        forSetting.settings = settings;
    }
}
