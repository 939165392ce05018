package app.transport;

/** The listener that a started call reports its headers, messages and close to. */
public abstract class Publisher {
}
