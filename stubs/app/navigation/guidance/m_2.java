// Stand-in for the Navigation SDK's location-pipeline entry m_2 (not served): the other entry the pipeline
// adds to its list Y on its first start; it holds the pipeline's source t, its event bus, its two other
// collaborators (n_3 and o; no file shows their types) and the extra location source.
package app.navigation.guidance;

public final class m_2 {
    public final Object t;
    public final com.google.android.libraries.navigation.internal.ik.b_2 eventBus;
    public final Object n;
    public final com.google.android.libraries.navigation.internal.ef.g_2 extraSource;
    public final Object o;

    public m_2(Object t, com.google.android.libraries.navigation.internal.ik.b_2 eventBus, Object n, com.google.android.libraries.navigation.internal.ef.g_2 extraSource, Object o) {
        this.t = t;
        this.eventBus = eventBus;
        this.n = n;
        this.extraSource = extraSource;
        this.o = o;
    }
}
