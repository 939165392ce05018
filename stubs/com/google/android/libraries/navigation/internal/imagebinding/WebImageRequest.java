// Stand-in for the Navigation SDK's web-image request (not served): holds the URL of an image request.
package com.google.android.libraries.navigation.internal.imagebinding;

public class WebImageRequest {
    public final String url;

    public WebImageRequest(String url) {
        this.url = url;
    }
}
