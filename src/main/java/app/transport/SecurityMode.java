/*
 * Three security modes; their declaration order fixes each constant's ordinal.
 */
package app.transport;

public enum SecurityMode {
    FAKE,
    MTLS,
    CUSTOM_MANAGERS
}
