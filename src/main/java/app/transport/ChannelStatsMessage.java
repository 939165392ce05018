/*
 * Protocol-buffer style message holding channel statistics: counters, activity values,
 * configuration sub-messages, extras and a timestamp. One default instance is created and
 * registered when the class loads, and newBuilder derives builders from it. Static setters write
 * straight into the instance they are given, and most reject null through getClass. dynamicMethod
 * is the single entry that answers requests for that instance, new instances, builders, message
 * info and a parser that is created lazily and then shared.
 */
package app.transport;

public final class ChannelStatsMessage extends MessageBase implements MessageOrBuilder {
    private static final ChannelStatsMessage DEFAULT_INSTANCE;
    private GnssTimestamp localAddress;
    private StatValue createdCount;
    private StatValue lastActivity;
    private ConfigMessage socketOptions;
    private ConfigMessage securityInfo;
    private FlagMessage2 extras;
    private StatValue sentBytes;
    private StatValue closedCount;
    private StatValue receivedBytes;
    private ConfigMessage callCounts;
    private static volatile MessageParser PARSER;

    static {
        // Registering hands this instance to MessageBase under this class once, at class load, and
        // getDefaultInstance returns this same object afterwards.
        ChannelStatsMessage channelStatsMessage = new ChannelStatsMessage();
        DEFAULT_INSTANCE = channelStatsMessage;
        MessageBase.registerDefaultInstance(ChannelStatsMessage.class, channelStatsMessage);
    }

    public static ChannelStatsMessageBuilder newBuilder() {
        return (ChannelStatsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCreatedCount(ChannelStatsMessage channelStatsMessage, StatValue statValue) {
        // getClass on null throws NullPointerException before the assignment, so a null stat
        // leaves the message unchanged; the other guarded setters behave the same way.
        statValue.getClass();
        channelStatsMessage.createdCount = statValue;
    }

    public static void setClosedCount(ChannelStatsMessage channelStatsMessage, StatValue statValue) {
        statValue.getClass();
        channelStatsMessage.closedCount = statValue;
    }

    public static void setCallCounts(ChannelStatsMessage channelStatsMessage, ConfigMessage configMessage) {
        configMessage.getClass();
        channelStatsMessage.callCounts = configMessage;
    }

    public static void setLastActivity(ChannelStatsMessage channelStatsMessage, StatValue statValue) {
        statValue.getClass();
        channelStatsMessage.lastActivity = statValue;
    }

    public static void setSocketOptions(ChannelStatsMessage channelStatsMessage, ConfigMessage configMessage) {
        configMessage.getClass();
        channelStatsMessage.socketOptions = configMessage;
    }

    public static void setSecurityInfo(ChannelStatsMessage channelStatsMessage, ConfigMessage configMessage) {
        configMessage.getClass();
        channelStatsMessage.securityInfo = configMessage;
    }

    public static void setExtras(ChannelStatsMessage channelStatsMessage, FlagMessage2 flagMessage2) {
        flagMessage2.getClass();
        channelStatsMessage.extras = flagMessage2;
    }

    public static void setSentBytes(ChannelStatsMessage channelStatsMessage, StatValue statValue) {
        statValue.getClass();
        channelStatsMessage.sentBytes = statValue;
    }

    public static void setReceivedBytes(ChannelStatsMessage channelStatsMessage, StatValue statValue) {
        statValue.getClass();
        channelStatsMessage.receivedBytes = statValue;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        MessageParser messageParser;
        // The request code is shifted down by one. Code 1 returns the byte 1, 3 the message info,
        // 4 a fresh instance, 5 a builder, 6 the default instance and 7 the parser; code 2 and
        // anything outside 1 to 7 give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", "", ""};
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ChannelStatsMessage();
            case 4:
                return new ChannelStatsMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: once PARSER is set, the volatile read skips the lock,
                // and the second read inside the lock makes concurrent first callers share a
                // single parser.
                messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ChannelStatsMessage.class) {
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

    public static ChannelStatsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLocalAddress(ChannelStatsMessage channelStatsMessage, GnssTimestamp gnssTimestamp) {
        // There is no getClass call here, so null is stored as given.
        channelStatsMessage.localAddress = gnssTimestamp;
    }
}
