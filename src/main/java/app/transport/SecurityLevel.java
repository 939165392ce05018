/*
 * Three protection levels in ordinal order: none, integrity alone, then privacy with integrity.
 */
package app.transport;

public enum SecurityLevel {
    NONE,
    INTEGRITY,
    PRIVACY_AND_INTEGRITY,
}
