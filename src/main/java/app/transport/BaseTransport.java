package app.transport;

public abstract class BaseTransport extends ClientTransport {

    public abstract void finish();

    @Override
    public abstract void cancel();
}
