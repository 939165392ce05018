/*
 * The four outcomes a processing step can report.
 */
package app.transport;

public enum ProcessingResult {
    PROCESSED,
    REFUSED,
    DROPPED,
    MISCARRIED
}
