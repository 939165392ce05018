// Stand-in for the Driver SDK's shared default that RidesharingDriverApi hands its logger factory (the delivery graph
// hands it GzipCodec.BUFFER_POOL there): a holder of that same task dispatcher.
package transport;

import app.transport.GzipCodec;
import app.transport.ValueHolder;

public final class DefaultValues {
    public static final ValueHolder HOLDER = ValueHolder.of(GzipCodec.BUFFER_POOL);

    private DefaultValues() {}
}
