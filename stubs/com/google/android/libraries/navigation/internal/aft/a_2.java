// Stand-in for the Navigation SDK's FIFE URL check aft.a_2 (not served): b(url) says whether a URL is served by FIFE
// (an http(s) URL on googleusercontent.com or ggpht.com), which takes image options in its path.
package com.google.android.libraries.navigation.internal.aft;

import android.net.Uri;

public final class a_2 {
    private a_2() {}

    public static boolean b(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (host == null || !("https".equals(scheme) || "http".equals(scheme))) {
            return false;
        }
        return host.equals("googleusercontent.com") || host.endsWith(".googleusercontent.com")
            || host.equals("ggpht.com") || host.endsWith(".ggpht.com");
    }
}
