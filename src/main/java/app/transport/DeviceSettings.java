/*
 * Holds a device settings message (an enabled flag, a power mode, interactive, power save and
 * location mode flags, a label and a list of extras) that is reached through its shared default
 * instance, parseFrom and two getters. A static block creates the default instance and registers
 * it with BaseMessage when the class initialises, so it exists before any static member runs.
 * dynamicMethod answers integer requests for schema info, new instances, builders, the default
 * instance or a lazily created parser. parseFrom reads a message from a stream through that same
 * default instance.
 */
package app.transport;

import java.io.IOException;
import java.io.InputStream;

/**
 * Represents device settings information.
 */
public final class DeviceSettings extends BaseMessage
    implements SchemaMessage 
{

    private int bitField0_;
    private boolean enabled_;
    private int powerMode_;
    private boolean interactive_;
    private boolean powerSaveMode_;
    private boolean locationMode_;
    private String label_ = "";
    private ProtoList
            extras_ = emptyProtobufList();

    private static final DeviceSettings DEFAULT_INSTANCE;
    static {
        // Registration happens inside the static initialiser so DEFAULT_INSTANCE and the
        // BaseMessage registry are set together, before getDefaultInstance or parseFrom can be
        // called.
        DeviceSettings defaultInstance = new DeviceSettings();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage.registerDefaultInstance(DeviceSettings.class, defaultInstance);
    }

    public static DeviceSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Dispatches on method minus one. Method 1 returns the byte 1, 3 builds message info, 4
     * returns a new empty instance, 5 a new DeviceSettingsBuilder, 6 the default instance and 7
     * the parser. Method 2 and any value outside 1 to 7 fall to default and return null; arg1 and
     * arg2 are never read.
     */
    @Override
    public final Object dynamicMethod(
            int method,
            Object arg1,
            Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects =
                        new Object[] {"", "", "", "", "", EnumVerifier2.INSTANCE, "", "", ""};
                String info =
                        "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new DeviceSettings();
            case 4:
                return new DeviceSettingsBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Reads the volatile PARSER once and takes the class lock only while it is
                    // null, re-checking under the lock. Concurrent first calls therefore publish a
                    // single DefaultInstanceParser, and later calls skip the lock.
                    MessageParser path =
                            PARSER;
                    if (path == null) {
                        synchronized (DeviceSettings.class) {
                            path =
                                    PARSER;
                            if (path == null) {
                                path =
                                        new DefaultInstanceParser(
                                                DEFAULT_INSTANCE);
                                PARSER = path;
                            }
                        }
                    }
                    return path;
                }
            default:
                return null;
        }
    }

    /**
     * Uses DEFAULT_INSTANCE as the prototype and casts the result; stream failures surface as
     * IOException.
     */
    public static DeviceSettings parseFrom(
            InputStream stream,
            MessageRegistry extensionRegistry)
            throws IOException {
        return (DeviceSettings) parseMessage(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    /**
     * Assigned only under the class lock in dynamicMethod; volatile so a thread that reads it
     * non-null also sees the finished parser.
     */
    private static volatile MessageParser PARSER;

    public final String getLabel() {
        return label_;
    }

    public final boolean getEnabled() {
        return enabled_;
    }
}
