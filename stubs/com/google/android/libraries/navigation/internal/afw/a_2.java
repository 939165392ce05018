// Stand-in for the Navigation SDK internal class a_2 (not served): protobuf-lite's AbstractMessageLite,
// the base of the lite messages. m() (toByteArray) serializes the message: the stand-in messages declare
// no wire fields, so their serialized form is empty.
package com.google.android.libraries.navigation.internal.afw;

public abstract class a_2 {
    public byte[] m() {
        return new byte[0];
    }

    // writeTo(stream): writes the serialized message (m()) to the stream.
    public void b(java.io.OutputStream output) throws java.io.IOException {
        output.write(m());
    }
}
