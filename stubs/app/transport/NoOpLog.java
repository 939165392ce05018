// Stand-in for a Driver SDK internal (Phenotype client) that the copied AbstractRegistry names as its shared
// EMPTY_LOG: a log that records nothing (no member of it is called).
package app.transport;

public final class NoOpLog {
}
