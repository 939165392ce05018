// Stand-in for the Driver SDK's holder of the GNSS logging flags (named by RidesharingDriverApi): get() hands out the
// tree's Phenotype flags of the CABRIO_DRIVER namespace (CabrioDriverFlags: recorded, columns, timestamp, accuracy,
// enabled), made once.
package transport;

import app.transport.CabrioDriverFlags;
import app.transport.StreamInfo;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class GnssConfigSource {
    public static final GnssConfigSource INSTANCE = new GnssConfigSource();

    private final Supplier<StreamInfo> flags = Suppliers.memoize(CabrioDriverFlags::new);

    private GnssConfigSource() {}

    public final StreamInfo get() {
        return flags.get();
    }
}
