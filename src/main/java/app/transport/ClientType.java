/*
 * Lists the four SDK client kinds. It maps each kind to its ResultCode constant in one map, and to
 * its Priority constant in a legacy map.
 */
package app.transport;

public enum ClientType {
    UNSPECIFIED,
    CONSUMER,
    DRIVER,
    JAVASCRIPT;

    public static final com.google.common.collect.ImmutableMap SDK_TYPE_MAP = com.google.common.collect.ImmutableMap.of(UNSPECIFIED, ResultCode.SDK_TYPE_UNSPECIFIED, CONSUMER, ResultCode.CONSUMER, DRIVER, ResultCode.DRIVER, JAVASCRIPT, ResultCode.JAVASCRIPT);
    public static final com.google.common.collect.ImmutableMap LEGACY_SDK_TYPE_MAP = com.google.common.collect.ImmutableMap.of(UNSPECIFIED, Priority.SDK_TYPE_UNSPECIFIED, CONSUMER, Priority.CONSUMER, DRIVER, Priority.DRIVER, JAVASCRIPT, Priority.JAVASCRIPT);
}
