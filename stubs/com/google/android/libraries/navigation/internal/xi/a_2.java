// Stand-in for the Navigation SDK's repackaged Primes activity lifecycle callbacks (not served): the
// callbacks a metric service registers for (activity created, resumed, paused, and moved to the background).
package com.google.android.libraries.navigation.internal.xi;

import android.app.Activity;
import android.os.Bundle;

public final class a_2 {
    private a_2() {
    }

    // Activity created.
    public interface b_2 {
        void a(Activity activity, Bundle savedInstanceState);
    }

    // Activity moved to the background (stopped).
    public interface c_2 {
        void a(Activity activity);
    }

    // Activity paused.
    public interface e {
        void c(Activity activity);
    }

    // Activity resumed.
    public interface g_2 {
        void b(Activity activity);
    }
}
