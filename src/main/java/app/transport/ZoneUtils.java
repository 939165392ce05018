/*
 * Groups standalone stream and byte helpers: reading one byte, decoding compact zone offsets,
 * escaping bytes as text, loading and ordering service providers, and decoding a serialized
 * DateTimeZone. readZone relies on readZoneMillis for the two offsets of a fixed zone.
 */
package app.transport;

import java.io.DataInput;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

public class ZoneUtils {
    /**
     * Turns end of stream (-1) into IOException, so -1 can never pass as a data byte.
     */
    public static byte readByte(InputStream stream) throws IOException {
        int read = stream.read();
        if (read >= 0) {
            return (byte) (read & 255);
        }
        throw new IOException("EOF");
    }

    /**
     * True unless b is a UTF-8 continuation byte. Those bytes, 0x80 to 0xBF, are -128 to -65 as
     * signed bytes, so 0x80 gives false and 'A' (65) gives true.
     */
    public static boolean isNotContinuation(byte b) {
        return b > -65;
    }

    // The top two bits select the encoding: 30-minute units, minutes, seconds or a raw long.
    public static long readZoneMillis(DataInput dataInput) throws IOException {
        // Tag 0 sign-extends the six low bits. A first byte of 0x02 gives 2 * 1800000 = 3600000,
        // and 0x3F gives -1800000.
        int readUnsignedByte = dataInput.readUnsignedByte();
        int i = readUnsignedByte >> 6;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return ((long) ((readUnsignedByte << 26) >> 26)) * 1800000;
                }
                return dataInput.readLong();
            }
            // Tag 2 builds a second count from the six low bits, sign-extended, plus four more
            // bytes, then scales it by 1000. Tag 3 is an eight-byte millisecond value returned as
            // it is.
            return ((((long) readUnsignedByte) << 58) >> 26 | (dataInput.readUnsignedByte() << 24) | (dataInput.readUnsignedByte() << 16) | (dataInput.readUnsignedByte() << 8) | dataInput.readUnsignedByte()) * 1000;
        }
        // Tag 1 joins the six low bits, sign-extended, with three more bytes to form a minute
        // count. Bytes 0x40 0x00 0x00 0x3C give 60 minutes, or 3600000 ms.
        return ((long) (((readUnsignedByte << 26) >> 2) | (dataInput.readUnsignedByte() << 16) | (dataInput.readUnsignedByte() << 8) | dataInput.readUnsignedByte())) * 60000;
    }

    public static String toEscapedString(ByteData byteData) {
        StringBuilder sb = new StringBuilder(byteData.size());
        for (int i = 0; i < byteData.size(); i++) {
            byte e = byteData.byteAt(i);
            if (e != 34) {
                if (e != 39) {
                    if (e != 92) {
                        switch (e) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Bytes outside 32 to 126, negative ones included, become a
                                // backslash and three octal digits taken from bits 6-7, 3-5 and
                                // 0-2. Byte 0 gives \000 and byte -1 gives \377.
                                if (e < 32 || e > 126) {
                                    sb.append('\\');
                                    sb.append((char) (((e >>> 6) & 3) + 48));
                                    sb.append((char) (((e >>> 3) & 7) + 48));
                                    sb.append((char) ((e & 7) + 48));
                                    break;
                                } else {
                                    sb.append((char) e);
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    public static List loadProviders(Class cls, List list, ClassLoader classLoader, TaskDispatcher taskDispatcher) {
        boolean onAndroid = false;
        try {
            // Android is detected by whether android.app.Application loads through the given class
            // loader, without initialising it.
            Class.forName("android.app.Application", false, classLoader);
            onAndroid = true;
        } catch (Exception unused) {
        }
        Iterable iterable;
        if (onAndroid) {
            ArrayList instances = new ArrayList();
            iterable = instances;
            for (Class candidate : (List<Class>) list) {
                Object obj = null;
                try {
                    // Classes that are not subclasses of cls are skipped through the
                    // ClassCastException. Any other failure, such as a missing public no-arg
                    // constructor, becomes a ServiceConfigurationError.
                    obj = candidate.asSubclass(cls).getConstructor().newInstance();
                } catch (ClassCastException unused) {
                } catch (Throwable throwable) {
                    throw new ServiceConfigurationError(String.format("Provider %s could not be instantiated %s", candidate.getName(), throwable), throwable);
                }
                if (obj != null) {
                    instances.add(obj);
                }
            }
        } else {
            ServiceLoader serviceLoader = ServiceLoader.load(cls, classLoader);
            iterable = serviceLoader;
            // If the given loader finds no provider, the lookup is repeated with the thread
            // context class loader, which ServiceLoader.load(Class) uses.
            if (!serviceLoader.iterator().hasNext()) {
                iterable = ServiceLoader.load(cls);
            }
        }
        List arrayList = new ArrayList();
        for (Object provider : iterable) {
            // Each provider gets one call chosen by taskDispatcher.kind before it is collected. A
            // provider of the wrong type for that kind fails with ClassCastException.
            switch (taskDispatcher.kind) {
                case 12:
                    ((LoadBalancerProvider) provider).refresh();
                    break;
                case 13:
                    ((Provider) provider).reset();
                    break;
                default:
                    ((BaseTransport) provider).finish();
                    break;
            }
            arrayList.add(provider);
        }
        // Reversing the comparator puts the providers DispatcherComparator ranks highest first.
        // The returned list cannot be modified.
        Collections.sort(arrayList, Collections.reverseOrder(new DispatcherComparator(taskDispatcher)));
        return Collections.unmodifiableList(arrayList);
    }

    public static Callback2 createDefaultFactory() {
        if (StandardCallback.current == null) {
            return new StandardCallback();
        }
        return new FallbackCallback(0);
    }

    public static String directionName(int i) {
        // Only 1 maps to INBOUND; every other value, including 0 and negatives, yields OUTBOUND.
        return i != 1 ? "OUTBOUND" : "INBOUND";
    }

    public static DateTimeZone readZone(DataInput dataInput, String str) throws IOException {
        // The first byte selects the format. 67 reads a transition zone wrapped in CachedZone, 80
        // reads the same kind of zone unwrapped, 70 reads a fixed zone, and any other value fails
        // with IOException.
        int readUnsignedByte = dataInput.readUnsignedByte();
        if (readUnsignedByte == 67) {
            return new CachedZone(TransitionZone.readFrom(dataInput, str));
        }
        if (readUnsignedByte == 70) {
            String key = dataInput.readUTF();
            int firstOffset = (int) readZoneMillis(dataInput);
            int secondOffset = (int) readZoneMillis(dataInput);
            FixedZone utcZone2 = new FixedZone(str, key, firstOffset, secondOffset);
            FixedZone utc = DateTimeZone.UTC;
            // A fixed zone equal to DateTimeZone.UTC is replaced by that shared object, so callers
            // may compare the result to UTC by identity.
            return utcZone2.equals(utc) ? utc : utcZone2;
        } else if (readUnsignedByte == 80) {
            return TransitionZone.readFrom(dataInput, str);
        } else {
            throw new IOException("Invalid encoding");
        }
    }
}
