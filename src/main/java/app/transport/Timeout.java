package app.transport;

/** The time limit of a sink's operations ({@link OutputStreamSink} is given one and keeps it). */
public class Timeout {
}
