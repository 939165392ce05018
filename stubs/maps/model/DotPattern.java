// Stand-in for the Maps SDK's dot pattern item (not served under this name).
package maps.model;

public final class DotPattern extends PatternItem {
    public DotPattern() {
        super(TYPE_DOT, null);
    }
}
