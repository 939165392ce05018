// Stand-in for the Navigation SDK's map style client acm.gl_2 (not served; its server cannot be had): a()
// gives the style the server last sent (none here), a(listener) asks the server again and tells the
// listener (a_2) when it has answered (at once here, with nothing new), b() and c(id) stop and restart
// the asking (nothing is pending here). h is the refresher (b_2) that registered with it.
package com.google.android.libraries.navigation.internal.acm;

import com.google.android.libraries.navigation.internal.ahd.w_2;

public class gl_2 {
    /** Told when a request to the server has been answered. */
    public interface a_2 {
        void d();
    }

    /** The refresher that keeps the style up to date. */
    public interface b_2 {
    }

    public b_2 h;
    private w_2 style;

    public w_2 a() {
        return style;
    }

    public void a(a_2 listener) {
        listener.d();
    }

    public void b() {
    }

    public void c(String id) {
    }
}
