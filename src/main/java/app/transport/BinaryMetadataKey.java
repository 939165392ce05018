/*
 * Metadata key whose values pass through a Codec that works on strings; the strings are turned
 * into bytes and back as US-ASCII.
 */
package app.transport;

import java.nio.charset.StandardCharsets;
import java.io.Serializable;
import checks.ComposeLambdas;

public final class BinaryMetadataKey extends MetadataKey {
    public final Codec marshaller;

    @Override
    public final Object parseBytes(byte[] bArr) {
        return this.marshaller.decode(new String(bArr, StandardCharsets.US_ASCII));
    }

    @Override
    public final byte[] toBytes(Serializable serializable) {
        return this.marshaller.encode(serializable).getBytes(StandardCharsets.US_ASCII);
    }

    public BinaryMetadataKey(String str, Codec codec) {
        // The superclass receives the name, false and the codec before either check runs, so a
        // name ending in "-bin" or a null codec throws only after that call.
        super(str, false, codec);
        ComposeLambdas.checkArgument(!str.endsWith("-bin"), "ASCII header is named %s.  Only binary headers may end with %s", str, "-bin");
        ComposeLambdas.checkNotNull(codec, "marshaller");
        this.marshaller = codec;
    }
}
