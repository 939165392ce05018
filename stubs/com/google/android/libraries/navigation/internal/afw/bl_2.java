// Stand-in for the Navigation SDK internal class bl_2 (not served): protobuf-lite's
// InvalidProtocolBufferException, thrown when bytes do not parse as the message asked for.
package com.google.android.libraries.navigation.internal.afw;

import java.io.IOException;

public class bl_2 extends IOException {
    public bl_2(String message) {
        super(message);
    }
}
