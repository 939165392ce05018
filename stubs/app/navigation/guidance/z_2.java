// Stand-in for the Navigation SDK's location-pipeline entry z_2 (not served): one of the two entries the
// pipeline adds to its list Y on its first start; it holds the pipeline's source t (no file shows its type).
package app.navigation.guidance;

public final class z_2 {
    public final Object t;

    public z_2(Object t) {
        this.t = t;
    }
}
