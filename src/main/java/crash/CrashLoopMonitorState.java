/*
 * Protobuf-lite message holding one crash count, written to disk and read back by CrashCounter.
 * Bit 1 of bitField marks whether count is set. Request dispatch and the lazily created shared
 * parser follow the same pattern as CrashLoopMonitorConfig. m() encodes the count by hand, and
 * mergeWireFields decodes it.
 */
package crash;

import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.afw.ck_2;
import com.google.android.libraries.navigation.internal.afw.cr;

public final class CrashLoopMonitorState
        extends aq<CrashLoopMonitorState, CrashLoopMonitorState.Builder>
        implements ck_2 {
    public static final CrashLoopMonitorState DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CrashLoopMonitorState();
        aq.a(CrashLoopMonitorState.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public int count;

    public CrashLoopMonitorState() {
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    public final Object a(int methodToInvoke, Object arg) {
        // Request 1 yields 1, 2 yields null, 3 the aq.a result, 4 a new message, 5 a new Builder,
        // 6 the default and 7 the parser; any other number throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 1:
                return null;
            case 2: {
                Object[] objects = {"", ""};
                return aq.a(DEFAULT_INSTANCE,
                        ""
                        , objects);
            }
            case 3:
                return new CrashLoopMonitorState();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The same double-checked locking as in CrashLoopMonitorConfig, so only one parser
                // is ever stored in PARSER.
                cr<CrashLoopMonitorState> parser = PARSER;
                if (parser == null) {
                    synchronized (CrashLoopMonitorState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new aq.c_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0:
                return (byte) 1;
        }
        throw new UnsupportedOperationException();
    }

    private static volatile cr<CrashLoopMonitorState> PARSER;

    public static final class Builder
            extends aq.a_2<CrashLoopMonitorState, Builder>
            implements ck_2 {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    // The count on the wire: the message's one field (number 1, a varint), written by the tree's wire
    // writer; parsing reads it back (the blank schema above gives protobuf-lite no field to do either).
    @java.lang.Override
    public byte[] m() {
        // When bit 1 is clear, nothing is written and the result is an empty array.
        // mergeWireFields reads an empty array as having no fields, which leaves count at 0.
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        if ((bitField & 1) != 0) {
            try {
                new app.transport.CodedOutput(bytes).writeInt32(1, count);
            } catch (java.io.IOException e) {
                // m() declares no checked exception, so an IOException from the writer is rethrown
                // unchecked as IllegalStateException.
                throw new IllegalStateException(e);
            }
        }
        return bytes.toByteArray();
    }

    @java.lang.Override
    protected void mergeWireFields(byte[] bytes) throws com.google.android.libraries.navigation.internal.afw.bl_2 {
        // A one-element array, so readVarint can advance a read position shared with this loop.
        int[] position = {0};
        while (position[0] < bytes.length) {
            long tag = readVarint(bytes, position);
            // Only varint fields (wire type 0) are accepted; any other wire type aborts the whole
            // parse instead of being skipped.
            if ((tag & 7) != 0) {
                throw new com.google.android.libraries.navigation.internal.afw.bl_2("Unexpected wire type in crash count");
            }
            long value = readVarint(bytes, position);
            // For bytes 0x08 0x05 the tag is 8, 8 & 7 is 0 and 8 >>> 3 is 1, so count becomes 5. A
            // varint with any other field number is read and dropped, and a repeated field 1
            // overwrites the earlier value, so the last one wins.
            if (tag >>> 3 == 1) {
                // The cast keeps the low 32 bits, so a negative int32 written as a ten-byte varint
                // decodes back to the same negative number.
                count = (int) value;
                bitField |= 1;
            }
        }
    }

    private static long readVarint(byte[] bytes, int[] position)
            throws com.google.android.libraries.navigation.internal.afw.bl_2 {
        long value = 0;
        // Reads 7 bits per byte, lowest group first, until a byte with the high bit clear, taking
        // at most ten bytes (shifts 0 to 63). Example: 0xAC 0x02 gives 0x2C | (2 << 7) = 300.
        for (int shift = 0; shift < 64 && position[0] < bytes.length; shift += 7) {
            byte b = bytes[position[0]++];
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        // Reached when the input ends in the middle of a varint or when all ten bytes carry the
        // continuation bit.
        throw new com.google.android.libraries.navigation.internal.afw.bl_2("Malformed varint in crash count");
    }
}
