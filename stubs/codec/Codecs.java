// Firebase data transport's encoders under an invented name: the one that writes a message's own bytes.
package codec;

import serial.Serializer;

public final class Codecs {
    private Codecs() {}

    public static final Serializer serializer = (proto, out) -> proto.writeTo(out);
}
