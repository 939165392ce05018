/*
 * Provides a shared codec instance that does three separate jobs. It reports "gzip" as its message
 * encoding and wraps streams in the JDK gzip streams. It converts strings to bytes by
 * percent-encoding them and converts bytes back by decoding them. It parses raw bytes as an
 * EmptyMessage. A static helper also turns a file-scheme Uri into a File.
 */
package app.transport;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.transportation_driver.zzkk;

import java.nio.charset.StandardCharsets;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipCodec implements ValueMarshaller, ObjectParser, StreamCodec {
    public static final GzipCodec INSTANCE;
    /**
     * DIGITS holds 16 entries, one for each nibble value.
     */
    public static final byte[] DIGITS;
    public static final TaskDispatcher BUFFER_POOL;

    @Override
    public final String getMessageEncoding() {
        return "gzip";
    }

    // Percent-encodes every byte outside printable ASCII, and '%' itself.
    @Override
    public final byte[] compress(Serializable value) {
        // The fast path returns the plain UTF-8 bytes when no byte needs escaping. Bytes are
        // signed, so any byte of a multibyte UTF-8 character is negative and is caught by b < 32.
        byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);

        int i = 0;

        while (true) {

            int length = bytes.length;

            if (i >= length) {

                return bytes;
            }

            byte b = bytes[i];

            if ((b < 32 || b >= 126 || b == 37)) {

                // This size covers the worst case, where every byte from i on expands to three.
                // For "a%", i is 1 and the array has 1 + 3 = 4 slots, all of which are used.
                byte[] encoded = new byte[i + 3 * (length - i)];

                if (i != 0) {

                    System.arraycopy(bytes, 0, encoded, 0, i);

                }

                int out=i;

                while (i < bytes.length) {

                    b = bytes[i];

                    if (b < 32 || b >= 126 || b == 37) {

                        encoded[out] = 37;

                        byte[] hexBytes= DIGITS;

                        // The mask keeps the nibble in the 0 to 15 range even for negative bytes.
                        // For example, 0xC3 (-61) shifts to -4, masks to 12, and its low nibble is
                        // 3.
                        encoded[out + 1] = hexBytes[b >> 4 & 0xF];

                        encoded[out + 2] = hexBytes[b& 0xF];

                        out += 3;
                    }

                    else {
                        encoded[out] = b;

                        out += 1;

                    }

                    i += 1;

                }

                // Trims the worst-case array down to the bytes actually written.
                bytes = Arrays.copyOf(encoded, out);

                return bytes;

            }

            i += 1;

        }
    }

    @Override
    public final OutputStream openOutputStream(SinkOutputStream out) throws IOException {
         return new GZIPOutputStream(out);
    }

    @Override
    public final InputStream openInputStream(SourceInputStream in) throws IOException {
        return new GZIPInputStream(in);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final Object decompress(byte[] target) {
        // Scan for any % encoding
        for (int i = 0; i < target.length; i++) {
            byte codepoint = target[i];
            // A '%' starts the decode path only when at least two bytes follow it. Any byte
            // outside printable ASCII also starts it.
            if (codepoint < 32 || codepoint >= 126 || (codepoint == 37 && i + 2 < target.length)) {
                /*
                 * Decode the percent-encoded bytes
                 */
                ByteBuffer stageBuffer = ByteBuffer.allocate(target.length);
                int stagePosition = 0;
                while (stagePosition < target.length) {
                    if (target[stagePosition] == '%' && stagePosition + 2 < target.length) {
                        try {
                            String codepointString = new String(target, stagePosition + 1,
                                    2, StandardCharsets.US_ASCII);
                            byte codepointByte = (byte) Integer.parseInt(codepointString, 16);
                            stageBuffer.put(codepointByte);
                            stagePosition = stagePosition + 3;
                        } catch (NumberFormatException e) {
                            stageBuffer.put(target[stagePosition]);
                            stagePosition = stagePosition + 1;
                        }
                    } else {
                        stageBuffer.put(target[stagePosition]);
                        stagePosition = stagePosition + 1;
                    }
                }
                // Only the bytes up to the buffer position hold decoded data; the rest of the
                // array is unused.
                return new String(stageBuffer.array(), 0, stageBuffer.position(), StandardCharsets.UTF_8);
            }
        }
        // Fast path if nothing needs to be decoded.
        return new String(target, 0);
    }

    @Override
    public final Object decodeBytes(Object decode) {
        try {
            // A parse failure is rethrown unchecked via sneakyThrow.
            return EmptyMessage.parseFrom((byte[]) decode);
        } catch (Throwable target) {
            throw sneakyThrow(target);
        }
    }

    static {
        INSTANCE = new GzipCodec();
        DIGITS = new byte[]{0x30, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39, 0x41, 0x42, 0x43, 0x44, 0x45, 0x46};
        BUFFER_POOL = new TaskDispatcher(24);
    }

    public static final File toFile(Uri file) throws zzkk {
        // Accepts only a file-scheme Uri that has neither a query nor an authority; the File is
        // built from the Uri path.
        if (!file.getScheme().equals("file")) {
            throw new zzkk("Scheme must be 'file'");
        } else if (!TextUtils.isEmpty(file.getQuery())) {
            throw new zzkk("Did not expect uri to have query");
        } else if (!TextUtils.isEmpty(file.getAuthority())) {
            throw new zzkk("Did not expect uri to have authority");
        } else {
            return new File(file.getPath());
        }
    }
}
