// Stand-in for Firestore core's view of a query (Firestore is not served): its query and the rank of each kind of change.
package app.query;

public final class ProfileData {
    public final ViewQuery query;

    public ProfileData(ViewQuery query) {
        this.query = query;
    }

    /** Removals come first, then additions; modifications and metadata changes share a rank. */
    public static int rankOf(OrderEntry change) {
        switch (change.kind) {
            case ADDED:
                return 1;
            case MODIFIED:
            case METADATA:
                return 2;
            case REMOVED:
                return 0;
            default:
                throw new IllegalArgumentException("Unknown change kind: " + change.kind);
        }
    }
}
