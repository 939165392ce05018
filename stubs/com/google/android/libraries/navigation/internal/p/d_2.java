// Stand-in for the Navigation SDK's ids p.d_2 (the SDK's R, not served): e is the tag key of a web image's
// loading state (an id of the app's resources).
package com.google.android.libraries.navigation.internal.p;

public final class d_2 {
    public static final int e = com.telvaria.app.mobile.prod.R.id.navb_web_image_loading;

    private d_2() {}
}
