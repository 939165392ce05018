/*
 * Message with no declared fields apart from a list set in the constructor. It follows the same
 * pattern as the sibling messages: a default instance registered at class load, a lazily built
 * parser behind dynamicMethod, and parseFrom, which decodes bytes against the default instance.
 */
package app.transport;

import com.google.android.gms.internal.transportation_driver.zzym;

public final class EmptyMessage extends MessageBase implements MessageOrBuilder {
    private static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private ProtoList unknownFields;

    static {
        EmptyMessage emptyMessage = new EmptyMessage();
        DEFAULT_INSTANCE = emptyMessage;
        MessageBase.registerDefaultInstance(EmptyMessage.class, emptyMessage);
    }

    public EmptyMessage() {
        // Each new instance, the default one included, starts with the list from
        // emptyProtobufList, so getUnknownFields on a fresh instance returns that list rather than
        // null.
        this.unknownFields = MessageBase.emptyProtobufList();
    }

    public static EmptyMessage parseFrom(byte[] bArr) throws zzym {
        // Parsing goes through MessageBase with the registered default instance passed as the
        // template; malformed bytes surface as the declared checked exception.
        return (EmptyMessage) MessageBase.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        MessageParser messageParser;
        // Same request codes as the other messages: 3 builds message info from a one-entry array,
        // 4 and 5 create an instance and a builder, and 7 returns the shared parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {""};
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new EmptyMessage();
            case 4:
                return new EmptyMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (EmptyMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
    }

    public static EmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyMessage defaultInstance() {
        // Returns the same object as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

    public final ProtoList getUnknownFields() {
        return this.unknownFields;
    }
}
