package signature;

/**
 * Holds the callback type that a bar data source creates and releases its bars for
 * (BarDataSource.createBar/releaseBar). No caller reads a member of either.
 */
public final class CaptureSignatureFragment {
    private CaptureSignatureFragment() {
    }

    public interface Callback {
    }
}
