/*
 * Base for mutable messages in which the serialization, copy, clone and unknown-field members of
 * MutableMessage are overridden as final, so no subclass can replace them; each of these bodies
 * raises a NullPointerException as soon as it is called.
 */
package app.transport;

import java.io.IOException;
import java.io.OutputStream;

public abstract class AbstractMessage implements MutableMessage {

    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw null;
    }


    @Override
    public final MessageBuilder toByteString() {
        throw null;
    }

    @Override
    public final MessageBuilder toByteStringPartial() {
        throw null;
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        throw null;
    }

    @Override
    public final MutableMessage copy() {
        throw null;
    }

    @Override
    public final ByteData getUnknownFields() {
        throw null;
    }

    @Override
    public final void writeToStream(OutputStream lOutputStream) throws IOException {
        throw null;
    }

    @Override
    public final byte[] toByteArray() {
        throw null;
    }
}
