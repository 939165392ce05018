/*
 * Message type with eight string fields defaulting to empty and three int fields, backed by a
 * shared default instance registered at class load. Static setters write directly to the given
 * instance, and dynamicMethod answers the message runtime's requests for metadata, new instances,
 * builders, the default instance and a lazily created parser.
 */
package app.transport;

public final class RouteRequest extends BaseMessage implements
        SchemaMessage {
    /**
     * Created on first request in dynamicMethod; volatile so the double-checked lock publishes it
     * fully.
     */
    private static volatile MessageParser parser;
    private static final RouteRequest DEFAULT_INSTANCE = new RouteRequest();

    /**
     * Builders come from the default instance, so this relies on the static initialization having
     * run.
     */
    public static RouteRequestBuilder newBuilder() {
        return (RouteRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private String name = "";

    private String title = "";

    private String description = "";

    private String host = "";

    private String path = "";

    private String query = "";

    private String fragment = "";

    private String scheme = "";

    private int pageSize;

    private int sortOrder;

    private int timeoutMillis;

    public static RouteRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(RouteRequest instance, String name) {
        instance.name = name;
    }

    public static void setTitle(RouteRequest instance, String title) {
        instance.title = title;
    }

    public static void setDescription(RouteRequest instance, String description) {
        instance.description = description;
    }

    public static void setHost(RouteRequest instance, String elements) {
        instance.host = elements;
    }

    public static void setPath(RouteRequest instance, String elements) {
        instance.path = elements;
    }

    public static void setQuery(RouteRequest instance, String elements) {
        instance.query = elements;
    }

    public static void setFragment(RouteRequest instance, String elements) {
        instance.fragment = elements;
    }

    public static void setScheme(RouteRequest instance, String elements) {
        instance.scheme = elements;
    }

    /**
     * Stores the enum's tag rather than the enum itself; setSortOrder does the same for
     * TimeoutUnit.
     */
    public static void setPageSize(RouteRequest instance, Priority value) {
        instance.pageSize = value.getTag();
    }

    public static void setSortOrder(RouteRequest instance, TimeoutUnit value) {
        instance.sortOrder = value.getTag();
    }

    public static void setTimeout(RouteRequest instance, int value) {
        instance.timeoutMillis = value;
    }

    // Answers the message runtime's per-type requests, selected by index.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Index is method minus one: 0 yields byte 1, 2 message info, 3 a new message, 4 a new
        // builder, 5 the default instance, 6 the parser, and anything else, including method 2,
        // null. Example: method 7 gives index 6 and the parser.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                return null;
                            }
                            MessageParser current = parser;
                            if (current == null) {
                                synchronized (RouteRequest.class) {
                                    // Rechecked under the class lock so concurrent first calls
                                    // create just one parser.
                                    current = parser;
                                    if (current == null) {
                                        current = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        parser = current;
                                    }
                                }
                            }
                            return current;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new RouteRequestBuilder(0);
                }
                return new RouteRequest();
            }
            // Eleven-element object array passed with the default instance to build the message
            // info.
            Object[] objects = {"", "", "", "", "", "", "", "", "", "", ""};
            return BaseMessage.newMessageInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers execute in textual
        // order.
        BaseMessage.registerDefaultInstance(RouteRequest.class, DEFAULT_INSTANCE);
    }
}
