// Stand-in for the Navigation SDK internal class s_2 (not served): the coded input of a byte string
// (protobuf-lite's CodedInputStream), reading varints from the string's bytes.
package com.google.android.libraries.navigation.internal.afw;

import java.io.IOException;

public class s_2 {
    private final byte[] bytes;
    private int position;

    public s_2(byte[] bytes) {
        this.bytes = bytes;
    }

    // readSInt32: a zigzag-encoded varint.
    public int i() throws IOException {
        int raw = (int) readRawVarint();
        return (raw >>> 1) ^ -(raw & 1);
    }

    // isAtEnd
    public boolean a() {
        return position >= bytes.length;
    }

    private long readRawVarint() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position >= bytes.length) {
                throw new IOException("Truncated varint");
            }
            byte b = bytes[position++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("Malformed varint");
    }
}
