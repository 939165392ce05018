// Stand-in for the Navigation SDK's navigation request iy.y_2 (not served): a holds the request's
// message, whose bb are the route options (null when the request names none).
package com.google.android.libraries.navigation.internal.iy;

public class y_2 {
    public static final class RequestProto {
        public com.google.android.libraries.navigation.internal.afw.a_2 bb;
    }

    public final RequestProto a;

    public y_2(RequestProto a) {
        this.a = a;
    }
}
