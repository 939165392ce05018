// Stand-in for the Maps SDK's gap pattern item (not served under this name): a gap of the given length, 10 px by default.
package maps.model;

public final class GapPattern extends PatternItem {
    public static final float DEFAULT_LENGTH = 10f;

    public GapPattern() {
        this(DEFAULT_LENGTH);
    }

    public GapPattern(Float length) {
        super(TYPE_GAP, length == null ? DEFAULT_LENGTH : Math.max(0f, length));
    }
}
