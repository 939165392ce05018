/*
 * Abstract transport that re-declares cancel as abstract, so subclasses must supply it instead of
 * inheriting the throwing default.
 */
package app.transport;

public abstract class BaseTransport extends ClientTransport {

    public abstract void finish();

    public abstract String getName();

    public abstract int priority();

    @Override
    public abstract void cancel();
}
