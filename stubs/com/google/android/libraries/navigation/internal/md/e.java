// Stand-in for the Navigation SDK's logging-parameters builder md.e (not served): a(id) sets the event's
// visual-element id, a() builds the parameters.
package com.google.android.libraries.navigation.internal.md;

public class e {
    private com.google.android.libraries.navigation.internal.aas.l_2 id;

    public e a(com.google.android.libraries.navigation.internal.aas.l_2 id) {
        this.id = id;
        return this;
    }

    public Params a() {
        return new Params(id);
    }

    public static final class Params {
        public final com.google.android.libraries.navigation.internal.aas.l_2 id;

        Params(com.google.android.libraries.navigation.internal.aas.l_2 id) {
            this.id = id;
        }
    }
}
